/*
 * Receives the file the chooser user taps; tapped directories are entered instead.
 */
package com.jallalin.dialog;

import java.io.File;

public interface FileSelectionListener {
  public void onSelected(File file);
}
