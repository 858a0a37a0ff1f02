package com.garsalio.balancebenefits.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.login.SplashActivity;
import com.garsalio.balancebenefits.utils.SharedPreferencesUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.jetbrains.annotations.NotNull;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Stores FCM tokens and turns every received message into a system notification.
 */
public class FCMMessagingService extends FirebaseMessagingService {

	private String TAG = FCMMessagingService.class.getSimpleName();

	@Override
	public void onNewToken(@NonNull @NotNull String token) {
		super.onNewToken(token);
		Log.d(TAG, "FCM Messaging Token received");

		SharedPreferencesUtils.putDeviceToken(this, token);
	}

	@Override
	public void onMessageReceived(@NonNull @NotNull RemoteMessage remoteMessage) {
		super.onMessageReceived(remoteMessage);

		Log.d(TAG, "From: " + remoteMessage.getFrom());

		// Check if message contains a data payload.
		if (remoteMessage.getData().size() > 0) {
			Log.d(TAG, "Message data payload: " + remoteMessage.getData());

			String badgeString = remoteMessage.getData().get("Badge");
			if (badgeString != null) {
				// A non-numeric "Badge" value throws NumberFormatException here, so
				// showNotification is never reached for that message.
				int badgeCount = Integer.parseInt(badgeString);
				ShortcutBadger.applyCount(this, badgeCount);
			}
		}

		// Check if message contains a notification payload.
		if (remoteMessage.getNotification() != null) {
			Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
		}

		// Runs for every message, including data-only ones.
		showNotification(remoteMessage);
	}

	private void showNotification(RemoteMessage remoteMessage) {
		// Create an explicit intent for an Activity in your app
		Intent intent = new Intent(this, SplashActivity.class);
		if (remoteMessage.getData() != null) {
			if (remoteMessage.getData().get("type") != null) {
				// The "type" data value is forwarded as an extra so SplashActivity can read it on
				// launch.
				intent.putExtra("type", remoteMessage.getData().get("type"));
			}
		}

		// Flag of PendingIntent
        int flag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;

        // Request code 1 and notification id 1 are fixed, so each new message replaces the
        // previous notification. FLAG_UPDATE_CURRENT also replaces the pending intent's
        // extras with the latest "type". From S on, an explicit mutability flag is required.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                1, intent, flag);

		String title = null, body = null;

		// Title and body are read from the data keys "title" and "body"; a missing key leaves that
		// text null. Without either key they are read from the notification payload.
		if (remoteMessage.getData().containsKey("title") || remoteMessage.getData().containsKey("body")) {
			title = remoteMessage.getData().get("title");
			body = remoteMessage.getData().get("body");
		} else if (remoteMessage.getNotification() != null) {
			title = remoteMessage.getNotification().getTitle();
			body = remoteMessage.getNotification().getBody();
		}

		// The "channel_id" passed here is overridden by setChannelId("default_channel"), which
		// matches the channel created below.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_id")
				.setContentTitle(title)
				.setContentText(body)
				.setPriority(NotificationCompat.PRIORITY_DEFAULT)
						.setStyle(new NotificationCompat.BigTextStyle())
						.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
				.setSmallIcon(R.mipmap.ic_launcher)
						.setChannelId("default_channel")
				// Set the intent that will fire when the user taps the notification
				.setContentIntent(pendingIntent)
				.setAutoCancel(true);

		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// From O on, the channel must exist before notify. Creating it again with the same id does
		// not add a second channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Since android Oreo notification channel is needed.
			NotificationChannel channel = new NotificationChannel("default_channel",
					"Default channel",
					NotificationManager.IMPORTANCE_DEFAULT);
			channel.setDescription("description");
			notificationManager.createNotificationChannel(channel);
		}
		notificationManager.notify(1, builder.build());
	}
}
