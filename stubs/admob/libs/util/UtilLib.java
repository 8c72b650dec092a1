/* Stand-in for the ad library's UtilLib: store pages and toasts. */
package admob.libs.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class UtilLib {

	public static void showDetailApp(Context pContext, String pPackageName) {
		openStore(pContext, "market://details?id=" + pPackageName);
	}

	public static void nextMyListAppOnGooglePlay(Context pContext, String pDeveloper) {
		openStore(pContext, "market://search?q=pub:" + pDeveloper);
	}

	static void openStore(Context pContext, String pUri) {
		pContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pUri)));
	}

	public static void showToast(Context pContext, String pText) {
		Toast.makeText(pContext, pText, Toast.LENGTH_SHORT).show();
	}
}
