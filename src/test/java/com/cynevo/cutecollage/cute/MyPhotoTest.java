/*
 * Robolectric tests of the MyPhoto gallery screen, reached the way a user reaches it. setUp points
 * the Config photo folders into a per-test temporary folder and puts two empty PNG files in the
 * root one. It then presses the gallery button on a fresh MyMenu and builds MyPhoto from the
 * intent MyMenu started. Each test then works the grid through its views: taps, long presses to
 * mark photos, and the trash button with its confirmation dialog.
 */
package com.cynevo.cutecollage.cute;

import static android.os.Looper.getMainLooper;
import static com.cynevo.cutecollage.cute.MyMenuTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.cynevo.cutecollage.cute.dialog.DialogShowImage;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoTest {

	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	ActivityController<MyPhoto> mController;

	MyPhoto mMyPhoto;

	@Before
	public void setUp() throws Exception {
		// Set before MyMenu is built, so whatever the activities read from these fields points
		// into the temporary folder.
		Config.PATH_FILE_ROOT = mFolder.getRoot() + "/root/";
		Config.PATH_FILE_TMP = mFolder.getRoot() + "/tmp/";
		MyMenu mMyMenu = Robolectric.buildActivity(MyMenu.class).setup().get();
		// createNewFile throws IOException when the folder is missing, so the root folder must
		// exist once MyMenu is set up. Empty files are enough for the grid to count them.
		new File(Config.PATH_FILE_ROOT + "Photo1.png").createNewFile();
		new File(Config.PATH_FILE_ROOT + "Photo2.png").createNewFile();
		MyMenuTest.press(mMyMenu.btnMyGallery, 1, 1);
		// MyPhoto is built from the intent MyMenu fired, so it gets the same extras as a real
		// start.
		mController = Robolectric.buildActivity(MyPhoto.class, shadowOf(mMyMenu).getNextStartedActivity()).setup();
		mMyPhoto = mController.get();
		// Runs the work posted to the main looper during setup before any test looks at the grid.
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * getChildAt counts laid-out child views, so it matches adapter positions only while the first
	 * visible position is 0, as with these two photos.
	 */
	View photo(int position) {
		return ((GridView) mMyPhoto.mFragmentMyPhoto.getView().findViewById(R.id.gridView)).getChildAt(position);
	}

	@Test
	public void gridShowsPhotosAndTapOpensOne() {
		assertEquals(2, mMyPhoto.mFragmentMyPhoto.getmAdapterMyPhoto().getCount());
		photo(1).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogShowImage);

		mMyPhoto.findViewById(R.id.btn_more_all).performClick();
		assertEquals("market://search?q=pub:" + Config.DEVELOPER,
				shadowOf(mMyPhoto).getNextStartedActivity().getDataString());
		mMyPhoto.findViewById(R.id.btn_back).performClick();
		assertTrue(mMyPhoto.isFinishing());
	}

	@Test
	public void longPressMarksAndTrashDeletesOnlyTheMarkedOnYes() throws Exception {
		photo(0).performLongClick();
		assertEquals(View.VISIBLE, mMyPhoto.image_trash.getVisibility());
		// The marked photo is drawn more transparent than the unmarked one.
		assertTrue(photo(0).getAlpha() < photo(1).getAlpha());
		// A second long press on the same photo unmarks it, and with nothing marked the trash
		// hides again.
		photo(0).performLongClick();
		assertEquals(View.GONE, mMyPhoto.image_trash.getVisibility());

		// The files are read before deleting, because MyPhoto replaces its fragment and adapter
		// afterwards.
		File marked = (File) mMyPhoto.mFragmentMyPhoto.getmAdapterMyPhoto().getItem(0);
		File kept = (File) mMyPhoto.mFragmentMyPhoto.getmAdapterMyPhoto().getItem(1);
		photo(0).performLongClick();
		mMyPhoto.image_trash.performClick();
		// Cancelling with the negative button must leave the marked file in place.
		click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(marked.exists());

		// The current fragment is kept so the loop below can tell when MyPhoto has swapped in a
		// new one.
		FragmentMyPhoto mFragmentMyPhoto = mMyPhoto.mFragmentMyPhoto;
		mMyPhoto.image_trash.performClick();
		click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
		// The files are deleted in the background; the grid is rebuilt on the main thread
		for (int i = 0; i < 100 && mMyPhoto.mFragmentMyPhoto == mFragmentMyPhoto; i++) {
			// At most 100 rounds of 20 ms, about two seconds, for the background deletion to
			// finish and post its result to the main looper.
			Thread.sleep(20);
			shadowOf(getMainLooper()).idle();
		}
		assertFalse(marked.exists());
		assertTrue(kept.exists());
		assertEquals(1, mMyPhoto.mFragmentMyPhoto.getmAdapterMyPhoto().getCount());
		// A single child in the container shows that the new fragment's view took the old one's
		// place rather than being added beside it.
		assertEquals(1, ((ViewGroup) mMyPhoto.findViewById(R.id.container)).getChildCount());
	}

	@Test
	public void rotationKeepsAWorkingGrid() {
		// recreate runs the destroy and create cycle of a configuration change and yields a new
		// MyPhoto instance, so the field is reassigned.
		mMyPhoto = mController.recreate().get();
		shadowOf(getMainLooper()).idle();
		photo(0).performLongClick();
		assertEquals(View.VISIBLE, mMyPhoto.image_trash.getVisibility());
	}
}
