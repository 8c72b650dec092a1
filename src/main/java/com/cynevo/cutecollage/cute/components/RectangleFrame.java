/*
 * Shows one frame picture supplied as an Android Bitmap. reLoad turns the bitmap into a freshly
 * loaded texture and replaces the previous frame sprite with a new one stretched over this
 * rectangle. getAtlasBitmap supplies the texture pixels by painting the bitmap through a shader
 * onto an empty source of the same size. The sprite is registered as a scene touch area, and it is
 * unregistered before being replaced.
 */
package com.cynevo.cutecollage.cute.components;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

import com.cynevo.cutecollage.cute.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.EmptyBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * lớp chứa các khung hình của app
 * */
public class RectangleFrame extends RectangleBase {

	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mITextureRegion;
	public Sprite mSprite;

	public RectangleFrame(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		this.setColor(Color.TRANSPARENT);
	}

	@Override
	public void loadResource() {

	}

	/**
	 * pBitmap must be non-null. The old atlas is unloaded and the old sprite is unregistered and
	 * removed through MainGame before new ones are made, so repeated calls keep a single frame
	 * sprite.
	 */
	public void reLoad(Bitmap pBitmap) {
		if (mBitmapTextureAtlas != null) {
			mBitmapTextureAtlas.unload();
		}

		if (mSprite != null) {
			mScene.unregisterTouchArea(mSprite);
			mMainGame.removeEntity(mSprite);
		}

		// The atlas matches the bitmap's pixel size exactly; the sprite made below scales it to
		// this rectangle's width and height.
		mBitmapTextureAtlas = new BitmapTextureAtlas(mMainGame.getTextureManager(), pBitmap.getWidth(),
				pBitmap.getHeight(), BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);

		mITextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(mBitmapTextureAtlas,
				this.getAtlasBitmap(pBitmap.getWidth(), pBitmap.getHeight(), pBitmap), 0, 0);
		mBitmapTextureAtlas.load();

		mSprite = new Sprite(0, 0, getWidth(), getHeight(), mITextureRegion, mVertexBufferObjectManager);
		attachChild(mSprite);
		mScene.registerTouchArea(mSprite);
	}

	public IBitmapTextureAtlasSource getAtlasBitmap(final int width, final int height, final Bitmap pBitmap) {
		final IBitmapTextureAtlasSource baseTexture = new EmptyBitmapTextureAtlasSource(width, height);
		final IBitmapTextureAtlasSource decoratedTexture = new BaseBitmapTextureAtlasSourceDecorator(baseTexture) {
			@Override
			protected void onDecorateBitmap(Canvas pCanvas) throws Exception {
				mPaint.setAntiAlias(true);
				mPaint.setDither(true);
				// A REPEAT shader over a rectangle exactly width by height draws the bitmap once
				// at the origin; it would tile only over a larger area. pBitmap is read only when
				// this runs, so it must stay usable until the texture is built.
				BitmapShader bitmapShader = new BitmapShader(pBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				mPaint.setShader(bitmapShader);
				pCanvas.drawRect(0, 0, width, height, mPaint);
			}

			@Override
			public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
				throw new IModifier.DeepCopyNotSupportedException();
			}

		};
		return decoratedTexture;
	}
}
