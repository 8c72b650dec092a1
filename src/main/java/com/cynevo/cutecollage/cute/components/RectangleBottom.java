/*
 * Builds the bottom tool bar. When attached, it loads its textures and covers its full area with a
 * background, then places five buttons (frame, overlay, gallery, save, share) in five equal
 * columns separated by thin line sprites. Each button reports touches back through IButtonSprite,
 * and onClick maps the pressed sprite to a MainGame action. A dark highlight rectangle is parked
 * at x -1000 and is moved under the overlay button when MainGame reports the overlay as on.
 */
package com.cynevo.cutecollage.cute.components;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;

import android.util.Log;

import com.cynevo.cutecollage.cute.Config;
import com.cynevo.cutecollage.cute.MainGame;
import com.cynevo.cutecollage.cute.base.BaseButton;
import com.cynevo.cutecollage.cute.myinterface.IButtonSprite;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * lớp khởi tạo các mục trong phần TOOL thuộc vùng dưới cùng của app
 * */
public class RectangleBottom extends RectangleBaseNotClip implements IButtonSprite {
	ITextureRegion mbtnSelectFrameTTR;
	ITextureRegion mbtnOverlayTTR;
	ITextureRegion mbtnSaveTTR;
	ITextureRegion mbtnShareTTR;
	ITextureRegion mbtnGalleryTTR;
	ITextureRegion mLineBottomTTR;
	ITextureRegion mBgTTR;

	BaseButton btnFrame;
	BaseButton btnOverlay;
	BaseButton btnSave;
	BaseButton btnShare;
	BaseButton btnGallery;
	Rectangle mRectangleSelect;

	public RectangleBottom(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		this.setColor(Color.BLACK);
		this.setAlpha(0.1f);
	}

	@Override
	public void loadResource() {
		// All button textures are 118 by 118, but iniRectangleToolsBottom takes the aspect ratio
		// from the frame button alone and sizes every button with it.
		mbtnSelectFrameTTR = mMainGame.loadTextureRegion("bottom/", "btnFrame.png", 118, 118, mListBitmapTextureAtlas);
		mbtnOverlayTTR = mMainGame.loadTextureRegion("bottom/", "btnOverlay.png", 118, 118, mListBitmapTextureAtlas);
		mbtnSaveTTR = mMainGame.loadTextureRegion("bottom/", "btnSave.png", 118, 118, mListBitmapTextureAtlas);
		mbtnShareTTR = mMainGame.loadTextureRegion("bottom/", "btnShare.png", 118, 118, mListBitmapTextureAtlas);
		mbtnGalleryTTR = mMainGame.loadTextureRegion("bottom/", "btnGallery.png", 118, 118, mListBitmapTextureAtlas);

		mBgTTR = mMainGame.loadTextureRegion("bottom/", "bg_bottom_main.png", 720, 161, mListBitmapTextureAtlas);
		mLineBottomTTR = mMainGame.loadTextureRegion("bottom/", "line_bottom.png", 4, 190, mListBitmapTextureAtlas);
	}

	@Override
	public void onAttached() {
		super.onAttached();
		// Textures load on each attach, before any sprite uses them, so attaching again loads them
		// again and adds a second set of children.
		loadResource();
		Sprite mSpriteBG = new Sprite(0, 0, getWidth(), getHeight(), mBgTTR, mVertexBufferObjectManager);
		attachChild(mSpriteBG);
		iniRectangleToolsBottom();
	}

