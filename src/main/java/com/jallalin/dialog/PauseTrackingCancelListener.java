/*
 * Forwards a tap on the pause dialog's negative button to the listener stored in onAttach, as
 * onCancelPause.
 */
package com.jallalin.dialog;

import android.content.DialogInterface;

class PauseTrackingCancelListener implements DialogInterface.OnClickListener {

	final PauseTrackingDialog owner;
	PauseTrackingCancelListener(PauseTrackingDialog aPauseDialog) {
		owner = aPauseDialog;
	}
	
	@Override
	public void onClick(DialogInterface aDialog, int which) {
		owner.pauseListener.onCancelPause();
	}

}
