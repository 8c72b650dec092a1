/* Stand-in for AndEngine's Rectangle: fills its bounds with its colour. */
package org.andengine.entity.primitive;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Entity {

	private final Paint mPaint = new Paint();

	/**
	 * The buffer manager is ignored, while AndEngine's Rectangle builds its vertex buffer with it.
	 */
	public Rectangle(float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}

	@Override
	protected void draw(Canvas pCanvas) {
		mPaint.setARGB((int) (mAlpha * 255), (int) (mRed * 255), (int) (mGreen * 255), (int) (mBlue * 255));
		pCanvas.drawRect(0, 0, mWidth, mHeight, mPaint);
	}
}
