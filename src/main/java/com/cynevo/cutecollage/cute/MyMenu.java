/*
 * Drives the home screen. It sizes the buttons from the screen width, fills a strip of app icons
 * once the strip's height is known, and routes each button through setButtonClick, which fires
 * only when a press is released inside the view. Startup prepares folders and ads, and a loading
 * overlay covers the screen for three seconds before an interstitial is shown.
 */
package com.cynevo.cutecollage.cute;

import admob.libs.MyLibActivity;
import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;
import com.cynevo.cutecollage.cute.dialog.DialogAbout;
import com.cynevo.cutecollage.cute.myinterface.IButtonClick;

import java.io.File;

import libs.dialogmoreappoffline.ershipst.DialogMoreAppViewPage;

public class MyMenu extends MyLibActivity {

	ImageView btnStart, btnMyGallery, btnMoreApp, btnRate, btnMenu;

	int pWHbg, pWHicon;

	/**
	 * Parallel to package_app: the icon at index i opens the store page of the package at the same
	 * index, so both arrays must stay the same length.
	 */
	int[] icon = { R.drawable.icon1, R.drawable.icon2, R.drawable.icon3,
			R.drawable.icon4, R.drawable.icon5, R.drawable.icon6,
			R.drawable.icon7, R.drawable.icon8, R.drawable.icon9,
			R.drawable.icon10, };

	String[] package_app = { "com.picturegridframe.gridframe",
			"com.picturesgridcpllage.gridcollage",
			"com.roseframes.rosecollage", "com.seaframes.seacollage",
			"com.summerframes.summercollage", "com.autumnframes.autumncollage",
			"com.forestframes.forestcollage",
			"com.picturesgridphotocollage.gridcollage",
			"com.photocollageframe.photoframe.photocollage",
			"com.picturecollageart.collage.frame" };

	DialogMoreAppViewPage mDialogMoreAppViewPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The ad flag and window feature are set before super.onCreate and setContentView, because
		// window features must be requested before the content view exists.
		MyLibUtil.setAdmob(true);
		UtilActivity.requestWindowFeature(this);
		super.onCreate(savedInstanceState);

		// Runs before setSizeButton, which reads ConfigScreen.SCREENWIDTH, and MyFile.ini runs
		// before any photo path is used.
		ConfigScreen.ini(this);

		MyFile.ini(this);

		setContentView(R.layout.activity_menu);

		btnStart = (ImageView) findViewById(R.id.btn_collage);
		btnMyGallery = (ImageView) findViewById(R.id.btn_gallery);
		btnMoreApp = (ImageView) findViewById(R.id.btn_more);
		btnRate = (ImageView) findViewById(R.id.btn_rate);

		btnMenu = (ImageView) findViewById(R.id.btn_menu);

		setSizeButton();

		addListMoreApp();

		handlerButtonClick();

		MyLibUtil.iniAdmobFullBanner(this, Config.keyAdmobFullBanner);

		MyLibUtil.addAdmobBanner(this, R.id.AdMob, Config.keyAdmob);

		mDialogMoreAppViewPage = new DialogMoreAppViewPage(this);

