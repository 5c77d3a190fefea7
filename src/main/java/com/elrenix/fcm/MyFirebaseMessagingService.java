/*
 * Handles incoming push messages through Firebase Cloud Messaging. onMessageReceived ignores
 * data-only messages and passes the notification body to sendNotification. sendNotification posts
 * a system notification that opens SplashActivity when tapped.
 */
package com.elrenix.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elrenix.R;
import com.elrenix.activity.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // data-only messages carry no notification payload
        if (remoteMessage.getNotification() == null) {
            return;
        }
        Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
        // Only the body is used; the payload's own title is replaced by the app name in
        // sendNotification.
        sendNotification(remoteMessage.getNotification().getBody());
    }

    private void sendNotification(String messageBody) {
        try {
            Intent intent = new Intent(this, SplashActivity.class);
            // CLEAR_TOP drops any activities above an existing SplashActivity instead of stacking
            // a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent, refreshing
            // its extras each time.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.login_logo)

                    .setColor(getApplicationContext().getResources().getColor(R.color.colorPrimary))
                    .setContentTitle(getApplicationContext().getResources().getString(R.string.app_name))
                    .setContentText("" + messageBody)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The fixed id 0 means each new notification replaces the previous one instead of
            // adding another.
            notificationManager.notify(0, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
