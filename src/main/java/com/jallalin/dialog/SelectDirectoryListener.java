/*
 * Reports the chooser's current directory to navigation listeners when its select-directory
 * button, added only in directory-only mode, is tapped.
 */
package com.jallalin.dialog;

import android.content.DialogInterface;
import android.util.Log;

class SelectDirectoryListener implements DialogInterface.OnClickListener {

	final FileChooserDialog owner;
	SelectDirectoryListener(FileChooserDialog aChooser) {
		owner = aChooser;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Log.d(owner.tag, owner.currentDir.getPath());
		owner.notifyNavigated(owner.currentDir);
	}

}
