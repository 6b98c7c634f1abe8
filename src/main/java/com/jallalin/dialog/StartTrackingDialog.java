package com.jallalin.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.jallalin.R;

import java.io.File;

/**
 * Start dialog with an optional save-to-file checkbox. saveToFile and fileNameBox are kept in step
 * by SaveToFileCheckListener.
 */
public class StartTrackingDialog extends DialogFragment {
	
	StartTrackingListener listener;
	boolean saveToFile;
	EditText fileNameBox;
	TextView summaryView;
	
	private CompoundButton.OnCheckedChangeListener checkListener = new SaveToFileCheckListener(this);
	private TextWatcher nameWatcher = new FileNameWatcher(this);

	
	/** Return a path under external storage that doesn't name an existing file. That might be something like
	 * <storage>/<userInput>(<number>).gpx.
	 * 
	 * @return the proposed path
	 */
	final String uniqueFileName() {
				
		String proposedName;
		// The suffix starts at 1. With "a.gpx" and "a(1).gpx" present, the loop returns
		// "a(2).gpx".
		Integer i = 1;
		proposedName = Environment.getExternalStorageDirectory() + "/" + fileNameBox.getText() + ".gpx";
		File existingFile = new File(proposedName);
		// Only existing regular files count as taken; a directory with that name is not skipped.
		while (existingFile.isFile()) {
			proposedName = Environment.getExternalStorageDirectory() + "/" + fileNameBox.getText() + "(" + i.toString() + ")" + ".gpx";
			existingFile = new File(proposedName);
			++i;
		}
		return proposedName;
	}
	
	/** Get reference to calling Activity, so it can be called back when an event occurs, when something
	 * other than the default is pressed, for example.
	 * 
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			/* activity will be the component that called this with show(...) */
			listener = (StartTrackingListener) activity;
		} catch (ClassCastException e) {
			/* back reference to caller doesn't implement interface */
			throw new ClassCastException(activity.toString() + " must implement StartTrackingListener");
		}
	}
	
	/**
	 * Called once per dialog creation; the views are looked up anew and stored on the fragment for
	 * the listeners.
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View popUpView = inflater.inflate(R.layout.screen_popup, null);
		builder.setView(popUpView)
			.setMessage("Start Tracking Options")
			.setPositiveButton("Start Tracking", new StartTrackingConfirmListener(this))
			.setNegativeButton("Cancel", new StartTrackingCancelListener(this));
		((CheckBox) popUpView.findViewById(R.id.popUpSaveToFile)).setOnCheckedChangeListener(checkListener);
		fileNameBox = (EditText) popUpView.findViewById(R.id.saveFileNameTextBox);
		// Starts disabled, matching an unchecked box and the "NOT be saved" summary.
		fileNameBox.setEnabled(false);
		fileNameBox.addTextChangedListener(nameWatcher);
		summaryView = (TextView) popUpView.findViewById(R.id.txtSummary);
		summaryView.setText("Your track will NOT be saved");
		return builder.create();
	}

}
