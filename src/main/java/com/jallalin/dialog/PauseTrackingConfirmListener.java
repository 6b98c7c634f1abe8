/*
 * Forwards a tap on the pause dialog's positive button to the listener stored in onAttach, as
 * onConfirmPause.
 */
package com.jallalin.dialog;

import android.content.DialogInterface;

class PauseTrackingConfirmListener implements DialogInterface.OnClickListener {

	final PauseTrackingDialog owner;
	PauseTrackingConfirmListener(PauseTrackingDialog aPauseDialog) {
		owner = aPauseDialog;
	}
	
	@Override
	public void onClick(DialogInterface aDialog, int which) {
		owner.pauseListener.onConfirmPause();
	}

}
