package com.jallalin.dialog;

/**
 * The activity showing PauseTrackingDialog must implement this, or onAttach throws.
 */
public interface PauseTrackingDialogListener {

	/** Called when the user confirms pausing
	 */
	public void onConfirmPause();

	/** Called when the user declines pausing
	 */
	public void onCancelPause();
	
}
