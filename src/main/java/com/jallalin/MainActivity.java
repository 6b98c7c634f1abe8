package com.jallalin;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.a.a;

import com.jallalin.context.TMWApplication;
import com.jallalin.context.TrackingState;
import com.jallalin.services.TrackingReceiver;
import com.jallalin.ui.TrackActionListener;

/**
 * The start: the map and statistics pages as tabs, fed with every GPS fix through the
 * TrackingReceiver.
 */
public class MainActivity extends FragmentActivity implements TrackActionListener, ActionBar.TabListener,
		LocationListener {

	public TMWApplication app;
	public TextToSpeech textToSpeech;
	private ViewPager pager;
	private TrackingReceiver receiver;
	private LocationManager locationManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (TMWApplication) getApplication();
		if (app.getState() == null) {
			app.setState(new TrackingState());
		}
		setContentView(R.layout.activity_main);
		ActionBar bar = getActionBar();
		bar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		MainPagerAdapter adapter = new MainPagerAdapter(this, e());
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(new PagerListener(this, new a(bar)));
		for (int i = 0; i < adapter.b(); i++) {
			bar.addTab(bar.newTab().setText(adapter.c(i)).setTabListener(this));
		}
		textToSpeech = new TextToSpeech(this, null);
		receiver = new TrackingReceiver(e(), app);
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
	}

	@Override
	public void onLocationChanged(Location location) {
		Intent intent = new Intent();
		intent.putExtra("outputLocation", location);
		receiver.onReceive(this, intent);
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onStartStopClicked() {
	}

	@Override
	public void onLoadOrPauseClicked() {
	}
}
