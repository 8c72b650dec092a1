/* Stand-in for AndEngine's BitmapTextureFormat: atlases here are always ARGB_8888. */
package org.andengine.opengl.texture.bitmap;

public enum BitmapTextureFormat {
	RGBA_8888
}
