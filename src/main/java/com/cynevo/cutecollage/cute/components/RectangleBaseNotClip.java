/*
 * Abstract base for rectangles that build their own children. It keeps the game object, scene and
 * vertex buffer manager passed in at construction, plus an atlas list that subclasses hand to
 * texture loading. Subclasses create their texture regions in loadResource.
 */
package com.cynevo.cutecollage.cute.components;

import com.cynevo.cutecollage.cute.MainGame;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/*
 * Lớp cơ sở, cài đặt các chức năng khi đã Attach to Screen/hoặc Cái rectangle khác.
 */
public abstract class RectangleBaseNotClip extends Rectangle {
	// khởi tạo tài nguyên
	public abstract void loadResource();

	public MainGame mMainGame;
	public VertexBufferObjectManager mVertexBufferObjectManager;
	public Scene mScene;
	/**
	 * Starts empty; RectangleBottom passes it to MainGame.loadTextureRegion with each texture
	 * request.
	 */
	public ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;

	public RectangleBaseNotClip(MainGame mMainGame, Scene mScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		this.mMainGame = mMainGame;
		this.mScene = mScene;
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
		this.mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
	}

}
