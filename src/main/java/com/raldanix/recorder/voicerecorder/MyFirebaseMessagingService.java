/*
 * Handles incoming push messages. When a message arrives with an empty data map, it rebuilds the
 * payload from the message's intent extras and merges it into the map getData returns; the token
 * callback does nothing.
 */
package com.raldanix.recorder.voicerecorder;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    public final void onNewToken(String token) {
    }

	@Override
	public final void onMessageReceived(RemoteMessage remoteMessage) {
		Bundle firebase = remoteMessage.toIntent().getExtras();

		if(remoteMessage.getData().isEmpty()) {
			ArrayMap<String, String> data = new ArrayMap<>();
			for(String key : firebase.keySet()) {
				Object value = firebase.get(key);
				if(value instanceof String) {
					String stringValue = (String) value;
					// Keeps only string extras whose keys are not the messaging library's own
					// fields, so the "google." and "gcm." prefixes and the from, message_type and
					// collapse_key entries stay out of the data map.
					if(!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
						data.put(key, stringValue);
					}
				}
			}

			remoteMessage.getData().putAll(data);
		}

		remoteMessage.getData().getClass();

		if(remoteMessage.getNotification() != null || !NotificationParams.isNotification(firebase)) {
		}
		else {
			remoteMessage.getNotification();
		}
	}
}
