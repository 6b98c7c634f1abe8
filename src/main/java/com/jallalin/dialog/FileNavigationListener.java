/*
 * Receives the directory confirmed with the chooser's select-directory button.
 */
package com.jallalin.dialog;

import java.io.File;

public interface FileNavigationListener {
  public void onNavigated(File directory);
}
