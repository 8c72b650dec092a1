/*
 * Stand-in for the ad library's MyLibUtil. The ad service is not rebuilt: while ads are on, a
 * banner slot shows a plain "Ad" view, and the interstitial shows nothing. The handler,
 * background and loading helpers do their real work.
 */
package admob.libs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;

public class MyLibUtil {

	static boolean isAdmob;

	static ProgressDialog mLoading;

	public static void setAdmob(boolean pAdmob) {
		isAdmob = pAdmob;
	}

	public static void iniAdmobFullBanner(Activity pActivity, String pKey) {
	}

	public static void showAdMobFullBanner() {
	}

	public static void addAdmobBanner(Activity pActivity, int pIdLayout, String pKey) {
		if (isAdmob) {
			TextView mAd = new TextView(pActivity);
			mAd.setText("Ad");
			((ViewGroup) pActivity.findViewById(pIdLayout)).addView(mAd);
		}
	}

	public static void handlerDelay(final IHandlerDelay pIHandlerDelay, int pDelay) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				pIHandlerDelay.doWork();
			}
		}, pDelay);
	}

	public static void handlerDoWork(final IHandler pIHandler) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				pIHandler.doWork();
			}
		});
	}

	public static void doBackGround(final IDoBackGround pIDoBackGround) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				pIDoBackGround.onDoBackGround(false);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						pIDoBackGround.onComplelted();
					}
				});
			}
		}).start();
	}

	public static void showLoading(Activity pActivity) {
		mLoading = ProgressDialog.show(pActivity, null, "Loading...", true, false);
	}

	public static void hideLoading() {
		mLoading.dismiss();
	}
}
