/*
 * Switches the start dialog between saving and not saving, and records the choice in saveToFile
 * for the confirm button to read.
 */
package com.jallalin.dialog;

import android.widget.CompoundButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class SaveToFileCheckListener implements CompoundButton.OnCheckedChangeListener {

	final StartTrackingDialog owner;
	SaveToFileCheckListener(StartTrackingDialog aStartDialog) {
		owner = aStartDialog;
	}
	
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		String filenameVal;
		if (isChecked) {
			Calendar today = Calendar.getInstance();
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HH_mm");
			filenameVal = format.format(today.getTime());
			// Setting the box's text fires FileNameWatcher, so the summary shows the default path
			// without extra code here.
			owner.fileNameBox.setText("JallaLin/" + filenameVal);
			owner.fileNameBox.setEnabled(true);
		} else {
			owner.summaryView.setText("Your track will NOT be saved");
			// The typed name is kept, only disabled, so rechecking replaces it with a fresh
			// time-stamped one.
			owner.fileNameBox.setEnabled(false);
		}
		owner.saveToFile = isChecked;
	}

}
