/*
 * Robolectric end-to-end test of a push message. Firebase is started through its init provider, a
 * receive broadcast imitates delivery, and the service that the delivery starts is run by hand.
 * The test then checks the notification MyService posts, the intent that notification opens, and
 * the topic subscription MyService queues.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest
{
    @Test
    public void deliveredPushBecomesANotificationThatOpensTheNotificationScreen() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        // The system's part: start Firebase, deliver the push, start the service it asks for.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.jkssofttech.lccmdubai.firebaseinitprovider");
        // Title and body travel as the notification fields; "hall" is an extra data field. The
        // topic in "from" is the one the service subscribes to.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
            .setPackage(app.getPackageName())
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("from", "/topics/Notifications")
            .putExtra("gcm.n.e", "1")
            .putExtra("gcm.n.title", "Choir practice")
            .putExtra("gcm.n.body", "Thursday at seven")
            .putExtra("hall", "B"));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the service start without running it, so the recorded intent is
        // passed to a service built by hand.
        Robolectric.buildService(MyService.class).create()
            .withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification push = null;
        // Polls every 50 ms, 100 times at most, so the test waits up to 5 seconds for notification
        // id 0 to appear.
        for (int i = 0; i < 100 && push == null; i++)
        {
            Thread.sleep(50);
            push = shadowOf(manager).getNotification(0);
        }
        assertNotNull(push);
        assertEquals("channel-01", push.getChannelId());
        assertEquals("Choir practice", push.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Thursday at seven", push.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the notification opens MainActivity with Notify "YES", the same extra that
        // MainActivityTest checks leads to the notification screen.
        Intent opened = shadowOf(push.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("YES", opened.getStringExtra("Notify"));
        // The service subscribed to the topic: Firebase queues it for the server.
        assertTrue(app.getSharedPreferences("com.google.android.gms.appid", 0)
            .getString("topic_operation_queue", "").contains("S!Notifications"));
    }
}
