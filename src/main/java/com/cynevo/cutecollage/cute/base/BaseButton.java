/*
 * Turns AndEngine touches on a sprite into calls on one IButtonSprite listener. onAreaTouched
 * sends a down to onDown, a move to onMove, and an up to onUp followed by onClick, and it reports
 * every event it receives as handled.
 */
package com.cynevo.cutecollage.cute.base;

import com.cynevo.cutecollage.cute.myinterface.IButtonSprite;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A sprite button: it reports down, move and up to its IButtonSprite, and an up is a click.
 */
public class BaseButton extends Sprite {

	/**
	 * Must be set through setmIButtonSprite before the first touch, because onAreaTouched calls it
	 * without checking for null.
	 */
	IButtonSprite mIButtonSprite;

	public BaseButton(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
	}

	public void setmIButtonSprite(IButtonSprite mIButtonSprite) {
		this.mIButtonSprite = mIButtonSprite;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			mIButtonSprite.onDown(this);
		} else if (pSceneTouchEvent.isActionMove()) {
			mIButtonSprite.onMove(this);
		} else if (pSceneTouchEvent.isActionUp()) {
			// For the same up event, onUp runs first and then onClick.
			mIButtonSprite.onUp(this);
			mIButtonSprite.onClick(this);
		}
		return true;
	}
}
