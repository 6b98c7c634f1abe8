/*
 * On confirm, passes the checkbox state and a path from uniqueFileName, computed at click time
 * against existing files, to the activity listener.
 */
package com.jallalin.dialog;

import android.content.DialogInterface;

class StartTrackingConfirmListener implements DialogInterface.OnClickListener {

	final StartTrackingDialog owner;
	StartTrackingConfirmListener(StartTrackingDialog aStartDialog) {
		owner = aStartDialog;
	}
	
	@Override
	public void onClick(DialogInterface aDialog, int which) {
		owner.listener.onStartConfirmed(owner.saveToFile, owner.uniqueFileName());
	}

}
