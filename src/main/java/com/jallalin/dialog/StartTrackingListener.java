package com.jallalin.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Implemented by the activity hosting StartTrackingDialog, which receives the user's choice.
 */
public interface StartTrackingListener {

	/** Called when the user confirms starting to track
	 * 
	 * @param aSaveToFile
	 * @param aFileName
	 */
	public void onStartConfirmed(boolean aSaveToFile, String aFileName);
	
	/** Called when the user cancels the start dialog
	 * 
	 * @param aDialog
	 */
	public void onStartCancelled(DialogFragment aDialog);
	
}
