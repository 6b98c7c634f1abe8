package com.jallalin.dialog;

import android.content.DialogInterface;

/** Utility class, just responds to button click. Need to get information back to the calling class,
 *  so that class should implement the ExitDialogListener interface; it will be called back on click
 *  events.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {

	/**
	 * Set once at construction; the listener holds its dialog so it can reach the host's callback.
	 */
	final ExitDialog owner;
	ExitConfirmListener(ExitDialog aExitDialog) {
		owner = aExitDialog;
	}
	
	@Override
	public void onClick(DialogInterface aDialog, int which) {
		// exitListener is set when the fragment attaches, so this only works after onAttach.
		owner.exitListener.onConfirmExit();
	}

}
