/*
 * Prepares the storage folders at startup and writes bitmaps out as PNG files.
 */
package com.cynevo.cutecollage.cute;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.util.FileUtils;
import org.andengine.util.StreamUtils;

public class MyFile {

	/**
	 * Creates PATH_FILE_ROOT. If it still does not exist afterward, both the root and temp paths
	 * switch to the app's folder on external storage; otherwise the temp folder is created. In
	 * either case an empty share file is then made in the temp folder if it is absent.
	 */
	public static void ini(Activity act) {
		File mFile = new File(Config.PATH_FILE_ROOT);

		if (mFile.isDirectory() == false) {
			mFile.mkdirs();
		}

		mFile = new File(Config.PATH_FILE_ROOT);
		if (mFile.exists()) {
			mFile = new File(Config.PATH_FILE_TMP);
			if (mFile.isDirectory() == false) {
				mFile.mkdirs();
			}
		} else {
			// Fall back to the app's external storage folder
			String path = FileUtils.getAbsolutePathOnExternalStorage(act, "");
			Config.PATH_FILE_ROOT = path;
			Config.PATH_FILE_TMP = path;

			mFile = new File(path);
			if (mFile.isDirectory() == false) {
				mFile.mkdirs();
			}
		}

		String pathNewFile = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;

		mFile = new File(pathNewFile);
		if (mFile.exists() == false) {

			try {
				mFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();

			}
		}

	}

	/**
	 * Writes the bitmap as a PNG to path, replacing any file there. If the file cannot be opened
	 * the error is only logged, and the stream is flushed and closed in every case.
	 */
	public static void saveFile(final Bitmap pmBitmap, final String path) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(path);
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			pmBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

			Log.e("", "saveFile = " + path);

		} catch (FileNotFoundException e) {
			Log.e("", "Error saving file to: " + path);

		} finally {
			StreamUtils.flushCloseStream(out);
		}
	}
}