	/**
	 * hàm khởi tạo các giao diện và chức năng của các o trong vùng TOOL
	 * */
	public void iniRectangleToolsBottom() {
		// Each column is one fifth of the bar, and the button fills it unless that would be taller
		// than the bar; then the bar height sets the size. A 720 by 161 bar gives 144 by 144
		// buttons, while a 720 by 100 bar gives 100 by 100.
		float pWidth = getWidth() / 5;
		float pWidthStart = getWidth() / 5;

		float pHeight = pWidth * mbtnSelectFrameTTR.getHeight() / mbtnSelectFrameTTR.getWidth();
		int index = 0;
		if (pHeight > this.getHeight()) {
			pWidth = this.getHeight();
			pHeight = pWidth * mbtnSelectFrameTTR.getHeight() / mbtnSelectFrameTTR.getWidth();
		}

		// Centres a button of width pWidth in column index (1 to 5). With column 144 and button
		// 100, index 1 gives 144 - 72 - 50 = 22, leaving 22 on each side.
		float pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2; 

		float pY = this.getHeight() / 2 - pHeight / 2;

		// The highlight is button-wide and bar-high. Its x from index 0 is discarded at once by
		// parking it at -1000, the same x used by onClick and hideRectangleSelect.
		mRectangleSelect = new Rectangle(pX, 0, pWidth, this.getHeight(), mVertexBufferObjectManager);
		mRectangleSelect.setColor(22f / 255, 48f / 255, 53f / 255);
		mRectangleSelect.setPosition(-1000, 0);
		this.attachChild(mRectangleSelect);

		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2; 
		btnFrame = new BaseButton(pX, pY, pWidth, pHeight, mbtnSelectFrameTTR, mVertexBufferObjectManager);
		btnFrame.setmIButtonSprite(this);
		mScene.registerTouchArea(btnFrame);
		attachChild(btnFrame);

		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2; 
		btnOverlay = new BaseButton(pX, pY, pWidth, pHeight, mbtnOverlayTTR, mVertexBufferObjectManager);
		btnOverlay.setmIButtonSprite(this);
		mScene.registerTouchArea(btnOverlay);
		attachChild(btnOverlay);

		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2; 
		btnGallery = new BaseButton(pX, pY, pWidth, pHeight, mbtnGalleryTTR, mVertexBufferObjectManager);
		btnGallery.setmIButtonSprite(this);
		mScene.registerTouchArea(btnGallery);
		attachChild(btnGallery);

		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2; 
		btnSave = new BaseButton(pX, pY, pWidth, pHeight, mbtnSaveTTR, mVertexBufferObjectManager);
		btnSave.setmIButtonSprite(this);
		mScene.registerTouchArea(btnSave);
		attachChild(btnSave);

		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2; 
		btnShare = new BaseButton(pX, pY, pWidth, pHeight, mbtnShareTTR, mVertexBufferObjectManager);
		btnShare.setmIButtonSprite(this);
		mScene.registerTouchArea(btnShare);
		attachChild(btnShare);

		addLine();
	}

	/**
	 * Draws four separators on the inner column boundaries, each bar-high at the texture's 4:190
	 * width ratio and centred on the boundary. For a 720 by 161 bar each is about 3.4 wide, and
	 * the first starts near x 142.3.
	 */
	public void addLine() {
		float pWidth = getWidth() / 5;
		float pH = this.getHeight();
		float pW = pH * mLineBottomTTR.getWidth() / mLineBottomTTR.getHeight();

		for (int i = 1; i < 5; i++) {
			float pWidthStart = pWidth * i;
			float pX = pWidthStart - pW / 2; 
			Sprite mSpriteL = new Sprite(pX, 0, pW, pH, mLineBottomTTR, mVertexBufferObjectManager);
			attachChild(mSpriteL);

			Log.e("", "pX = " + pX);
		}
	}

	/** sự kiện click vào các đối tượng */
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
	public Sprite onClick(final Sprite mSprite) {
		// Buttons are matched by identity against the fields set in iniRectangleToolsBottom. Other
		// sprites do nothing, and null is returned in every case.
		if (mSprite == btnFrame) {
			mMainGame.nextSelectFrame();
		} else if (mSprite == btnOverlay) {
			MyLibUtil.handlerDoWork(new IHandler() {
				@Override
				public void doWork() {
					// The highlight moves to the overlay button's x when clickButtonOverlay
					// returns true, and back to -1000 otherwise.
					if (mMainGame.clickButtonOverlay()) {
						mRectangleSelect.setPosition(mSprite.getX(), mRectangleSelect.getY());
					} else {
						mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());
					}
				}
			});
		} else if (mSprite == btnGallery) {
			mMainGame.showDialogChooseImage();
		} else if (mSprite == btnSave) {
			// Save and share both capture to Config.NAME_PHOTO_SAVE plus the current milliseconds
			// plus .png; they differ only in the mode string.
			mMainGame
					.capture(Config.NAME_PHOTO_SAVE + System.currentTimeMillis() + ".png", "SAVE", null, null);
		} else if (mSprite == btnShare) {
			mMainGame.capture(Config.NAME_PHOTO_SAVE + System.currentTimeMillis() + ".png", "SHARE", null, null);
		}
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}
	public void hideRectangleSelect() {
		mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());
	}

}
