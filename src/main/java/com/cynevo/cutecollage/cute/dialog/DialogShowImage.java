/*
 * Decodes one image file and shows it on its own in a dialog with no title bar.
 */
package com.cynevo.cutecollage.cute.dialog;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.Window;
import android.widget.ImageView;

import com.cynevo.cutecollage.cute.MyPhoto;

/**
 * One saved photo, large.
 */
public class DialogShowImage extends Dialog {

	public DialogShowImage(MyPhoto pMyPhoto, int position, String pathImage) {
		super(pMyPhoto);
		// This must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ImageView mImageView = new ImageView(pMyPhoto);
		mImageView.setImageBitmap(BitmapFactory.decodeFile(pathImage));
		setContentView(mImageView);
	}
}
