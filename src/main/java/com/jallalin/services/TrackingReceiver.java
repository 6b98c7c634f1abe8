/*
 * Turns each location broadcast into map drawing, statistics, spoken distance and notification
 * updates, depending on the shared tracking mode. onReceive drops fixes whose accuracy radius
 * exceeds 10 metres. It then looks up the map and statistics views from the first two fragments
 * and removes the last transient marker. Depending on the mode, it shows the ready state, pauses,
 * or accumulates time and distance while active. Running totals, the previous point, the segment
 * start and the started flag persist between broadcasts, so pause, stop and resume depend on them
 * being updated in that order. The public centerMap and stopTracking reuse the same map and
 * current location.
 */
package com.jallalin.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.jallalin.MainActivity;
import com.jallalin.R;
import com.jallalin.TrackFormat;
import com.jallalin.context.TMWApplication;
import com.jallalin.context.TrackingMode;
import com.jallalin.ui.StatisticsFragment;
import com.jallalin.ui.TrackMapFragment;

import java.util.ArrayList;
import java.util.List;

public class TrackingReceiver extends BroadcastReceiver {
	private TMWApplication application;
	/**
	 * Start of the next polyline piece; null means the next fix only sets it, so no line joins
	 * across a stop.
	 */
	private Location segmentStart;
	private Location currentLocation;
	/**
	 * Fixes kept while recording is on; resetTracking empties it when a new track begins.
	 */
	private ArrayList routePoints=new ArrayList<Location>();
	private GridView statisticsGrid;
	private TextView statusView;
	private TextView statisticsStatusView;
	/**
	 * Last marker added; removeMarker deletes it only when markerPersistent is false.
	 */
	private Marker currentMarker;
	/**
	 * False until the first active fix after a stop, which triggers resetTracking.
	 */
	private boolean started;
	/**
	 * Seconds of active tracking, summed from the gaps between counted fixes.
	 */
	private int totalTime;
	/**
	 * Metres travelled, truncated to whole metres on each fix.
	 */
	private int totalDistance;
	/**
	 * Highest count of whole distance steps already announced.
	 */
	private int distanceStep;
	private Location previousLocation;
	private long lastUpdateTime;
	/**
	 * Re-fetched on every accepted broadcast, and lazily in centerMap.
	 */
	private GoogleMap map;
	private boolean markerPersistent;
	private final FragmentManager fragmentManager;
	
	public TrackingReceiver(FragmentManager fragmentManager, TMWApplication application) {
		super();
		this.fragmentManager = fragmentManager;
		this.application = application;
	}
	/**
	 * Draws a geodesic line of width 2 from segmentStart to the current fix, then moves
	 * segmentStart forward so consecutive fixes form a chain; fixes A, B, C give lines A-B and
	 * B-C.
	 */
	private void drawRouteSegment(int color ) {
		if (this.segmentStart != null) {
			map.addPolyline(new PolylineOptions()
					.add(new LatLng(segmentStart.getLatitude(), segmentStart.getLongitude()), new LatLng(
							currentLocation.getLatitude(), currentLocation.getLongitude())).width(2.0f).color(
							color).geodesic(true));
		}
		this.segmentStart = currentLocation;
	}

	/**
	 * Keeps lastUpdateTime and previousLocation on the latest paused fix, so after resuming
	 * neither the paused time nor the distance moved while paused is added to the totals; this
	 * trail is drawn in blue.
	 */
	private void showPaused(Location currentLocation) {
		lastUpdateTime = TrackFormat.now();
		setPreviousLocation(currentLocation);
		addTransientMarker("You are here", BitmapDescriptorFactory.defaultMarker(210.0f));
		drawRouteSegment(Color.BLUE);
	}

	/**
	 * The first active fix after a stop resets the totals and drops a start flag. Then time and
	 * distance are added and the fix is stored if recording. Either a green distance marker with
	 * speech or a red transient marker is placed before the red segment is drawn.
	 */
	private void updateActive(TextToSpeech t) {
		if (!started) {
			resetTracking();
			addPersistentMarker("Start", BitmapDescriptorFactory.fromResource(R.drawable.ic_startflag));
		}
		updateElapsedTime();
		updateDistance();
		if (application.getState().isRecording()) {
			routePoints.add(currentLocation);
		}
		if (shouldSpeakStep()) {
			//TODO translation
			addPersistentMarker(
					"Distance: " + TrackFormat.formatDistance(getTotalDistance()) + " km" + " Time: "
							+ TrackFormat.formatDuration(getTotalTime()), BitmapDescriptorFactory.defaultMarker(120.0f));
			speakDistance(t);
		} else {
			addTransientMarker("You are here", BitmapDescriptorFactory.defaultMarker(0.0f));
		}
		drawRouteSegment(Color.RED);
	}

