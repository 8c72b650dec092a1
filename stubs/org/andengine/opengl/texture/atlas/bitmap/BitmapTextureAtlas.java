/* Stand-in for AndEngine's BitmapTextureAtlas: load() draws its sources into one Bitmap, unload() drops it. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

public class BitmapTextureAtlas {

	private final int mWidth, mHeight;
	private final ArrayList<IBitmapTextureAtlasSource> mSources = new ArrayList<IBitmapTextureAtlasSource>();
	private final ArrayList<int[]> mPositions = new ArrayList<int[]>();
	private Bitmap mBitmap;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
			TextureOptions pTextureOptions) {
		this(pTextureManager, pWidth, pHeight, BitmapTextureFormat.RGBA_8888, pTextureOptions);
	}

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
			BitmapTextureFormat pBitmapTextureFormat, TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/**
	 * There is no bounds check here. AndEngine throws when a source would extend past the atlas,
	 * while this stub lets the canvas clip it at load.
	 */
	public void addTextureAtlasSource(IBitmapTextureAtlasSource pSource, int pX, int pY) {
		mSources.add(pSource);
		mPositions.add(new int[] { pX, pY });
	}

	public void load() {
		mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mBitmap);
		for (int i = 0; i < mSources.size(); i++) {
			canvas.drawBitmap(mSources.get(i).onLoadBitmap(Bitmap.Config.ARGB_8888), mPositions.get(i)[0],
					mPositions.get(i)[1], null);
		}
	}

	public void unload() {
		mBitmap = null;
	}

	public Bitmap getBitmap() {
		return mBitmap;
	}
}
