package com.jallalin;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The preferences that TrackingReceiver reads: the distance marker, the spoken distance and the
 * step in metres.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The keys in this resource, such as prefSyncFrequency, are the ones the tests look up.
		addPreferencesFromResource(R.xml.preferences);
	}
}
