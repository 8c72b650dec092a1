/* Stand-in for the ad library's UtilActivity. */
package admob.libs.util;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

public class UtilActivity {

	public static void requestWindowFeature(Activity pActivity) {
		pActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public static void nextActivity(Activity pActivity, boolean isFinish, Class<?> pClass) {
		pActivity.startActivity(new Intent(pActivity, pClass));
		if (isFinish)
			pActivity.finish();
	}
}
