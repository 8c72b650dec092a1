/*
 * Shared constants; ACTION_DOWN and ACTION_UP equal MotionEvent's codes, which MyMenu's touch
 * handler compares against.
 */
package com.cynevo.cutecollage.cute;

public class Constant {

	public final static String TYPE_CLIPING = "TYPE_CLIPING";

	public final static int ACTION_DOWN = 0;

	public final static int ACTION_UP = 1;

	public final static String EMAIL_FEEDBACK = "feedback@mail.example";
	
}
