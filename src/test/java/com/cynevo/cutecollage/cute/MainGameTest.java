/*
 * Drives the collage flow end to end under Robolectric. setUp goes from the menu through
 * SelectFrame into MainGame, and the tests then act only through touches on the engine's view,
 * activity results and rendered pixels. touch dispatches a MotionEvent and then idles the main
 * looper, so posted work has run before the next check. pixel redraws the whole view to read one
 * colour. The Config paths point into a fresh temporary folder for each test, so no saved or
 * shared files exist at the start.
 */
package com.cynevo.cutecollage.cute;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screen is as wide as the camera, so the view's coordinates are the scene's. */
@Config(qualifiers = "w720dp-h1280dp-mdpi")
@RunWith(RobolectricTestRunner.class)
public class MainGameTest {

	/**
	 * These are the ARGB colours that the first and third asset frames show at their edge, read at
	 * a point just inside the top-left corner of the photo area.
	 */
	static final int FRAME1 = 0xFFD81B60, FRAME3 = 0xFF1E88E5;

	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	SelectFrame mSelectFrame;

	MainGame mMainGame;

	View mView;

	/** From the menu's Collage button through SelectFrame to the editor, with the first frame. */
	@Before
	public void setUp() {
		// This is the app's Config class, written out in full because the short name belongs to
		// Robolectric's Config annotation used on this class.
		com.cynevo.cutecollage.cute.Config.PATH_FILE_ROOT = mFolder.getRoot() + "/root/";
		com.cynevo.cutecollage.cute.Config.PATH_FILE_TMP = mFolder.getRoot() + "/tmp/";
		MyMenu mMyMenu = Robolectric.buildActivity(MyMenu.class).setup().get();
		// Lifting at (1, 1) stays inside the button, so the press counts as a click and the menu
		// starts SelectFrame.
		MyMenuTest.press(mMyMenu.btnStart, 1, 1);
		mSelectFrame = Robolectric.buildActivity(SelectFrame.class, shadowOf(mMyMenu).getNextStartedActivity())
				.setup().get();
		// Position 0 is the first asset frame. The click starts MainGame because this SelectFrame
		// has no calling activity.
		pickFrame(mSelectFrame, 0);
		mMainGame = Robolectric.buildActivity(MainGame.class, shadowOf(mSelectFrame).getNextStartedActivity())
				.setup().get();
		// This is the engine's render view, the first child of the content root; all touches and
		// pixel reads go through it.
		mView = ((ViewGroup) mMainGame.findViewById(android.R.id.content)).getChildAt(0);
	}

	static void pickFrame(SelectFrame pSelectFrame, int pPosition) {
		shadowOf(getMainLooper()).idle();
		GridView gridView = (GridView) pSelectFrame.findViewById(R.id.gridView);
		// Idling first lets the grid lay out its cells; otherwise getChildAt would have no child
		// to return.
		gridView.performItemClick(gridView.getChildAt(pPosition), pPosition, pPosition);
	}

	void touch(int pAction, float pX, float pY) {
		mView.dispatchTouchEvent(MotionEvent.obtain(0, 0, pAction, pX, pY, 0));
		shadowOf(getMainLooper()).idle();
	}

	void tap(float pX, float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		touch(MotionEvent.ACTION_UP, pX, pY);
	}

	/** Taps the bottom bar's button in slot 1 to 5. */
	void tapBottom(int pSlot) {
		// Five slots, each 144 wide, split the 720 width. For example, slot 3 taps x = 144*3 - 72
		// = 360, the slot's centre, 80 above the bottom edge and inside the 161-high bar.
		tap(144 * pSlot - 72, mMainGame.mCameraHeight - 80);
	}

	int pixel(float pX, float pY) {
		Bitmap mBitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
		mView.draw(new Canvas(mBitmap));
		// A fully transparent pixel reads as 0.
		return mBitmap.getPixel((int) pX, (int) pY);
	}

	/** A red photo chosen with the Gallery button. */
	void addRedPhoto() throws Exception {
		// A 100x100 image is scaled by min(720/100, 720/100) = 7.2 to 720x720, so the photo fills
		// the whole area and sits at (0, 0).
		File mFile = mFolder.newFile("red.png");
		Bitmap mBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		mBitmap.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(mFile)) {
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		tapBottom(3);
		Intent chooser = shadowOf(mMainGame).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT,
				((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		// The file's Uri comes back as the chooser's result, and onActivityResult passes it to
		// addItemEditor under REQUEST_IMAGE.
		shadowOf(mMainGame).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(mFile)));
	}

	@Test
	public void selectFrameListsTheAssetFramesAndOpensTheTappedOne() {
		assertEquals(3, ((GridView) mSelectFrame.findViewById(R.id.gridView)).getCount());
		assertEquals("frame/frame/frame1.png", mMainGame.getIntent().getStringExtra(SelectFrame.EXTRA_FRAME));
		// Picking a frame finishes SelectFrame whether it returned a result or started the editor.
		assertTrue(mSelectFrame.isFinishing());
	}

