/* Stand-in for AndEngine's AssetBitmapTextureAtlasSource: an image from the app's assets. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {

	private final Bitmap mBitmap;

	public AssetBitmapTextureAtlasSource(Context pContext, String pAssetPath) {
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			mBitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalArgumentException("Asset not found: " + pAssetPath, e);
		}
	}

	@Override
	public int getTextureWidth() {
		return mBitmap.getWidth();
	}

	@Override
	public int getTextureHeight() {
		return mBitmap.getHeight();
	}

	/**
	 * Returns the Bitmap decoded once in the constructor and ignores the config, while AndEngine
	 * decodes anew on each load.
	 */
	@Override
	public Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig) {
		return mBitmap;
	}
}
