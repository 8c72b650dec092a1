package com.cynevo.cutecollage.cute.components;

import android.graphics.Canvas;

import com.cynevo.cutecollage.cute.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * RectangleBaseNotClip that keeps what it and its children draw inside its own bounds.
 */
public abstract class RectangleBase extends RectangleBaseNotClip {

	public RectangleBase(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	}

	@Override
	protected void draw(Canvas pCanvas) {
		// The clip lasts until the canvas is restored after the children are drawn.
		pCanvas.clipRect(0, 0, getWidth(), getHeight());
		super.draw(pCanvas);
	}
}
