/*
 * Renders the launcher screen to a PNG file for viewing. The Config folders are placed under
 * target, MyMenu is set up and the main looper is run on, then the decor view is drawn into a
 * Bitmap.
 */
package com.cynevo.cutecollage.cute;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: MyMenu, the launcher, under Robolectric; its window after the loading delay is saved
 * to target/menu.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Config.PATH_FILE_ROOT = "target/sdcard/Picture_CuteCollageFrame/";
		Config.PATH_FILE_TMP = "target/sdcard/PhotoLOG/";
		MyMenu mMyMenu = Robolectric.buildActivity(MyMenu.class).setup().get();
		// Advances Robolectric's clock by three seconds at once, running every main-looper task
		// due by then, with no real waiting.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

		View mView = mMyMenu.getWindow().getDecorView();
		Bitmap mBitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
		mView.draw(new Canvas(mBitmap));
		try (FileOutputStream out = new FileOutputStream("target/menu.png")) {
			// PNG is lossless, so the quality argument has no effect.
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
