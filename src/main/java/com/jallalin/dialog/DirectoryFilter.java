/*
 * Decides which names FileChooserDialog lists, reading the owner's directoriesOnly and filter
 * fields on every call, so changes apply at the next listing.
 */
package com.jallalin.dialog;

import java.io.File;
import java.io.FilenameFilter;

class DirectoryFilter implements FilenameFilter {

	final FileChooserDialog owner;
	DirectoryFilter(FileChooserDialog aChooser) {
		owner = aChooser;
	}
	
	@Override
  public boolean accept(File dir, String filename) {
    File f = new File(dir, filename);
    if (!f.canRead()) {
      return false;
    }

    if (owner.directoriesOnly) {
      return f.isDirectory();
    }

    // The name is lowercased before the suffix test, so a filter ".gpx" accepts "Track.GPX";
    // directories pass either way so browsing still works.
    boolean matches = (owner.filter == null || filename.toLowerCase().endsWith(owner.filter));
    return matches || f.isDirectory();
  }

}
