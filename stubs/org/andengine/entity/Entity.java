/* Stand-in for AndEngine's Entity: a node drawn with android.graphics.Canvas, children after their parent. */
package org.andengine.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Entity implements ITouchArea {

	protected final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	protected Entity mParent;
	protected float mX, mY, mWidth, mHeight, mScale = 1;
	protected float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	protected boolean mVisible = true;

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * Unlike AndEngine, which throws IllegalStateException when the child already has a parent,
	 * this stub attaches it anyway, and the old parent keeps it in its child list too.
	 */
	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
		pEntity.mParent = this;
		pEntity.onAttached();
	}

	public void detachSelf() {
		if (mParent != null) {
			mParent.mChildren.remove(this);
			mParent = null;
		}
	}

	public void onAttached() {
	}

	public Entity getParent() {
		return mParent;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public void setColor(Color pColor) {
		setColor(pColor.mRed, pColor.mGreen, pColor.mBlue);
		mAlpha = pColor.mAlpha;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	/** Modifiers have no timing here: their end state applies at once. */
	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		pEntityModifier.applyEndState(this);
	}

	/** Position, then the scale about the centre: used both to draw and to hit-test. */
	private Matrix getLocalMatrix() {
		Matrix matrix = new Matrix();
		matrix.setTranslate(mX, mY);
		matrix.preScale(mScale, mScale, mWidth / 2, mHeight / 2);
		return matrix;
	}

	private Matrix getSceneMatrix() {
		Matrix matrix = mParent == null ? new Matrix() : mParent.getSceneMatrix();
		matrix.preConcat(getLocalMatrix());
		return matrix;
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		Matrix inverse = new Matrix();
		getSceneMatrix().invert(inverse);
		float[] point = { pX, pY };
		inverse.mapPoints(point);
		return point;
	}

	@Override
	public boolean contains(float pX, float pY) {
		for (Entity entity = this; entity != null; entity = entity.mParent) {
			if (!entity.mVisible)
				return false;
		}
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[1] >= 0 && local[0] < mWidth && local[1] < mHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	public void onDraw(Canvas pCanvas) {
		if (!mVisible)
			return;
		int save = pCanvas.save();
		pCanvas.concat(getLocalMatrix());
		draw(pCanvas);
		for (Entity child : mChildren)
			child.onDraw(pCanvas);
		pCanvas.restoreToCount(save);
	}

	/** Draws this entity alone, in its own coordinates. */
	protected void draw(Canvas pCanvas) {
	}
}
