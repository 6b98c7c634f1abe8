/*
 * Lists a directory in an AlertDialog and lets the user browse it. Tapping a directory relists and
 * reopens the dialog, tapping a file notifies selection listeners, and in directory-only mode a
 * button reports the current folder to navigation listeners. changeDirectory fills currentDir and
 * entries, which the item click listener indexes into, so entries must match the dialog on screen.
 * The helper listener classes read and call the package-visible fields and methods directly.
 */
package com.jallalin.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileChooserDialog {
  final String tag = getClass().getName();

  private final Activity activity;
  boolean directoriesOnly;
  File currentDir;
  String[] entries;

  String filter;

  private CallbackList selectionCallbacks = new CallbackList();
  private CallbackList navigationCallbacks = new CallbackList();

  public FileChooserDialog(Activity activity, File startingFolder) {
    this.activity = activity;
    // A missing start folder falls back to external storage.
    if (!startingFolder.exists())
    	startingFolder = Environment.getExternalStorageDirectory();
    changeDirectory(startingFolder);
  }

  void notifySelected(final File file) {
    selectionCallbacks.forEach(new FileSelectionNotifier(this, file));
  }

  File resolveFile(String name) {
    // ".." maps to the parent; changeDirectory offers it only when a parent exists.
    return name.equals("..") ? currentDir.getParentFile() : new File(currentDir, name);
  }

  void notifyNavigated(final File file) {
    navigationCallbacks.forEach(new FileNavigationNotifier(this, file));
  }

  final void changeDirectory(File dir) {
    currentDir = dir;

    List<String> list = new ArrayList<String>();
    if (dir.exists()) {
      if (dir.getParentFile() != null) {
        list.add("..");
      }

      String[] names = dir.list(new DirectoryFilter(this));
      // list() gives null when the directory can't be read
      if (names != null) {
        for (String name : names) {
          list.add(name);
        }
      }
    }

    // A missing directory yields an empty array; an unreadable one yields just ".." when it has a
    // parent.
    entries = list.toArray(new String[0]);
  }

  public Dialog createDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle(currentDir.getPath());

    if (directoriesOnly) {
      builder.setPositiveButton("Select directory", new SelectDirectoryListener(this));
    }

    builder.setItems(entries, new FileItemClickListener(this));
    
    return builder.show();
  }

  public void addSelectionListener(FileSelectionListener listener) {
    selectionCallbacks.add(listener);
  }

  public void addNavigationListener(FileNavigationListener listener) {
    navigationCallbacks.add(listener);
  }

  public void setFilter(String filter) {
    // E.g. "GPX" becomes "gpx", matching DirectoryFilter's lowercased names.
    filter = (filter != null) ? filter.toLowerCase() : filter;
    this.filter = filter;
    // The constructor listed the start folder before the filter was set.
    changeDirectory(currentDir);
  }

  public void show() {
    createDialog().show();
  }

}
