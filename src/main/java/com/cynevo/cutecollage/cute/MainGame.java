package com.cynevo.cutecollage.cute;

import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.baselib.myconfig.ConfigScreen;
import com.cynevo.cutecollage.cute.components.RectangleBottom;
import com.cynevo.cutecollage.cute.components.RectangleClip;
import com.cynevo.cutecollage.cute.components.RectangleFrame;
import com.cynevo.cutecollage.cute.components.RectangleOver;
import com.cynevo.cutecollage.cute.components.RectangleTop;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.ScreenGrabber;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The editor: the top bar, the photo area (clip, overlay and frame) and the bottom bar on a
 * 720-wide camera. Photos are dragged on the frame.
 */
public class MainGame extends SimpleBaseGameActivity implements IOnAreaTouchListener {

	static final int CAMERA_WIDTH = 720;

	// The heights of the bars' background art
	static final int TOP_HEIGHT = 95;

	static final int BOTTOM_HEIGHT = 161;

	static final int REQUEST_FRAME = 1;

	static final int REQUEST_IMAGE = 2;

	int mCameraHeight;

	Scene mScene;

	RectangleTop mRectangleTop;

	RectangleClip mRectangleClip;

	RectangleOver mRectangleOver;

	RectangleFrame mRectangleFrame;

	RectangleBottom mRectangleBottom;

	ScreenGrabber mScreenGrabber;

	ItemEditor mItemEditorSelect;

	float mTouchOffsetX, mTouchOffsetY;

