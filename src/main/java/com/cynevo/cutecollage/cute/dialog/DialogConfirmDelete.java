/*
 * Confirms a delete with Yes and No buttons that forward to the IDialogDelete given at
 * construction. The title and message are set separately through setTitleAndMessage.
 */
package com.cynevo.cutecollage.cute.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.cynevo.cutecollage.cute.myinterface.IDialogDelete;

/**
 * Asks before deleting: Yes and No go to the IDialogDelete.
 */
public class DialogConfirmDelete extends AlertDialog {

	public DialogConfirmDelete(Activity pActivity, final IDialogDelete pIDialogDelete) {
		super(pActivity);
		setButton(BUTTON_POSITIVE, "Yes", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				pIDialogDelete.OnYesClick();
			}
		});
		setButton(BUTTON_NEGATIVE, "No", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				pIDialogDelete.OnNoClick();
			}
		});
	}

	/**
	 * Nothing else here sets the text, so without this call the dialog shows only the Yes and No
	 * buttons.
	 */
	public void setTitleAndMessage(String pTitle, String pMessage) {
		setTitle(pTitle);
		setMessage(pMessage);
	}
}
