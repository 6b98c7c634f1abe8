/*
 * Tells the activity listener the start dialog was cancelled, passing the fragment itself as the
 * argument.
 */
package com.jallalin.dialog;

import android.content.DialogInterface;

class StartTrackingCancelListener implements DialogInterface.OnClickListener {

	final StartTrackingDialog owner;
	StartTrackingCancelListener(StartTrackingDialog aStartDialog) {
		owner = aStartDialog;
	}
	
	@Override
	public void onClick(DialogInterface aDialog, int which) {
		owner.listener.onStartCancelled(owner);
	}

}
