/*
 * Holds app-wide settings as mutable statics: ad unit IDs, storage folders, file names and the
 * developer name used for store links.
 */
package com.cynevo.cutecollage.cute;

public class Config {

	public static String keyAdmob = "YOUR_ADMOB_BANNER_UNIT_ID";

	public static String keyAdmobFullBanner = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

	/**
	 * MyFile.ini may overwrite this and PATH_FILE_TMP at startup.
	 */
	public static String PATH_FILE_ROOT = "mnt/sdcard/Picture_CuteCollageFrame/";

	public static String PATH_FILE_TMP = "mnt/sdcard/PhotoLOG/";

	public static String NAME_FILE_SHARE = "PhotoShare.png";

	public static String NAME_PHOTO_SAVE = "Photo";

	public static String FOLDER_FRAME = "frame" + "/" + "frame";

	public static String DEVELOPER = "ExampleDeveloper";

}
