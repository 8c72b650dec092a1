/*
 * Checks the start menu under Robolectric: the work it does on start, its touch buttons, the
 * dialogs they open and the store links they start. setUp points the Config paths into a fresh
 * temporary folder before building MyMenu, because the activity reads and may change them while
 * starting. press and click are shared with MainGameTest and idle the main looper after acting, so
 * posted work and dialog clicks have run before the asserts. nextStartedUri takes the data string
 * of the next started intent.
 */
package com.cynevo.cutecollage.cute;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;
import com.cynevo.cutecollage.cute.dialog.DialogAbout;

import java.io.File;
import java.time.Duration;

import libs.dialogmoreappoffline.ershipst.DialogMoreAppViewPage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyMenuTest {

	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	MyMenu mMyMenu;

	@Before
	public void setUp() {
		Config.PATH_FILE_ROOT = mFolder.getRoot() + "/root/";
		Config.PATH_FILE_TMP = mFolder.getRoot() + "/tmp/";
		mMyMenu = Robolectric.buildActivity(MyMenu.class).setup().get();
		shadowOf(getMainLooper()).idle();
	}

	/** A press as setButtonClick reads it: a down, then an up at (pX, pY) in the view. */
	static void press(View pView, float pX, float pY) {
		// The down is always at (1, 1) inside the view, so only the position of the up decides
		// whether the press counts as a click.
		pView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		pView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, pX, pY, 0));
		shadowOf(getMainLooper()).idle();
	}

	/** Dialog buttons hand their click on through the main looper. */
	static void click(AlertDialog pDialog, int pWhich) {
		pDialog.getButton(pWhich).performClick();
		shadowOf(getMainLooper()).idle();
	}

	String nextStartedUri() {
		// getNextStartedActivity removes the intent it returns, so each call checks the next one
		// in order.
		return shadowOf(mMyMenu).getNextStartedActivity().getDataString();
	}

	@Test
	public void startMakesFoldersSizesButtonsFillsStripAndHidesLoading() {
		// Starting the menu already creates the share file in the tmp folder.
		assertTrue(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE).exists());
		// With integer division, the third is rounded down before doubling. For example, a width
		// of 481 gives 160 * 2 = 320.
		assertEquals(ConfigScreen.SCREENWIDTH / 3 * 2, mMyMenu.btnRate.getLayoutParams().width);
		assertEquals(10, ((LinearLayout) mMyMenu.findViewById(R.id.list_more_app)).getChildCount());

		View loading = mMyMenu.findViewById(R.id.loading);
		assertEquals(View.VISIBLE, loading.getVisibility());
		// Advancing the looper clock by three seconds runs the delayed hide of the loading view.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.GONE, loading.getVisibility());
	}

	@Test
	public void rootThatCannotBeMadeFallsBackToExternalStorage() throws Exception {
		// newFile makes a plain file, so no folder can be made under it, and MyMenu falls back to
		// its external files folder for both paths.
		Config.PATH_FILE_ROOT = mFolder.newFile() + "/root/";
		Robolectric.buildActivity(MyMenu.class).setup();
		// Both paths end in a slash so that file names can be appended to them directly.
		String path = mMyMenu.getExternalFilesDir(null).getAbsolutePath() + "/";
		assertEquals(path, Config.PATH_FILE_ROOT);
		assertEquals(path, Config.PATH_FILE_TMP);
	}

	@Test
	public void menuButtonOpensAboutWithFeedbackMail() {
		press(mMyMenu.btnMenu, 1, 1);
		AlertDialog mDialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(mDialog instanceof DialogAbout && mDialog.isShowing());
		click(mDialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals("mailto:" + Constant.EMAIL_FEEDBACK, nextStartedUri());
	}

	@Test
	public void upOutsideTheButtonDoesNotClick() {
		// x 500 lies outside the menu button, so the up does not count as a click.
		press(mMyMenu.btnMenu, 500, 1);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void galleryToastsWhenEmptyElseOpensMyPhoto() throws Exception {
		press(mMyMenu.btnMyGallery, 1, 1);
		// With no file in the root folder, the gallery button only shows a toast and starts
		// nothing.
		assertEquals("My Photo is empty!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(mMyMenu).getNextStartedActivity());

		// An empty file is enough, because the check is on the folder's entries and not on whether
		// they are decodable images.
		new File(Config.PATH_FILE_ROOT + "Photo1.png").createNewFile();
		press(mMyMenu.btnMyGallery, 1, 1);
		assertEquals(MyPhoto.class.getName(), shadowOf(mMyMenu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void storeButtonsAndMoreAppIconsOpenTheStore() {
		press(mMyMenu.btnMoreApp, 1, 1);
		// The more-apps button opens a developer search, while the rate button opens this app's
		// own details page.
		assertEquals("market://search?q=pub:" + Config.DEVELOPER, nextStartedUri());
		press(mMyMenu.btnRate, 1, 1);
		assertEquals("market://details?id=" + mMyMenu.getPackageName(), nextStartedUri());
		// The strip holds the icons in reverse order: its first item is the last app.
		press(((LinearLayout) mMyMenu.findViewById(R.id.list_more_app)).getChildAt(0), 1, 1);
		assertEquals("market://details?id=com.picturecollageart.collage.frame", nextStartedUri());
	}

	@Test
	public void backShowsMoreAppsWhoseCancelStaysAndExitCloses() {
		mMyMenu.onBackPressed();
		AlertDialog mDialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Pressing back shows the more-apps dialog instead of finishing the activity.
		assertTrue(mDialog instanceof DialogMoreAppViewPage);
		click(mDialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(mMyMenu.isFinishing());

		mMyMenu.onBackPressed();
		// The dialog from the first back press is clicked again, and its positive button finishes
		// the menu.
		click(mDialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(mMyMenu.isFinishing());
	}
}
