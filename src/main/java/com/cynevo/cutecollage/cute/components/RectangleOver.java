package com.cynevo.cutecollage.cute.components;

import com.cynevo.cutecollage.cute.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * RectangleBase subclass with an empty loadResource and no color setting of its own. It adds
 * nothing beyond RectangleBase and whatever children are attached.
 */
public class RectangleOver extends RectangleBase {
	public RectangleOver(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	}

	@Override
	public void loadResource() {

	}
}
