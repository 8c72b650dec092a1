/* Stand-in for AndEngine's TextureOptions: the filter is left to android.graphics. */
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR = new TextureOptions();
}
