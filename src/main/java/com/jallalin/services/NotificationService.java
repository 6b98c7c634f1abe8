/*
 * Background service that shows, refreshes or removes the single tracking notification. Each
 * intent is handled on the service's worker thread. ACTION_NOTIFICATION builds a notification from
 * the message, distance, pace and time extras and posts it under id 1, replacing any earlier one.
 * ACTION_CANCEL removes id 1, and other actions do nothing. The tracking receiver sends these
 * intents after each accepted location fix.
 */
package com.jallalin.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.jallalin.MainActivity;
import com.jallalin.R;

public class NotificationService extends IntentService {

	public NotificationService() {
		super("com.jallalin.services.NotificationService");
	}

	private void showNotification(String message,String distance,String pace, String time){
		 final NotificationCompat.Builder notification = new NotificationCompat.Builder(this)
		        .setSmallIcon(R.drawable.ic_launcher)
		        .setContentTitle("Track My Way")
                .setContentText(message)  
                .setSubText("Distance: "+distance+" Pace: "+pace+" Time: "+time);
		 Intent intent = new Intent(this, MainActivity.class);
		 // Tapping the notification returns to an existing MainActivity at the top of its task
		 // instead of stacking a new copy.
		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				         | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		 // FLAG_UPDATE_CURRENT makes the request-code-0 pending intent carry the newest intent,
		 // and FLAG_ONE_SHOT lets it fire only once.
		 PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
					        PendingIntent.FLAG_ONE_SHOT
					        | PendingIntent.FLAG_UPDATE_CURRENT);
		 notification.setContentIntent(pendingIntent);
		 NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		 // Id 1 is also used by the cancel branch below, so the two must stay the same for cancel
		 // to remove this notification.
		 notificationManager.notify(1, notification.build());
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {	
		String action = intent.getAction();
		if (action.equals("com.jallalin.constants.ACTION_NOTIFICATION")){
			showNotification(intent.getStringExtra("com.jallalin.constants.EXTRA_MESSAGE"),
					intent.getStringExtra("com.jallalin.constants.DISTANCE"),
					intent.getStringExtra("com.jallalin.constants.PACE"),
					intent.getStringExtra("com.jallalin.constants.TIME"));
		} else if (action.equals("com.jallalin.constants.ACTION_CANCEL")){
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel(1);
		}
	}
}
