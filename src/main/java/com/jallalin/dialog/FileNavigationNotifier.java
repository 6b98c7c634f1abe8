/*
 * Adapts a CallbackList walk to FileNavigationListener, casting each stored listener and passing
 * it the one directory given at construction.
 */
package com.jallalin.dialog;

import java.io.File;

class FileNavigationNotifier implements Callback {

	final FileChooserDialog owner;
	final File file;
	FileNavigationNotifier(FileChooserDialog fd, File inputFile) {
		owner = fd;
		file = inputFile;
	}
	
	public void deliverTo(FileNavigationListener flistener) {
	    flistener.onNavigated(file);
	}

	@Override
	public void onEvent(Object listener) {
		deliverTo((FileNavigationListener) listener);
	}
}
