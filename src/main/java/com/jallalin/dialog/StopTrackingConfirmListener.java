/*
 * Forwards a tap on the stop dialog's positive button to the listener stored in onAttach, as
 * onConfirmStop.
 */
package com.jallalin.dialog;

import android.content.DialogInterface;

class StopTrackingConfirmListener implements DialogInterface.OnClickListener {

	final StopTrackingDialog owner;
	StopTrackingConfirmListener(StopTrackingDialog aStopDialog) {
		owner = aStopDialog;
	}
	
	@Override
	public void onClick(DialogInterface aDialog, int which) {
		owner.stopListener.onConfirmStop();
	}

}
