/*
 * Hosts the saved-photo gallery. A FragmentMyPhoto grid fills the container, and a trash icon,
 * hidden until setVisibleTrash shows it, asks for confirmation before deleting the files the
 * grid's adapter has collected. After a deletion or refresh, a new fragment replaces the old one
 * so the grid is rebuilt. Further helpers toggle the top bar, set its title and open a full image
 * dialog.
 */
package com.cynevo.cutecollage.cute;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baselib.myconfig.ConfigScreen;
import com.cynevo.cutecollage.cute.dialog.DialogConfirmDelete;
import com.cynevo.cutecollage.cute.dialog.DialogShowImage;
import com.cynevo.cutecollage.cute.myinterface.IDialogDelete;

import java.io.File;
import java.util.ArrayList;

public class MyPhoto extends Activity implements View.OnClickListener {

	ImageView image_trash;

	RelativeLayout topLayerMain;

	LinearLayout layoutListMenuLeft;

	TextView txtTitleTopLayerMain;

	FragmentMyPhoto mFragmentMyPhoto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		MyLibUtil.setAdmob(true);
		
		super.onCreate(savedInstanceState);

		// Called after super.onCreate but still before setContentView, which is the point by which
		// window features must be requested.
		UtilActivity.requestWindowFeature(this);

		setContentView(R.layout.activity_myphoto);

		topLayerMain = (RelativeLayout) findViewById(R.id.topLayerMain);

		// An empty listener makes the top bar consume taps, so they do not fall through to the
		// views behind it.
		topLayerMain.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});

		txtTitleTopLayerMain = (TextView) topLayerMain
				.findViewById(R.id.txtTitleTopLayerMain);

		// On restore, this new instance is discarded in favour of the one the fragment manager
		// brings back.
		mFragmentMyPhoto = new FragmentMyPhoto(this);

		// The fragment is added only on a fresh start; a restored instance keeps the one that the
		// platform restored.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.container, mFragmentMyPhoto).commit();
		} else {
			mFragmentMyPhoto = (FragmentMyPhoto) getFragmentManager().findFragmentById(R.id.container);
		}

		image_trash = (ImageView) findViewById(R.id.image_trash);

		// The trash icon stays hidden until setVisibleTrash shows it.
		setVisibleTrash(View.GONE);

		image_trash.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				DialogConfirmDelete mDialogConfirmDelete = new DialogConfirmDelete(
						MyPhoto.this, new IDialogDelete() {

							@Override
							public void OnYesClick() {
								// Deletes whatever paths the current adapter reports. The adapter
								// is read when the user confirms, not when the dialog opens.
								deleteListFile(mFragmentMyPhoto
										.getmAdapterMyPhoto()
										.getListFileDelete());
							}

							@Override
							public void OnNoClick() {
							}
						});

				mDialogConfirmDelete.setTitleAndMessage("Delete",
						"Do you want delete all image?");
				mDialogConfirmDelete.show();

			}
		});

		ImageView btn_more_all = (ImageView) findViewById(R.id.btn_more_all);
		// A screen width of 1080 gives a button of 864 by 864*99/608 = 140 after integer division.
		int btn_W = (ConfigScreen.SCREENWIDTH / 5) * 4;
		int btn_H = (btn_W * 99) / 608;
		btn_more_all.getLayoutParams().width = btn_W;
		btn_more_all.getLayoutParams().height = btn_H;
		btn_more_all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilLib.nextMyListAppOnGooglePlay(MyPhoto.this, Config.DEVELOPER);
			}
		});

		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		MyLibUtil.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_item_myphoto, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	/**
	 * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
	 */
	public void setVisibleTrash(int visible) {
		image_trash.setVisibility(visible);
	}

	@Override
	public void onBackPressed() {
		// Back only finishes this activity, returning to whatever started it.
		finish();
	}

	/**
	 * Deletion runs in the background behind a loading overlay, and paths that no longer exist are
	 * skipped. On completion the trash icon is hidden again and a new fragment replaces the old one
	 * to rebuild the grid.
	 */
	public void deleteListFile(final ArrayList<String> listFileDelete) {
		MyLibUtil.showLoading(this);

		MyLibUtil.doBackGround(new IDoBackGround() {

			@Override
			public void onDoBackGround(boolean isCancelled) {

				for (String linkFile : listFileDelete) {
					File mFile = new File(linkFile);
					if (mFile.exists())
						mFile.delete();
				}

			}

			@Override
			public void onComplelted() {
				// The new fragment creates its own AdapterMyPhoto in onCreateView, so the old
				// adapter and its delete list are dropped.
				setVisibleTrash(View.GONE);

				mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);

				getFragmentManager().beginTransaction()
						.replace(R.id.container, mFragmentMyPhoto).commit();

				// The loading overlay shown at the start is hidden only after the fragment swap is
				// committed.
				MyLibUtil.hideLoading();
			}
		});

	}

	/**
	 * This replaces the fragment with a new one built from the current files.
	 */
	public void refresh() {

		mFragmentMyPhoto = new FragmentMyPhoto(this);

		getFragmentManager().beginTransaction()
				.replace(R.id.container, mFragmentMyPhoto).commit();

	}

	public void setVisibleTopLayerMain(final int visible) {
		// Both setters pass the view update to MyLibUtil.handlerDoWork instead of changing the
		// view inline.
		MyLibUtil.handlerDoWork(new IHandler() {
			@Override
			public void doWork() {
				topLayerMain.setVisibility(visible);
			}
		});
	}

	public void setTextTitleTopLayerMain(final String txt) {
		MyLibUtil.handlerDoWork(new IHandler() {
			@Override
			public void doWork() {
				txtTitleTopLayerMain.setText(txt);
			}
		});

	}

	/**
	 * The position and the path are passed straight to DialogShowImage, which is shown at once.
	 */
	public void showDialogShowImage(int position, String pathImageSave) {
		DialogShowImage mDialogShowImage = new DialogShowImage(this, position,
				pathImageSave);

		mDialogShowImage.show();
	}

}
