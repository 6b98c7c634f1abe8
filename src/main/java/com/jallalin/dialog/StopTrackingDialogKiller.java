package com.jallalin.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Closes an unanswered StopTrackingDialog after the wait, counted as No.
 */
class StopTrackingDialogKiller extends DialogKiller {
	final StopTrackingDialog owner;

	StopTrackingDialogKiller(DialogFragment dialog, StopTrackingDialog owner) {
		super(dialog);
		this.owner = owner;
	}

	@Override
	void decline() {
		// Called on the UI thread after the dismissal; the listener's onCancelStop decides what
		// follows.
		owner.stopListener.onCancelStop();
	}
}
