/*
 * Forwards a tap on the stop dialog's negative button to the listener stored in onAttach, as
 * onCancelStop.
 */
package com.jallalin.dialog;

import android.content.DialogInterface;

class StopTrackingCancelListener implements DialogInterface.OnClickListener {

	final StopTrackingDialog owner;
	StopTrackingCancelListener(StopTrackingDialog aStopDialog) {
		owner = aStopDialog;
	}
	
	@Override
	public void onClick(DialogInterface aDialog, int which) {
		owner.stopListener.onCancelStop();
	}

}
