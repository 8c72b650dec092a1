/*
 * Receives the Yes or No choice from DialogConfirmDelete.
 */
package com.cynevo.cutecollage.cute.myinterface;

public interface IDialogDelete {

	void OnYesClick();

	void OnNoClick();
}
