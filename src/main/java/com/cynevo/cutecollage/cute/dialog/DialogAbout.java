/*
 * Builds an About dialog from the app name and the installed package's versionName. Its Feedback
 * button starts a mailto intent, and its Close button only dismisses the dialog.
 */
package com.cynevo.cutecollage.cute.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cynevo.cutecollage.cute.Constant;
import com.cynevo.cutecollage.cute.R;

/**
 * The app's name and version, with a Feedback button that opens a mail to Constant.EMAIL_FEEDBACK.
 */
public class DialogAbout extends AlertDialog {

	public DialogAbout(final Activity pActivity) {
		super(pActivity);
		setTitle(R.string.app_name);
		try {
			// If the lookup throws, the stack trace is printed and the dialog shows no version
			// line.
			setMessage("Version " + pActivity.getPackageManager()
					.getPackageInfo(pActivity.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		setButton(BUTTON_POSITIVE, "Feedback", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				pActivity.startActivity(new Intent(Intent.ACTION_SENDTO,
						Uri.parse("mailto:" + Constant.EMAIL_FEEDBACK)));
			}
		});
		// A null listener still adds the button, and AlertDialog dismisses itself when any of its
		// buttons is pressed.
		setButton(BUTTON_NEGATIVE, "Close", (OnClickListener) null);
	}
}
