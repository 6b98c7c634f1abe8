package com.jallalin.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

/**
 * Confirmation dialog for leaving the app. The hosting activity must implement ExitDialogListener;
 * both buttons report back to it.
 */
public class ExitDialog extends DialogFragment {
	
	/* Provide the dialog creator with a way to get back to the calling component */
	ExitDialogListener exitListener;
	
	/**
	 * Fails fast at attach time, so a host without the interface crashes here, not later on a
	 * button click.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			/* activity will be the component that called this with show(...) */
			exitListener = (ExitDialogListener) activity;
		} catch (ClassCastException e) {
			/* back reference to caller doesn't implement interface */
			throw new ClassCastException(activity.toString() + " must implement ExitDialogListener");
		}
	}
	
	/**
	 * The killer thread is started before the dialog is shown and is handed this fragment twice.
	 */
	@Override
	public void show(FragmentManager aManager, String aTag) {
		Log.i("sample_autoclosedialog", "showing dialog");
		new ExitDialogKiller(this, this).start();
		super.show(aManager, aTag);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		/* define content for the alert */
		builder.setMessage("Are you sure you want to exit?")
			.setPositiveButton("Yes", new ExitConfirmListener(this))
			.setNegativeButton("No", new ExitCancelListener(this));
		/* return created dialog */
		return builder.create();
	}

}
