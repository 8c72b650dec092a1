/*
 * Feeds a grid of the saved photos and tracks which ones the user has marked. The constructor
 * lists the folder's files once, and nothing here lists them again. getView decodes each file at
 * full size into a square a third of the screen wide. listFileDelete holds the marked paths and is
 * shared with MyPhoto through getListFileDelete. Both the tap and the long press call back into
 * MyPhoto.
 */
package com.cynevo.cutecollage.cute.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.cynevo.cutecollage.cute.Config;
import com.cynevo.cutecollage.cute.MyPhoto;

import java.io.File;
import java.util.ArrayList;

/**
 * Thumbnails of the files in Config.PATH_FILE_ROOT. A tap shows the photo; a long press marks or
 * unmarks it for deletion, and the trash shows while any photo is marked.
 */
public class AdapterMyPhoto extends BaseAdapter {

	MyPhoto mMyPhoto;

	File[] mListFile;

	ArrayList<String> listFileDelete = new ArrayList<String>();

	public AdapterMyPhoto(MyPhoto pMyPhoto) {
		this.mMyPhoto = pMyPhoto;
		// The files are read once here, in whatever order the file system lists them.
		this.mListFile = new File(Config.PATH_FILE_ROOT).listFiles();
	}

	@Override
	public int getCount() {
		return mListFile.length;
	}

	@Override
	public Object getItem(int position) {
		return mListFile[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final String pathImage = mListFile[position].getPath();
		ImageView mImageView = new ImageView(mMyPhoto);
		mImageView.setLayoutParams(new AbsListView.LayoutParams(ConfigScreen.SCREENWIDTH / 3,
				ConfigScreen.SCREENWIDTH / 3));
		mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		mImageView.setImageBitmap(BitmapFactory.decodeFile(pathImage));
		// A marked photo is dimmed
		mImageView.setAlpha(listFileDelete.contains(pathImage) ? 0.4f : 1f);

		mImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mMyPhoto.showDialogShowImage(position, pathImage);
			}
		});

		mImageView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// remove returns false when the path was not marked, so one long press toggles it:
				// an unmarked path is added and a marked one is dropped.
				if (!listFileDelete.remove(pathImage))
					listFileDelete.add(pathImage);

				v.setAlpha(listFileDelete.contains(pathImage) ? 0.4f : 1f);
				// The trash shows while at least one path is marked. For example, marking two
				// photos and then unmarking one keeps it visible.
				mMyPhoto.setVisibleTrash(listFileDelete.isEmpty() ? View.GONE : View.VISIBLE);
				return true;
			}
		});
		return mImageView;
	}

	/**
	 * Returns the live list, not a copy, so MyPhoto sees and can change the same marks.
	 */
	public ArrayList<String> getListFileDelete() {
		return listFileDelete;
	}
}
