/*
 * A sprite that carries its source bitmap, texture atlas, a type and an id, and plays an entrance
 * animation once attached to the scene. The owner creates it with a loaded texture region and
 * calls unload later to release the atlas texture when the item is no longer needed.
 */
package com.cynevo.cutecollage.cute;

import android.graphics.Bitmap;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ItemEditor extends Sprite {

	MainGame mMainGame;

	ITextureRegion mITextureRegion;

	public Bitmap mBitmap;

	BitmapTextureAtlas mBitmapTextureAtlas;

	/**
	 * Both default to empty strings, so getType and getId return non-null values unless a caller
	 * sets null.
	 */
	public String type = "";

	public String id = "";

	public ItemEditor(MainGame pMainGame, Bitmap pmBitmap, String ptype,
			String pId, float pX, float pY,
			BitmapTextureAtlas pmBitmapTextureAtlas,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);

		this.mMainGame = pMainGame;

		this.mBitmap = pmBitmap;

		this.type = ptype;

		this.id = pId;

		this.mBitmapTextureAtlas = pmBitmapTextureAtlas;

		this.mITextureRegion = pTextureRegion;

	}

	@Override
	public void onAttached() {
		super.onAttached();
		// Alpha goes from 0 to 1 over one second. In parallel, scale goes from 0.7 to 1.3 in 0.5 s
		// and back to 1 in the next 0.5 s, so both end together at one second with the sprite
		// fully opaque at normal size.
		AlphaModifier mAlphaModifier = new AlphaModifier(1, 0, 1);

		ScaleModifier mScaleModifier1 = new ScaleModifier(0.5f, 0.7f, 1.3f);
		ScaleModifier mScaleModifier2 = new ScaleModifier(0.5f, 1.3f, 1f);

		SequenceEntityModifier mEntityModifier = new SequenceEntityModifier(
				mScaleModifier1, mScaleModifier2);

		ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(
				mAlphaModifier, mEntityModifier);

		registerEntityModifier(mParallelEntityModifier);
	}

	/**
	 * Unloads the atlas texture and drops the region reference. The atlas may be null when none
	 * was supplied, and the bitmap reference is left in place.
	 */
	public void unload() {
		if (mBitmapTextureAtlas != null)
			mBitmapTextureAtlas.unload();

		mITextureRegion = null;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BitmapTextureAtlas getmBitmapTextureAtlas() {
		return mBitmapTextureAtlas;
	}

	public void setmBitmapTextureAtlas(
			BitmapTextureAtlas mBitmapTextureAtlas) {
		this.mBitmapTextureAtlas = mBitmapTextureAtlas;
	}

	public ITextureRegion getmITextureRegion() {
		return mITextureRegion;
	}

	public void setmITextureRegion(ITextureRegion mITextureRegion) {
		this.mITextureRegion = mITextureRegion;
	}

	public Bitmap getmBitmap() {
		return mBitmap;
	}

	public void setmBitmap(Bitmap mBitmap) {
		this.mBitmap = mBitmap;
	}

	public MainGame getmMainGame() {
		return mMainGame;
	}

	public void setmMainGame(MainGame mMainGame) {
		this.mMainGame = mMainGame;
	}

}
