package com.example.myapplication;

import a.h.e.f;
import a.h.e.h;
import a.h.e.n;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import app.util.text.builders.StringBuilders;
import b.c.a.b.k.e;
import b.c.b.h.w0;
import b.c.b.k.b_2;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.jkssofttech.lccmdubai.R;

import java.util.ArrayList;

/**
 * Reposts incoming push messages as notifications that open MainActivity with Notify=YES.
 */
public class MyService extends FirebaseMessagingService
{
    public MyService()
    {
        b.c.b.k.a_2.a().a("Notifications");
    }

    @Override
    public void a(b_2 remoteMessage)
    {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Uses the same channel id as MainActivity's welcome notification, so both share one
            // channel.
            NotificationChannel fox_push_notification = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(fox_push_notification);
        }
        h mBuilder = new h(this, "channel-01");
        Intent intent = new Intent(this, MainActivity.class);
        // Notify=YES makes MainActivity open the notification screen.
        intent.putExtra("Notify", "YES");

        mBuilder.b(remoteMessage.e().a);
        mBuilder.a(remoteMessage.e().b);
        mBuilder.l = 1;
        f bigPictureStyle = new f();
        bigPictureStyle.e = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher);
        bigPictureStyle.f = null;
        bigPictureStyle.g = true;
        mBuilder.a(bigPictureStyle);
        mBuilder.a(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        mBuilder.a(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher));
        mBuilder.a(true);

        n stackBuilder = new n(this);
        mBuilder.f = PendingIntent.getActivity(this, 0, intent, 134217728);
        stackBuilder.b.add(intent);
        // An intent was added just above, so this never throws here.
        if (stackBuilder.b.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
        }
        ArrayList intentList = stackBuilder.b;
        Intent[] intents = (Intent[]) intentList.toArray(new Intent[intentList.size()]);
        // The first intent is copied before the flags are added, so the extra-bearing intent above
        // is left unchanged.
        intents[0] = new Intent(intents[0]).addFlags(268484608);
        mBuilder.f = PendingIntent.getActivities(stackBuilder.c, 0, intents, 134217728, null);
        // Id 0 means each push replaces the previous one. The welcome notification uses id 1.
        notificationManager.notify(0, mBuilder.a());
        Log.d("ConstraintLayoutStates", "From: " + remoteMessage.b_4.getString("from"));
        // The data payload is logged only when it is non-empty.
        if (remoteMessage.d().size() > 0) {
            StringBuilder payloadMessage = StringBuilders.create("Message data payload: ");
            payloadMessage.append(remoteMessage.d());
            Log.d("ConstraintLayoutStates", payloadMessage.toString());
        }
        if (remoteMessage.e() != null) {
            StringBuilder bodyMessage = StringBuilders.create("Message Notification Body: ");
            bodyMessage.append(remoteMessage.e().b);
            Log.d("ConstraintLayoutStates", bodyMessage.toString());
        }
        FirebaseInstanceId.l().b().a(new e() {
            @Override
            public void a(Object obj) {
                Log.d("newToken", ((w0) obj).a());
            }
        });
    }

    @Override
    public void a(String s) {
        Log.d("ConstraintLayoutStates", "Refreshed token: " + s);
        sendRegistrationToServer();
    }

    public final void sendRegistrationToServer()
    {
    }
}
