/*
 * Carries one chosen file to each listener in a CallbackList walk, casting each to
 * FileSelectionListener, the only type addSelectionListener stores.
 */
package com.jallalin.dialog;

import java.io.File;

class FileSelectionNotifier implements Callback {

	final FileChooserDialog owner;
	final File file;
	FileSelectionNotifier(FileChooserDialog fd, File inputFile) {
		owner = fd;
		file = inputFile;
	}
	
	public void deliverTo(FileSelectionListener listener) {
	    listener.onSelected(file);
	}

	@Override
	public void onEvent(Object listener) {
		deliverTo((FileSelectionListener) listener);
	}
}
