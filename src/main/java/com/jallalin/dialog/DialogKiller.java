package com.jallalin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;

/**
 * Waits a few seconds, then closes the dialog if it is still open and reports that as declined.
 */
abstract class DialogKiller extends Thread {
	static final long WAIT_MILLIS = 5000;

	final DialogFragment dialog;

	DialogKiller(DialogFragment dialog) {
		this.dialog = dialog;
	}

	abstract void decline();

	@Override
	public void run() {
		try {
			// An interrupt during the wait ends the thread without closing the dialog.
			Thread.sleep(WAIT_MILLIS);
		} catch (InterruptedException e) {
			return;
		}
		Activity activity = dialog.getActivity();
		if (activity != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Checked on the UI thread because the user may have answered during the wait;
					// then decline is not called, so no answer is reported twice.
					Dialog shown = dialog.getDialog();
					if (shown != null && shown.isShowing()) {
						dialog.dismiss();
						decline();
					}
				}
			});
		}
	}
}
