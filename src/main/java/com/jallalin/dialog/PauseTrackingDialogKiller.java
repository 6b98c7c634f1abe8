package com.jallalin.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Closes an unanswered PauseTrackingDialog after the wait, counted as No.
 */
class PauseTrackingDialogKiller extends DialogKiller {
	final PauseTrackingDialog owner;

	PauseTrackingDialogKiller(DialogFragment dialog, PauseTrackingDialog owner) {
		super(dialog);
		this.owner = owner;
	}

	@Override
	void decline() {
		// Called on the UI thread after the dismissal; the listener's onCancelPause decides what
		// follows.
		owner.pauseListener.onCancelPause();
	}
}