	@Test
	public void editorShowsTheBarsAndTheFrameAroundThePhotoArea() {
		float pY = mMainGame.mRectangleClip.getY();
		// On a 1280-high screen the camera is also 1280 high, leaving 1280 - 95 - 161 = 1024
		// between the bars. The square is therefore min(720, 1024) = 720 wide at x 0, and its top
		// is at 95 + (1024 - 720)/2 = 247.
		assertEquals(720, mMainGame.mRectangleClip.getWidth(), 0);
		assertEquals(0xFF263238, pixel(700, 5));
		assertEquals(FRAME1, pixel(5, pY + 5));
		// The result 0 means fully transparent: the frame's middle is clear and no photo has been
		// added yet.
		assertEquals(0, pixel(360, pY + 360));
		assertEquals(0xFF263238, pixel(700, mMainGame.mCameraHeight - 3));
	}

	@Test
	public void galleryPhotoIsAddedAndDraggedUnderTheFinger() throws Exception {
		addRedPhoto();
		ItemEditor mItemEditor = (ItemEditor) mMainGame.mRectangleClip.getChildByIndex(0);
		assertEquals(Constant.TYPE_CLIPING, mItemEditor.getType());

		float pY = mMainGame.mRectangleClip.getY();
		touch(MotionEvent.ACTION_DOWN, 360, pY + 360);
		touch(MotionEvent.ACTION_MOVE, 400, pY + 410);
		// The down at local (360, 360) over a photo at (0, 0) stores an offset of 360 on each
		// axis. The move to (400, 410) then places the photo at 400 - 360 = 40 and 410 - 360 = 50.
		assertEquals(40, mItemEditor.getX(), 0.5);
		assertEquals(50, mItemEditor.getY(), 0.5);
		// The point 100 pixels inside the moved photo on each axis is now at scene x 140, and it
		// reads red.
		assertEquals(Color.RED, pixel(40 + 100, pY + 50 + 100));
	}

	@Test
	public void frameButtonReplacesTheFrameAndKeepsThePhotos() throws Exception {
		addRedPhoto();
		tapBottom(1);
		Intent mIntent = shadowOf(mMainGame).getNextStartedActivity();
		SelectFrame mSelectFrame = Robolectric.buildActivity(SelectFrame.class, mIntent).setup().get();
		// Setting a calling activity makes SelectFrame return its choice through setResult instead
		// of starting another editor.
		shadowOf(mSelectFrame).setCallingActivity(mMainGame.getComponentName());
		pickFrame(mSelectFrame, 2);
		// This forwards SelectFrame's result as the answer to the REQUEST_FRAME request, so
		// onActivityResult reloads only the frame.
		shadowOf(mMainGame).receiveResult(mIntent, shadowOf(mSelectFrame).getResultCode(),
				shadowOf(mSelectFrame).getResultIntent());

		assertEquals(FRAME3, pixel(5, mMainGame.mRectangleClip.getY() + 5));
		assertEquals(1, mMainGame.mRectangleClip.getChildCount());
	}

	@Test
	public void overlayButtonTogglesTheWashAndTheHighlight() {
		float pY = mMainGame.mRectangleClip.getY() + 360;
		// This point is 3 pixels below the top edge of the bottom bar, under the overlay button in
		// slot 2 at x = 144*2 - 72 = 216.
		float pYHighlight = mMainGame.mCameraHeight - 158;
		tapBottom(2);
		// 0x66 is 102, which is 0.4 * 255 rounded: the overlay's alpha over white.
		assertEquals(0x66FFFFFF, pixel(360, pY));
		// The red channel at this point differs between the shown state (22) and the hidden state
		// (38), so the button's look follows the toggle.
		assertEquals(22, Color.red(pixel(216, pYHighlight)));
		tapBottom(2);
		assertEquals(0, pixel(360, pY));
		assertEquals(38, Color.red(pixel(216, pYHighlight)));
	}

	@Test
	public void saveWritesThePhotoAreaWithoutTheBars() throws Exception {
		addRedPhoto();
		tapBottom(4);
		File[] files = new File(com.cynevo.cutecollage.cute.Config.PATH_FILE_ROOT).listFiles();
		assertEquals(1, files.length);
		Bitmap mBitmap = BitmapFactory.decodeFile(files[0].getPath());
		assertEquals(720, mBitmap.getHeight());
		// The saved file is only the 720x720 grab of the photo area, so the frame colour is at its
		// corner and the red photo is at its centre.
		assertEquals(FRAME1, mBitmap.getPixel(5, 5));
		assertEquals(Color.RED, mBitmap.getPixel(360, 360));
	}

	@Test
	public void shareSendsTheShareFileThroughAChooserOrToTheGivenClass() {
		// Slot 5 shares with no package or class, so the send intent arrives wrapped in a chooser.
		tapBottom(5);
		String path = com.cynevo.cutecollage.cute.Config.PATH_FILE_TMP
				+ com.cynevo.cutecollage.cute.Config.NAME_FILE_SHARE;
		assertEquals(720, BitmapFactory.decodeFile(path).getWidth());
		Intent mIntent = shadowOf(mMainGame).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mIntent.getAction());
		assertEquals("image/png", mIntent.getType());
		assertEquals(Uri.fromFile(new File(path)), mIntent.getParcelableExtra(Intent.EXTRA_STREAM));

		// Naming both a package and a class sends the intent straight to that class, without a
		// chooser.
		mMainGame.capture("x.png", "SHARE", "com.example.share", "com.example.share.Send");
		assertEquals("com.example.share.Send",
				shadowOf(mMainGame).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void topBackButtonLeavesTheEditor() {
		assertFalse(mMainGame.isFinishing());
		// (50, 47) lies at the left of the top bar, whose height is 95.
		tap(50, 47);
		assertTrue(mMainGame.isFinishing());
	}
}
