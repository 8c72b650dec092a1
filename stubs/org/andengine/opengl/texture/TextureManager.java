/* Stand-in for AndEngine's TextureManager: a plain type, as textures here are Bitmaps. */
package org.andengine.opengl.texture;

public class TextureManager {
}
