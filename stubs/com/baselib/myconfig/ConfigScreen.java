/* Stand-in for the base library's ConfigScreen: the display's size in pixels. */
package com.baselib.myconfig;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ConfigScreen {

	public static int SCREENWIDTH;

	public static int SCREENHEIGHT;

	public static void ini(Activity pActivity) {
		DisplayMetrics mDisplayMetrics = pActivity.getResources().getDisplayMetrics();
		SCREENWIDTH = mDisplayMetrics.widthPixels;
		SCREENHEIGHT = mDisplayMetrics.heightPixels;
	}
}
