package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the support library's NotificationCompat under its shrunk names, over the framework
 * Notification.Builder.
 */
public class NotificationCompat {
	public static class Builder {
		private final Notification.Builder builder;

		public Builder(Context context) {
			builder = new Notification.Builder(context);
		}

		/** setSmallIcon */
		public Builder a(int icon) {
			builder.setSmallIcon(icon);
			return this;
		}

		/** setContentTitle */
		public Builder a(CharSequence title) {
			builder.setContentTitle(title);
			return this;
		}

		/** setContentText */
		public Builder b(CharSequence text) {
			builder.setContentText(text);
			return this;
		}

		/** setSubText */
		public Builder c(CharSequence text) {
			builder.setSubText(text);
			return this;
		}

		/** setContentIntent */
		public Builder a(PendingIntent intent) {
			builder.setContentIntent(intent);
			return this;
		}

		/** build */
		public Notification a() {
			return builder.build();
		}
	}
}
