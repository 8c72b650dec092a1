/* Stand-in for the more-apps library's dialog: no app pages, only Exit, which finishes the activity, and Cancel. */
package libs.dialogmoreappoffline.ershipst;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogMoreAppViewPage extends AlertDialog {

	public DialogMoreAppViewPage(final Activity pActivity) {
		super(pActivity);
		setMessage("More apps");
		setButton(BUTTON_POSITIVE, "Exit", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				pActivity.finish();
			}
		});
		setButton(BUTTON_NEGATIVE, "Cancel", (OnClickListener) null);
	}
}
