package com.jallalin.dialog;

/**
 * The activity showing StopTrackingDialog must implement this, or onAttach throws.
 */
public interface StopTrackingDialogListener {
	
	/** Called when the user confirms stopping
	 */
	public void onConfirmStop();
	
	/** Called when the user declines stopping
	 */
	public void onCancelStop();

}
