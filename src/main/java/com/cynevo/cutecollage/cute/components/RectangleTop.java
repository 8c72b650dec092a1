/*
 * Builds the top bar. When attached, it loads its textures and covers itself with a background,
 * then places a back button at the left and a centred title image. The back button reports touches
 * through IButtonSprite, and a click calls MainGame.onBackPressed. animation plays a fade-in with
 * a grow-and-settle pulse on a given rectangle.
 */
package com.cynevo.cutecollage.cute.components;

import com.cynevo.cutecollage.cute.MainGame;
import com.cynevo.cutecollage.cute.base.BaseButtonTop;
import com.cynevo.cutecollage.cute.myinterface.IButtonSprite;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * Lớp khởi tạo giao diện vùng phía trên(top) app
 * */

public class RectangleTop extends RectangleBase implements IButtonSprite {
	ITextureRegion mBackTTR;
	ITextureRegion mBgTopTTR;
	ITextureRegion mTitleTTR;
	BaseButtonTop btnBack;
	Scene mScene;

	public RectangleTop(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		this.setColor(Color.BLACK);
		this.setAlpha(0.1f);
		// Stores the scene in this class's own field, which onAttached uses to register the back
		// button as a touch area.
		this.mScene =  mScene;
	}

	@Override
	public void loadResource() {
		mBackTTR = mMainGame.loadTextureRegion("top/", "btn_back.png", 100, 100, mListBitmapTextureAtlas);
		mBgTopTTR = mMainGame.loadTextureRegion("top/", "bg_top_main.png", 720, 95, mListBitmapTextureAtlas);
		mTitleTTR = mMainGame.loadTextureRegion("top/", "txt_title.png", 446, 100, mListBitmapTextureAtlas);
	}

	@Override
	public void onAttached() {
		super.onAttached();

		loadResource();
		Sprite mSpriteBG = new Sprite(0, 0, getWidth(), this.getHeight(), mBgTopTTR, mVertexBufferObjectManager);
		attachChild(mSpriteBG);

		// The back button is 90% of the bar height, with width kept to the texture's aspect, 10 in
		// from the left and centred vertically. For a 95-high bar it is 85.5 by 85.5, then scaled
		// to 0.9.
		float pHeight = (this.getHeight() / 10) * 9;
		float pWidth = mBackTTR.getWidth() * pHeight / mBackTTR.getHeight();
		float pX = 10;
		float pY = this.getHeight() / 2 - pHeight / 2;
		btnBack = new BaseButtonTop(pX, pY, pWidth, pHeight, mBackTTR, mVertexBufferObjectManager);
		this.attachChild(btnBack);
		btnBack.setmIButtonSprite(this);
		mScene.registerTouchArea(btnBack);
		btnBack.setScale(0.9f);
		

		// The title is 80% of the bar height at the texture's 446:100 ratio, centred both ways. In
		// a 720 by 95 bar it is 76 high and about 339 wide, at x about 190.5.
		pHeight = (this.getHeight() / 10) * 8;
		pWidth = mTitleTTR.getWidth() * pHeight / mTitleTTR.getHeight();
		pX = getWidth() / 2 - pWidth / 2;
		pY = this.getHeight() / 2 - pHeight / 2;
		Sprite mSpriteTitle = new Sprite(pX, pY, pWidth, pHeight, mTitleTTR, mVertexBufferObjectManager);
		this.attachChild(mSpriteTitle);
	}

	public void animation(Rectangle mRectangle) {
		// The fade from alpha 0 to 1 lasts 1 second, matching the two half-second scale steps (0.8
		// to 1.2, then back to 1), so both effects end together.
		AlphaModifier mAlphaModifier = new AlphaModifier(1f, 0f, 1f);
		ScaleModifier mScaleModifier1 = new ScaleModifier(0.5f, 0.8f, 1.2f);
		ScaleModifier mScaleModifier2 = new ScaleModifier(0.5f, 1.2f, 1f);
		SequenceEntityModifier mEntityModifier = new SequenceEntityModifier(mScaleModifier1, mScaleModifier2);
		ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(mAlphaModifier, mEntityModifier);
		mRectangle.registerEntityModifier(mParallelEntityModifier);
	}

	@Override
	public Sprite onDown(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onUp(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onMove(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onClick(Sprite mSprite) {
		if (mSprite == btnBack) {
			mMainGame.onBackPressed();
		}
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}

}
