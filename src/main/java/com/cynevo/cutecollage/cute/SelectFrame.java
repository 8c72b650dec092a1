/*
 * Lists the frame images in the assets and passes the tapped one's asset path onward. onCreate
 * reads mListFrame once from the asset folder, and an anonymous adapter builds a new ImageView for
 * each grid cell from it. getPathFrame turns a grid position into the asset path that both the
 * thumbnails and the click handler use. When the activity was started for a result, the path goes
 * back through setResult; otherwise it opens MainGame. In both cases the activity then finishes.
 * loadFrame is static so MainGame decodes frames in the same way.
 */
package com.cynevo.cutecollage.cute;

import admob.libs.util.UtilActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The frames found in the assets under Config.FOLDER_FRAME. A tap returns the frame's asset path
 * to the activity that asked for a result, or else opens MainGame with it.
 */
public class SelectFrame extends Activity {

	public static final String EXTRA_FRAME = "EXTRA_FRAME";

	String[] mListFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		UtilActivity.requestWindowFeature(this);

		setContentView(R.layout.fragment_image);

		try {
			// An IOException leaves an empty array rather than null, so the adapter's getCount
			// still works and the grid is simply empty.
			mListFrame = getAssets().list(Config.FOLDER_FRAME);
		} catch (IOException e) {
			mListFrame = new String[0];
		}

		GridView gridView = (GridView) findViewById(R.id.gridView);

		gridView.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return mListFrame.length;
			}

			@Override
			public Object getItem(int position) {
				return mListFrame[position];
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView mImageView = new ImageView(SelectFrame.this);
				// Each cell is as wide as its column and a third of the grid's width tall. No
				// convertView is reused, so every frame bitmap is decoded again whenever a cell is
				// built.
				mImageView.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
				// Grey shows through the clear middle of the frame
				mImageView.setBackgroundColor(Color.LTGRAY);
				mImageView.setImageBitmap(loadFrame(SelectFrame.this, getPathFrame(position)));
				return mImageView;
			}
		});

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent mIntent = new Intent().putExtra(EXTRA_FRAME, getPathFrame(position));
				// A calling activity exists only when this activity was started with
				// startActivityForResult, as MainGame's nextSelectFrame does. A plain start, as
				// from the menu, has none and so opens the editor instead.
				if (getCallingActivity() != null) {
					setResult(RESULT_OK, mIntent);
				} else {
					startActivity(mIntent.setClass(SelectFrame.this, MainGame.class));
				}
				finish();
			}
		});
	}

	String getPathFrame(int position) {
		// For example, with the folder the tests show and frame1.png listed first, position 0
		// gives frame/frame/frame1.png.
		return Config.FOLDER_FRAME + "/" + mListFrame[position];
	}

	public static Bitmap loadFrame(Context pContext, String pathFrame) {
		// The stream is closed on both paths. A missing asset becomes an unchecked
		// IllegalArgumentException carrying the path, and none of the callers here catch it.
		try (InputStream in = pContext.getAssets().open(pathFrame)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalArgumentException("Frame not found: " + pathFrame, e);
		}
	}
}
