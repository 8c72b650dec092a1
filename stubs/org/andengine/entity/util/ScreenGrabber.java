/* Stand-in for AndEngine's ScreenGrabber: draws its scene, in camera coordinates, into a Bitmap at once. */
package org.andengine.entity.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.andengine.entity.Entity;

public class ScreenGrabber extends Entity {

	/**
	 * AndEngine's callback also has onScreenGrabFailed, but this stub has no failure path.
	 */
	public interface IScreenGrabberCallback {
		void onScreenGrabbed(Bitmap pBitmap);
	}

	public ScreenGrabber() {
		super(0, 0, 0, 0);
	}

	public void grab(int pGrabX, int pGrabY, int pGrabWidth, int pGrabHeight,
			IScreenGrabberCallback pScreenGrabberCallback) {
		Entity scene = this;
		while (scene.getParent() != null)
			scene = scene.getParent();
		Bitmap bitmap = Bitmap.createBitmap(pGrabWidth, pGrabHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.translate(-pGrabX, -pGrabY);
		scene.onDraw(canvas);
		pScreenGrabberCallback.onScreenGrabbed(bitmap);
	}
}
