/*
 * Forwards a tap on the exit dialog's negative button to the owner's exitListener as onCancelExit.
 */
package com.jallalin.dialog;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener {

	final ExitDialog owner;
	ExitCancelListener(ExitDialog aExitDialog) {
		owner = aExitDialog;
	}
	
	@Override
	public void onClick(DialogInterface aDialog, int which) {
		owner.exitListener.onCancelExit();
	}

}
