package com.dordevex.atozquiz;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the repeating alarm of Tools.setNotificationTime: posts one notification that
 * invites the user back and opens the launcher activity when tapped, then stops.
 */
public class NotifiacationService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		PendingIntent open = PendingIntent.getActivity(this, 0,
				new Intent(this, SplashScreenActivity.class), 0);
		Notification notification = new Notification.Builder(this)
				.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(getString(R.string.app_name))
				.setContentText("Come back and clear your next level!")
				.setContentIntent(open)
				.setAutoCancel(true)
				.build();
		((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(1, notification);
		stopSelf();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
