/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a local notification. Tapping
 * that notification opens MainActivity with Notify=YES, which makes MainActivity show its
 * notification fragment. Creating the service subscribes the app to the Notifications topic. Every
 * message is posted with notification id 0, so a new push replaces the one before it. A refreshed
 * token is logged before sendRegistrationToServer is called.
 */
package com.example.myapplication;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jkssofttech.lccmdubai.R;

public class MyService extends FirebaseMessagingService
{
    public MyService()
    {
        // Runs each time the system creates this service, so the topic subscription is requested
        // again on every creation.
        FirebaseMessaging.getInstance().subscribeToTopic("Notifications");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Uses the same channel id as MainActivity's welcome notification, so both are posted
            // on channel-01.
            NotificationChannel fox_push_notification = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(fox_push_notification);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "channel-01");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("Notify", "YES");

        // The title and body shown come from the message's notification part.
        mBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
        mBuilder.setContentText(remoteMessage.getNotification().getBody());
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // The expanded view shows the launcher icon as its big picture, and bigLargeIcon(null)
        // hides the large icon while the notification is expanded.
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher));
        bigPictureStyle.bigLargeIcon(null);
        mBuilder.setStyle(bigPictureStyle);
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher));
        mBuilder.setAutoCancel(true);

        // The stack builder's pending intent is set last, so it is the content intent that takes
        // effect. FLAG_UPDATE_CURRENT updates the extras of an existing pending intent with
        // request code 0.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        mBuilder.setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        stackBuilder.addNextIntent(intent);
        mBuilder.setContentIntent(stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT));
        notificationManager.notify(0, mBuilder.build());
        Log.d("ConstraintLayoutStates", "From: " + remoteMessage.getFrom());
        // The data payload is logged only when it has at least one entry.
        if (remoteMessage.getData().size() > 0) {
            StringBuilder payloadMessage = new StringBuilder("Message data payload: ");
            payloadMessage.append(remoteMessage.getData());
            Log.d("ConstraintLayoutStates", payloadMessage.toString());
        }
        if (remoteMessage.getNotification() != null) {
            StringBuilder bodyMessage = new StringBuilder("Message Notification Body: ");
            bodyMessage.append(remoteMessage.getNotification().getBody());
            Log.d("ConstraintLayoutStates", bodyMessage.toString());
        }
        // Asks for the current instance id on every message and logs its token when the
        // asynchronous call succeeds.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                Log.d("newToken", instanceIdResult.getToken());
            }
        });
    }

    @Override
    public void onNewToken(String s) {
        Log.d("ConstraintLayoutStates", "Refreshed token: " + s);
        sendRegistrationToServer();
    }

    public final void sendRegistrationToServer()
    {
    }
}
