/*
 * Callback for a button that has been released.
 */
package com.cynevo.cutecollage.cute.myinterface;

public interface IButtonClick {

	void onUpButtonClick();
}