	/**
	 * Flags the marker to survive removeMarker, so the start, stop and distance markers stay on
	 * the map.
	 */
	private void addPersistentMarker(String title, BitmapDescriptor aicon) {
		currentMarker = map.addMarker(new MarkerOptions().position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())).title(title)
				.icon(aicon).snippet(""));
		markerPersistent = true;
	}

	/**
	 * Labels and values alternate in the adapter's item order, six entries in all.
	 */
	private void showStatistics(String distance, String pace, String time) {
		
		String[] items={"Distance [km]",distance,"Pace avg. [min/km] ",pace,"Time",time};			
		ArrayAdapter adapter = new ArrayAdapter(application, android.R.layout.simple_list_item_1,items);
		statisticsGrid.setAdapter(adapter);
	}

	private void setTotalTime(int i) {
		this.totalTime = i;
	}

	private void setPreviousLocation(Location currentLocation) {
		this.previousLocation = currentLocation;
	}

	/**
	 * Speaks only whole kilometres rounded down, so 2350 m is spoken as "2". Both the map-distance
	 * and text-to-speech preferences must be on. QUEUE_ADD queues the speech after anything
	 * already playing.
	 */
	private void speakDistance(TextToSpeech t) {
		if (t != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
			boolean playSound = prefs.getBoolean("prefDistanceInMap", false);
			if (playSound) {
				boolean speak = prefs.getBoolean("prefDistanceTextToSpeech", false);
				if (speak) {
					t.speak(String.valueOf((int) Math.floor(getTotalDistance() / 1000.0)), TextToSpeech.QUEUE_ADD, null);
				}
			}
		}
	}

	/**
	 * This marker is removed on the next accepted fix because markerPersistent is cleared.
	 */
	private void addTransientMarker(String message, BitmapDescriptor aicon) {
		currentMarker = map.addMarker(new MarkerOptions().position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude())).title(message)
				.icon(aicon).snippet(""));
		markerPersistent = false;
	}

	private void setTotalDistance(int totalDistance) {
		this.totalDistance = totalDistance;
	}
	
	private void showReadyState() {
		addTransientMarker("You are here", BitmapDescriptorFactory.defaultMarker(210.0f));
		statusView.setText(R.string.ReadyForTracking);
		statisticsStatusView.setText(R.string.ReadyForTracking);
	}
	/**
	 * A persistent marker is left in place; only the reference to it is later overwritten.
	 */
	private void removeMarker() {
		if (!markerPersistent && currentMarker != null) {
			currentMarker.remove();
		}
	}

	private void animateCameraToCurrent() {
		CameraUpdate u = CameraUpdateFactory.newLatLng(new LatLng(currentLocation.getLatitude(), currentLocation
				.getLongitude()));
		map.animateCamera(u);
	}

	/**
	 * Adds the gap since the last counted fix, converted by TrackFormat.toSeconds, then restarts
	 * the gap from now.
	 */
	private void updateElapsedTime() {
		long now = TrackFormat.now();
		setTotalTime(getTotalTime() + TrackFormat.toSeconds(now - lastUpdateTime));
		lastUpdateTime = now;
	}

	/**
	 * distanceTo gives metres as a float, cut to an int before adding, so 12.7 m adds 12. With no
	 * previous point, as on the first fix after a reset, nothing is added.
	 */
	private void updateDistance() {
		if (getPreviousLocation() != null) {
			setTotalDistance((int) currentLocation.distanceTo(getPreviousLocation()) + getTotalDistance());
		}
		setPreviousLocation(currentLocation);
	}

	
	/**
	 * Starts a fresh track. It zeroes the totals and step counter, empties routePoints, and clears
	 * every map overlay unless keep-trail is set. It also forgets the previous point so the first
	 * fix adds no distance.
	 */
	private void resetTracking() {
		lastUpdateTime = TrackFormat.now();
		setTotalDistance(0);
		setTotalTime(0);
		distanceStep = 0;
		routePoints.clear();
		if(!application.getState().isKeepTrail()){
			map.clear();
		}
		setPreviousLocation(null);
		started = true;
	}

	/**
	 * Returns true once each time the total crosses a new multiple of the prefSyncFrequency step
	 * (default 1000). With step 1000 and 2350 m, dstep is 2, so it fires if only 1 step was
	 * announced; a jump over several steps fires once. A non-numeric step string or 0 makes this
	 * throw.
	 */
	private boolean shouldSpeakStep() {
		boolean result = false;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
		boolean playSound = prefs.getBoolean("prefDistanceInMap", false);
		if (playSound) {
			int step = Integer.parseInt(prefs.getString("prefSyncFrequency", "1000"));
			int dstep = getTotalDistance() / step;
			if (dstep > distanceStep) {
				distanceStep = dstep;
				result = true;
			}
		}
		return result;
	}

	private int getTotalTime() {
		return totalTime;
	}

	private Location getPreviousLocation() {
		return previousLocation;
	}

	/**
	 * Clearing started makes the next active fix reset the totals, and clearing segmentStart keeps
	 * the next trail from joining the stop point. This needs a current location and map from an
	 * earlier accepted fix.
	 */
	public void stopTracking() {
		started = false;
		removeMarker();
		addPersistentMarker("Stop",BitmapDescriptorFactory.fromResource(R.drawable.ic_stopflag));
		segmentStart=null;
	}
	/**
	 * Accepts only a known fix with accuracy of 10 or better. It fetches the views first if no
	 * broadcast has set the map yet, and in stop mode it also shows the ready marker.
	 */
	public void centerMap() {
		if (currentLocation != null && !(currentLocation.getAccuracy() > 10)) {
			if(map == null){
				List<Fragment> l =  fragmentManager.getFragments();
				Fragment fragment0=l.get(0);
				if (!(fragment0 instanceof TrackMapFragment))
					throw new IllegalStateException("Not recognized Type of Fragment map");
				
				SupportMapFragment smf = (SupportMapFragment) fragment0
						.getFragmentManager().findFragmentById(R.id.map);
				map = smf.getMap();
				statusView=(TextView)fragment0.getView().findViewById(R.id.currentStatus);
				Fragment fragment1=l.get(1);
				if (!(fragment1 instanceof StatisticsFragment))
					throw new IllegalStateException("Not recognized Type of Fragment Statistics");
				statisticsStatusView=(TextView)fragment1.getView().findViewById(R.id.currentStatusStatistics);
				statisticsGrid = (GridView) fragment1.getView().findViewById(R.id.statistics_statistics);
			}
			TrackingMode trackingMode=application.getState().getState();
			if(trackingMode==TrackingMode.STOP_TRACKING){
				showReadyState();
			} 
			animateCameraToCurrent();			
		} else {
			Toast.makeText(application.getApplicationContext(), "Cannot center map. Your position not found.", Toast.LENGTH_LONG)
					.show();
		}
	
	}

	public int getTotalDistance() {
		return totalDistance;
	}

	/**
	 * Returns the receiver's own list, not a copy, and it is emptied when a new track starts.
	 */
	public ArrayList getRoutePoints() {
		return routePoints;
	}
	public Location getCurrentLocation() {
		return currentLocation;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// The context must be MainActivity; its textToSpeech may be null, which speakDistance
		// tolerates.
		MainActivity activity = (MainActivity)context;
		TextToSpeech t=activity.textToSpeech;
		currentLocation = intent.getParcelableExtra("outputLocation");
		// Fixes with accuracy worse than 10 metres are ignored entirely, leaving all totals and
		// markers untouched.
		if (!(currentLocation.getAccuracy() > 10)) {
			// Fragment 0 must be the map page and fragment 1 the statistics page; any other order
			// throws.
			List<Fragment> l =  fragmentManager.getFragments();
			Fragment fragment0=l.get(0);
			if (!(fragment0 instanceof TrackMapFragment))
				throw new IllegalStateException("Not recognized Type of Fragment map");
			
			SupportMapFragment smf = (SupportMapFragment) fragment0
					.getFragmentManager().findFragmentById(R.id.map);
			map = smf.getMap();
			statusView=(TextView)fragment0.getView().findViewById(R.id.currentStatus);
			Fragment fragment1=l.get(1);
			if (!(fragment1 instanceof StatisticsFragment))
				throw new IllegalStateException("Not recognized Type of Fragment Statistics");
			statisticsStatusView=(TextView)fragment1.getView().findViewById(R.id.currentStatusStatistics);
			statisticsGrid = (GridView) fragment1.getView().findViewById(R.id.statistics_statistics);
			
			// Drops the previous transient marker before the mode branch adds a new one.
			removeMarker();
			Intent notificationIntent = new Intent(application,NotificationService.class);

			TrackingMode trackingMode=application.getState().getState();
			switch (trackingMode) {				
			// Stop and pause both cancel the notification; only active tracking posts it.
			case STOP_TRACKING:
				showReadyState();
				notificationIntent.setAction("com.jallalin.constants.ACTION_CANCEL");
				application.startService(notificationIntent);
				break;
				
			case ACTIVE_TRACKING:
				updateActive(t);
				String distance = TrackFormat.formatDistance(getTotalDistance());
				String pace=TrackFormat.formatPace(getTotalDistance(), getTotalTime());
				String time=TrackFormat.formatDuration(getTotalTime());
				showStatistics(distance, pace, time);
				
				notificationIntent.putExtra("com.jallalin.constants.EXTRA_MESSAGE","Tracking is Active");
				notificationIntent.putExtra("com.jallalin.constants.DISTANCE",distance);
				notificationIntent.putExtra("com.jallalin.constants.PACE",pace);
				notificationIntent.putExtra("com.jallalin.constants.TIME",time);
				notificationIntent.setAction("com.jallalin.constants.ACTION_NOTIFICATION");
				application.startService(notificationIntent);
				break;
				
			case PAUSE_TRACKING:
				showPaused(currentLocation);
				notificationIntent.setAction("com.jallalin.constants.ACTION_CANCEL");
				application.startService(notificationIntent);
				break;
				
			// Reached only if a mode is added to TrackingMode without a case here.
			default:
				throw new IllegalStateException("Illegal application state :"
						+ trackingMode.toString());
			}
			// When following is on the camera is moved on every accepted update.
			if(application.getState().isMapFollowing()){
				animateCameraToCurrent();
			}
		}
	}
	
	
}
