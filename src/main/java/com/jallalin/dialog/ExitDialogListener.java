package com.jallalin.dialog;

/**
 * The activity showing ExitDialog must implement this, or onAttach throws.
 */
public interface ExitDialogListener {
	
	/** Called when the user confirms exiting
	 */
	public void onConfirmExit();
	
	/** Called when the user declines exiting
	 */
	public void onCancelExit();

}
