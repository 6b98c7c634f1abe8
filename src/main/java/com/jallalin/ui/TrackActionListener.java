/*
 * Callbacks that the activity hosting TrackMapFragment must implement; the map page's two buttons
 * call them.
 */
package com.jallalin.ui;

public interface TrackActionListener {
    void onStartStopClicked();
    void onLoadOrPauseClicked();
}
