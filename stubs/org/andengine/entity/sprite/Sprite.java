/* Stand-in for AndEngine's Sprite: draws its texture region stretched over its bounds. */
package org.andengine.entity.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

	private final ITextureRegion mTextureRegion;
	private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion,
				pVertexBufferObjectManager);
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
		mTextureRegion = pTextureRegion;
	}

	@Override
	protected void draw(Canvas pCanvas) {
		int x = (int) mTextureRegion.getTextureX();
		int y = (int) mTextureRegion.getTextureY();
		Rect source = new Rect(x, y, x + (int) mTextureRegion.getWidth(), y + (int) mTextureRegion.getHeight());
		// Only alpha reaches the paint, so the colour set on the entity is ignored; AndEngine
		// tints the sprite with it.
		mPaint.setAlpha((int) (mAlpha * 255));
		pCanvas.drawBitmap(mTextureRegion.getTexture().getBitmap(), source, new RectF(0, 0, mWidth, mHeight), mPaint);
	}
}
