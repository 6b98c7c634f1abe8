package com.jallalin.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

/**
 * Asks the user to confirm stopping. The hosting activity must implement
 * StopTrackingDialogListener.
 */
public class StopTrackingDialog extends DialogFragment {

	/* Provide the dialog creator with a way to get back to the calling component */
	StopTrackingDialogListener stopListener;

	/**
	 * Fails fast at attach time, so a host without the interface crashes here, not later on a
	 * button click.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			/* activity will be the component that called this with show(...) */
			stopListener = (StopTrackingDialogListener) activity;
		} catch (ClassCastException e) {
			/* back reference to caller doesn't implement interface */
			throw new ClassCastException(activity.toString() + " must implement StopTrackingDialogListener");
		}
	}


	/**
	 * The killer thread is started before the dialog is shown and is handed this fragment twice.
	 */
	@Override
	public void show(FragmentManager aManager, String aTag) {
		Log.i("sample_autoclosedialog", "showing dialog");
		new StopTrackingDialogKiller(this, this).start();
		super.show(aManager, aTag);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		/* define content for the alert */
		builder.setMessage("Are you sure you want to stop tracking?")
			.setPositiveButton("Yes", new StopTrackingConfirmListener(this))
			.setNegativeButton("No", new StopTrackingCancelListener(this));
		/* return created dialog */
		return builder.create();
	}

}