	@Override
	public EngineOptions onCreateEngineOptions() {
		ConfigScreen.ini(this);
		// The camera keeps the screen's ratio
		mCameraHeight = CAMERA_WIDTH * ConfigScreen.SCREENHEIGHT / ConfigScreen.SCREENWIDTH;
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				new Camera(0, 0, CAMERA_WIDTH, mCameraHeight));
	}

	@Override
	protected void onCreateResources() {
		// Each rectangle loads its own resources once it is attached.
	}

	@Override
	protected Scene onCreateScene() {
		mScene = new Scene();
		mScene.setOnAreaTouchListener(this);

		// The photo area is the largest square between the bars, centred there.
		int pHeightArea = mCameraHeight - TOP_HEIGHT - BOTTOM_HEIGHT;
		float pSize = Math.min(CAMERA_WIDTH, pHeightArea);
		float pX = (CAMERA_WIDTH - pSize) / 2;
		float pY = TOP_HEIGHT + (pHeightArea - pSize) / 2;

		mRectangleClip = new RectangleClip(this, mScene, pX, pY, pSize, pSize, getVertexBufferObjectManager());
		mRectangleOver = new RectangleOver(this, mScene, pX, pY, pSize, pSize, getVertexBufferObjectManager());
		// A white wash over the photos, hidden until the overlay button shows it
		mRectangleOver.setAlpha(0.4f);
		mRectangleOver.setVisible(false);
		mRectangleFrame = new RectangleFrame(this, mScene, pX, pY, pSize, pSize, getVertexBufferObjectManager());
		mRectangleTop = new RectangleTop(this, mScene, 0, 0, CAMERA_WIDTH, TOP_HEIGHT,
				getVertexBufferObjectManager());
		mRectangleBottom = new RectangleBottom(this, mScene, 0, mCameraHeight - BOTTOM_HEIGHT, CAMERA_WIDTH,
				BOTTOM_HEIGHT, getVertexBufferObjectManager());
		mScreenGrabber = new ScreenGrabber();

		mScene.attachChild(mRectangleClip);
		mScene.attachChild(mRectangleOver);
		mScene.attachChild(mRectangleFrame);
		mScene.attachChild(mRectangleTop);
		mScene.attachChild(mRectangleBottom);
		mScene.attachChild(mScreenGrabber);

		mRectangleFrame.reLoad(SelectFrame.loadFrame(this, getIntent().getStringExtra(SelectFrame.EXTRA_FRAME)));
		return mScene;
	}

	/**
	 * The asset folder + name in its own atlas of the given size, loaded and kept in the list.
	 */
	public ITextureRegion loadTextureRegion(String folder, String name, int width, int height,
			ArrayList<BitmapTextureAtlas> listBitmapTextureAtlas) {
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), width, height,
				TextureOptions.BILINEAR);
		ITextureRegion mITextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas,
				this, folder + name, 0, 0);
		mBitmapTextureAtlas.load();
		listBitmapTextureAtlas.add(mBitmapTextureAtlas);
		return mITextureRegion;
	}

	public void removeEntity(final Entity pEntity) {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				pEntity.detachSelf();
			}
		});
	}

	public void nextSelectFrame() {
		startActivityForResult(new Intent(this, SelectFrame.class), REQUEST_FRAME);
	}

	/**
	 * Shows or hides the overlay and returns whether it now shows.
	 */
	public boolean clickButtonOverlay() {
		mRectangleOver.setVisible(!mRectangleOver.isVisible());
		return mRectangleOver.isVisible();
	}

	public void showDialogChooseImage() {
		Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
		startActivityForResult(Intent.createChooser(mIntent, "Select Picture"), REQUEST_IMAGE);
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK)
			return;

		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				if (requestCode == REQUEST_FRAME) {
					// The photos stay; only the frame is replaced
					mRectangleFrame.reLoad(SelectFrame.loadFrame(MainGame.this,
							data.getStringExtra(SelectFrame.EXTRA_FRAME)));
				} else if (requestCode == REQUEST_IMAGE) {
					addItemEditor(data.getData());
				}
			}
		});
	}

	/**
	 * The chosen image, scaled to fit the photo area, becomes a photo centred in RectangleClip.
	 */
	void addItemEditor(Uri pUri) {
		Bitmap pBitmap;
		try {
			pBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(pUri));
		} catch (FileNotFoundException e) {
			UtilLib.showToast(this, "Can't open this image!");
			return;
		}

		float pScale = Math.min(mRectangleClip.getWidth() / pBitmap.getWidth(),
				mRectangleClip.getHeight() / pBitmap.getHeight());
		Bitmap mBitmap = Bitmap.createScaledBitmap(pBitmap, (int) (pBitmap.getWidth() * pScale),
				(int) (pBitmap.getHeight() * pScale), true);

		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), mBitmap.getWidth(),
				mBitmap.getHeight(), TextureOptions.BILINEAR);
		ITextureRegion mITextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(mBitmapTextureAtlas,
				mRectangleFrame.getAtlasBitmap(mBitmap.getWidth(), mBitmap.getHeight(), mBitmap), 0, 0);
		mBitmapTextureAtlas.load();

		ItemEditor mItemEditor = new ItemEditor(this, mBitmap, Constant.TYPE_CLIPING,
				String.valueOf(mRectangleClip.getChildCount()), (mRectangleClip.getWidth() - mBitmap.getWidth()) / 2,
				(mRectangleClip.getHeight() - mBitmap.getHeight()) / 2, mBitmapTextureAtlas, mITextureRegion,
				getVertexBufferObjectManager());
		mRectangleClip.attachChild(mItemEditor);
	}

	/**
	 * Only the frame's sprite leaves its touches to this listener. It covers the photo area, so
	 * its coordinates are RectangleClip's: a down picks the front photo under the finger, a move
	 * drags it.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			mItemEditorSelect = null;
			for (int i = mRectangleClip.getChildCount() - 1; i >= 0 && mItemEditorSelect == null; i--) {
				Entity mEntity = mRectangleClip.getChildByIndex(i);
				if (mEntity.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					mItemEditorSelect = (ItemEditor) mEntity;
					mTouchOffsetX = pTouchAreaLocalX - mEntity.getX();
					mTouchOffsetY = pTouchAreaLocalY - mEntity.getY();
				}
			}
		} else if (pSceneTouchEvent.isActionMove() && mItemEditorSelect != null) {
			mItemEditorSelect.setPosition(pTouchAreaLocalX - mTouchOffsetX, pTouchAreaLocalY - mTouchOffsetY);
		}
		return true;
	}

	/**
	 * Grabs the photo area without the bars: "SAVE" writes it to Config.PATH_FILE_ROOT + nameFile,
	 * "SHARE" writes the share file and sends it, to packageName/className when they are given.
	 */
	public void capture(final String nameFile, final String type, final String packageName,
			final String className) {
		mScreenGrabber.grab((int) mRectangleClip.getX(), (int) mRectangleClip.getY(), (int) mRectangleClip.getWidth(),
				(int) mRectangleClip.getHeight(), new ScreenGrabber.IScreenGrabberCallback() {
					@Override
					public void onScreenGrabbed(Bitmap pBitmap) {
						if (type.equals("SAVE")) {
							MyFile.saveFile(pBitmap, Config.PATH_FILE_ROOT + nameFile);
							UtilLib.showToast(MainGame.this, "Saved to My Photo");
						} else if (type.equals("SHARE")) {
							String pathShare = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;
							MyFile.saveFile(pBitmap, pathShare);
							Intent mIntent = new Intent(Intent.ACTION_SEND).setType("image/png")
									.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pathShare)));
							if (packageName != null && className != null) {
								startActivity(mIntent.setClassName(packageName, className));
							} else {
								startActivity(Intent.createChooser(mIntent, "Share"));
							}
						}
					}
				});
	}
}
