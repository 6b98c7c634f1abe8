/*
 * Keeps the start dialog's summary showing the full path the typed name maps to, rebuilt on every
 * text change.
 */
package com.jallalin.dialog;

import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;

class FileNameWatcher implements TextWatcher {

	final StartTrackingDialog owner;
	FileNameWatcher(StartTrackingDialog aStartDialog) {
		owner = aStartDialog;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		// Do nothing, listening only
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// Do nothing, listening only
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		StringBuilder sb = new StringBuilder();
		// E.g. typing "run" with storage at /sdcard shows "Your track will be saved to :
		// /sdcard/run.gpx"; the actual name may gain a number from uniqueFileName.
		sb.append("Your track will be saved to : ").append(Environment.getExternalStorageDirectory().toString() + "/")
		  .append(s).append(".gpx");
		owner.summaryView.setText(sb.toString());
	}

}
