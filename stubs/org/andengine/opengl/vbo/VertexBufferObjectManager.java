/* Stand-in for AndEngine's VertexBufferObjectManager: a plain type, as nothing here uses GL buffers. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
