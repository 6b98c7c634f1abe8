/*
 * Wraps a Dialog built elsewhere in a DialogFragment: onCreateDialog returns whatever setDialog
 * stored, so setDialog must come first.
 */
package com.jallalin.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class DialogHolderDialog extends DialogFragment {

	private Dialog dialog = null;
	
	public void setDialog(Dialog aDialog) {
		dialog = aDialog;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return dialog;
	}
	
}
