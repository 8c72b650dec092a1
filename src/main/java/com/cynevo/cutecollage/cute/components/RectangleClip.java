package com.cynevo.cutecollage.cute.components;

import com.cynevo.cutecollage.cute.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/**
 * Transparent RectangleBase subclass whose loadResource loads nothing. It adds no textures and no
 * visible fill of its own, so only what is attached to it is drawn.
 */
public class RectangleClip extends RectangleBase {
	public RectangleClip(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mMainGame, mScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		this.setColor(Color.TRANSPARENT);
	}

	@Override
	public void loadResource() {

	}

}
