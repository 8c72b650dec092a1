/*
 * Stand-in for AndEngine's SimpleBaseGameActivity: its content is a View that draws the scene,
 * stretched from the camera to the view, and hands touches to it in camera coordinates. There is
 * no GL and no update thread: the update thread is the main thread.
 */
package org.andengine.ui.activity;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SimpleBaseGameActivity extends Activity {

	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private View mRenderView;

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		final Camera camera = onCreateEngineOptions().getCamera();
		onCreateResources();
		final Scene scene = onCreateScene();
		mRenderView = new View(this) {
			@Override
			protected void onDraw(Canvas pCanvas) {
				pCanvas.scale(getWidth() / camera.getWidth(), getHeight() / camera.getHeight());
				scene.onDraw(pCanvas);
			}

			@Override
			public boolean onTouchEvent(MotionEvent pEvent) {
				scene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(),
						pEvent.getX() * camera.getWidth() / getWidth(), pEvent.getY() * camera.getHeight() / getHeight()));
				// Posted, so that work which the touch posts is drawn too
				postInvalidate();
				return true;
			}
		};
		setContentView(mRenderView);
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		runOnUiThread(pRunnable);
		mRenderView.postInvalidate();
	}
}
