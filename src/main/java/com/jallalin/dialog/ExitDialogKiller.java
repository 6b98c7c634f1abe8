package com.jallalin.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Closes an unanswered ExitDialog after the wait, counted as No.
 */
class ExitDialogKiller extends DialogKiller {
	final ExitDialog owner;

	ExitDialogKiller(DialogFragment dialog, ExitDialog owner) {
		super(dialog);
		this.owner = owner;
	}

	@Override
	void decline() {
		// Called on the UI thread, right after the dialog is dismissed.
		owner.exitListener.onCancelExit();
	}
}