		final LinearLayout loading = (LinearLayout) findViewById(R.id.loading);
		// Swallow clicks while the loading overlay is shown
		loading.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		// After 3000 ms the overlay is removed and the interstitial ad is shown.
		MyLibUtil.handlerDelay(new IHandlerDelay() {
			@Override
			public void doWork() {
				loading.setVisibility(View.GONE);
				MyLibUtil.showAdMobFullBanner();
			}
		}, 3000);
	}

	/**
	 * Sizes keep fixed aspect ratios derived from the screen width. With a width of 1080 the
	 * banner image is 216 by 66, and each button is 720 wide by 720*121/488 = 178 high after
	 * integer division.
	 */
	public void setSizeButton() {
		ImageView txt_good_app = (ImageView) findViewById(R.id.txt_good_app);
		int txt_good_app_W = ConfigScreen.SCREENWIDTH / 5;
		int txt_good_app_H = txt_good_app_W * 55 / 180;
		txt_good_app.getLayoutParams().width = txt_good_app_W;
		txt_good_app.getLayoutParams().height = txt_good_app_H;

		int pWButton = (ConfigScreen.SCREENWIDTH / 3) * 2;
		int pHButton = (pWButton * 121) / 488;
		btnStart.getLayoutParams().width = pWButton;
		btnStart.getLayoutParams().height = pHButton;

		btnMyGallery.getLayoutParams().width = pWButton;
		btnMyGallery.getLayoutParams().height = pHButton;

		btnMoreApp.getLayoutParams().width = pWButton;
		btnMoreApp.getLayoutParams().height = pHButton;

		btnRate.getLayoutParams().width = pWButton;
		btnRate.getLayoutParams().height = pHButton;
	}

	public void addListMoreApp() {
		final LinearLayout listMoreApp = (LinearLayout) findViewById(R.id.list_more_app);

		// Runs on layout because the strip's height is zero before then. The listener removes
		// itself at the end, so the icons are added only once.
		listMoreApp.getViewTreeObserver()
				.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@SuppressWarnings("deprecation")
					@Override
					public void onGlobalLayout() {

						pWHbg = listMoreApp.getHeight();
						// The icon takes nine tenths of the background, computed as (h/10)*9, so a
						// height of 95 gives 81, not 85.
						pWHicon = (pWHbg / 10) * 9;

						Log.e("", "pWHbg = " + pWHbg);

						for (int i = 0; i < icon.length; i++) {

							// Copied to a final local so the click callback opens the package for
							// this iteration's index.
							final int itemIndex = i;

							final View mView = View.inflate(
									MyMenu.this,
									R.layout.item_moreapp, null);

							final ImageView img_icon = (ImageView) mView
									.findViewById(R.id.icon);

							final ImageView bg_icon_more_app = (ImageView) mView
									.findViewById(R.id.bg_icon_more_app);

							img_icon.getLayoutParams().width = pWHicon;
							img_icon.getLayoutParams().height = pWHicon;

							bg_icon_more_app.getLayoutParams().width = pWHbg;
							bg_icon_more_app.getLayoutParams().height = pWHbg;

							img_icon.setImageResource(icon[itemIndex]);

							setButtonClick(mView, new IButtonClick() {

								@Override
								public void onUpButtonClick() {
									UtilLib.showDetailApp(MyMenu.this,
											package_app[itemIndex]);
								}
							});

							// Inserting each view at index 0 leaves the strip in reverse order,
							// with icon10 first. Posting runs the insert after the current layout
							// callback returns.
							listMoreApp.post(new Runnable() {
								@Override
								public void run() {
									listMoreApp.addView(mView, 0);
									Log.e("", "addd");
								}
							});

						}

						// removeOnGlobalLayoutListener exists from API 16; older versions need the
						// deprecated name.
						if (Build.VERSION.SDK_INT >= 16) {
							listMoreApp.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						} else {
							listMoreApp
									.getViewTreeObserver()
									.removeGlobalOnLayoutListener(this);
						}

					}
				});
	}

	/**
	 * Menu opens the about dialog, Start goes to SelectFrame, Gallery goes to MyPhoto, More lists
	 * the developer's apps, and Rate opens this app's store page.
	 */
	public void handlerButtonClick() {
		setButtonClick(btnMenu, new IButtonClick() {

			@Override
			public void onUpButtonClick() {

				DialogAbout mDialogAbout = new DialogAbout(MyMenu.this);
				mDialogAbout.show();

			}
		});

		setButtonClick(btnStart, new IButtonClick() {

			@Override
			public void onUpButtonClick() {

				UtilActivity.nextActivity(MyMenu.this, false, SelectFrame.class);

			}

		});

		setButtonClick(btnMyGallery, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				nextMyPhoto();
			}
		});

		setButtonClick(btnMoreApp, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				UtilLib.nextMyListAppOnGooglePlay(MyMenu.this, Config.DEVELOPER);
			}
		});

		setButtonClick(btnRate, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				UtilLib.showDetailApp(MyMenu.this, getPackageName());
			}
		});
	}

	/**
	 * Dims the view while it is pressed and calls the callback only when the press is released
	 * inside the view's bounds.
	 */
	public void setButtonClick(final View view,
			final IButtonClick mIButtonClick) {
		view.setOnTouchListener(new View.OnTouchListener() {

			private Rect rect;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Consuming the down event with true keeps later move and up events coming to this
				// listener.
				if (event.getAction() == Constant.ACTION_DOWN) {
					view.setAlpha(0.7f);

					// The bounds are in parent coordinates, so later touch points are offset by
					// the view's left and top before the check.
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
							v.getBottom());

				} else if (!rect.contains(v.getLeft() + (int) event.getX(),
						v.getTop() + (int) event.getY())) {
					// Finger moved outside the view: cancel the press
					view.setAlpha(1f);
					view.setRotation(0);
					// Alpha and rotation are reset, and returning false passes the event on to the
					// view's own handling.
					return false;
				} else if (event.getAction() == Constant.ACTION_UP) {
					view.setAlpha(1f);

					// A null callback still gives the press feedback, but no action runs.
					if (mIButtonClick != null)
						mIButtonClick.onUpButtonClick();
				}
				return true;
			}

		});
	}

	/**
	 * An empty or unreadable root folder, where listFiles returns null, shows a toast instead of
	 * opening the gallery.
	 */
	public void nextMyPhoto() {
		MyLibUtil.handlerDoWork(new IHandler() {
			@Override
			public void doWork() {

				File mFile = new File(Config.PATH_FILE_ROOT);
				File[] files = mFile.listFiles();

				if (files == null || files.length == 0) {
					UtilLib.showToast(MyMenu.this, "My Photo is empty!");
				} else {
					MyLibUtil.showAdMobFullBanner();

					Intent mIntent = new Intent(MyMenu.this, MyPhoto.class);
					startActivity(mIntent);
				}

			}
		});
	}

	/**
	 * Back shows the more-apps dialog instead of finishing the activity.
	 */
	@Override
	public void onBackPressed() {
		mDialogMoreAppViewPage.show();
	}
}
