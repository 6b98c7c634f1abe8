/*
 * Handles a tap on a chooser entry: directories are entered and redisplayed, files go to selection
 * listeners.
 */
package com.jallalin.dialog;

import android.content.DialogInterface;

import java.io.File;

class FileItemClickListener implements DialogInterface.OnClickListener {

	final FileChooserDialog owner;
	FileItemClickListener(FileChooserDialog aChooser) {
		owner = aChooser;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String name = owner.entries[which];
		File file = owner.resolveFile(name);
		if (file.isDirectory()) {
		  // An AlertDialog's items are fixed once built, so the old dialog is closed and a new one
		  // is made from the new entries.
		  owner.changeDirectory(file);
		  dialog.cancel();
		  dialog.dismiss();
		  owner.show();
		}
		else {
		  owner.notifySelected(file);
		}
	}

}
