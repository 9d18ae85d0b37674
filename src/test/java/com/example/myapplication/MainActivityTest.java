/*
 * Robolectric tests of MainActivity's navigation. They cover the start state and welcome
 * notification, bottom-bar and drawer taps, the activities started from the menus, the
 * notifications button, back handling with and without stacked entries, the Notify launch extra,
 * and recreation. Each test launches a fresh activity and calls shown, which lets pending fragment
 * transactions finish before the test reads what sits in R.id.content.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.text.Spanned;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import app.main.common.CustomTypefaceSpan;
import app.main.common.fragments.HomeFragment;
import app.main.common.fragments.MessagesFragment;
import app.main.common.fragments.NotificationFragment;
import app.main.common.fragments.PrayerFragment;

import com.jkssofttech.lccmdubai.R;
import com.lentcoding.notes.MainActivityNotes;

import io.antmedia.android.MainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    private static MainActivity launch(Intent intent)
    {
        // setup runs create, start and resume in order, so every screen begins resumed.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MainActivity launch()
    {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private static Fragment shown(MainActivity activity)
    {
        // Fragment transactions are committed through the main looper; without idling,
        // findFragmentById would still return the earlier screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void startShowsHomeCheckedInTheBundledFontAndPostsTheWelcome()
    {
        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertTrue(activity.bottomNavigation.getMenu().findItem(R.id.navigation_home).isChecked());
        // Item 12 of the drawer menu has its title wrapped in exactly one CustomTypefaceSpan,
        // which is how the bundled font is applied.
        Spanned title = (Spanned) activity.navigationView.getMenu().getItem(12).getTitle();
        assertEquals(1, title.getSpans(0, title.length(), CustomTypefaceSpan.class).length);

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The welcome is posted with notification id 1 on channel-01.
        Notification welcome = shadowOf(manager).getNotification(1);
        assertEquals("channel-01", welcome.getChannelId());
        assertEquals("Harborview", welcome.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Welcome to Harborview", welcome.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void bottomTapShowsItsScreenAndASecondTapKeepsIt()
    {
        MainActivity activity = launch();
        // setSelectedItemId goes through NavigationListener, just as a tap does.
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_messages);
        Fragment messages = shown(activity);
        assertTrue(messages instanceof MessagesFragment);
        assertTrue(activity.bottomNavigation.getMenu().findItem(R.id.navigation_messages).isChecked());

        activity.bottomNavigation.setSelectedItemId(R.id.navigation_messages);
        // A second tap on the item already shown keeps the same fragment instance rather than
        // building a new one.
        assertSame(messages, shown(activity));
    }

    @Test
    public void drawerOnlyItemShowsItsScreenClosesTheDrawerAndClearsTheBottomHighlight()
    {
        MainActivity activity = launch();
        activity.drawerLayout.openDrawer(Gravity.START, false);
        activity.navigationView.getMenu().performIdentifierAction(R.id.navigation_prayer, 0);
        // The close slides: let its time pass, then run the frame step that ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.drawerLayout.computeScroll();

        assertTrue(shown(activity) instanceof PrayerFragment);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
        for (int i = 0; i < 5; i++)
        {
            // After a screen that exists only in the drawer, none of the five bottom items can be
            // checked, so none is highlighted.
            assertFalse(activity.bottomNavigation.getMenu().getItem(i).isCheckable());
        }
    }

    @Test
    public void bibleLiveAndNotesStartTheirScreens()
    {
        MainActivity activity = launch();
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_bible);
        // Bible and Live open their own activities rather than fragments, and the next started
        // activity shows which one.
        assertEquals(MainActivity3.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.bottomNavigation.setSelectedItemId(R.id.navigation_live);
        assertEquals(MainActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.navigationView.getMenu().performIdentifierAction(R.id.navigation_notes, 0);
        assertEquals(MainActivityNotes.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Starting Notes leaves the content area on Home.
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void notificationsButtonShowsTheNotificationScreen()
    {
        MainActivity activity = launch();
        activity.findViewById(R.id.notifications).performClick();
        assertTrue(shown(activity) instanceof NotificationFragment);
    }

    @Test
    public void backBringsHomeBackThenExits()
    {
        MainActivity activity = launch();
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_songs);
        shown(activity);
        // Back from a bottom-bar screen other than Home returns to Home and does not exit.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertFalse(activity.isFinishing());

        // ispurchased is set to 1 so the test can check that exiting resets it.
        activity.getSharedPreferences("forpremiumdata", Context.MODE_PRIVATE).edit().putInt("ispurchased", 1).commit();
        // Back on Home finishes the activity, kills the process, and leaves ispurchased at 0.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(0, activity.getSharedPreferences("forpremiumdata", Context.MODE_PRIVATE).getInt("ispurchased", -1));
    }

    @Test
    public void backWithStackedEntriesPopsThem()
    {
        MainActivity activity = launch();
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_messages);
        Fragment messages = shown(activity);
        activity.getSupportFragmentManager().beginTransaction()
            .replace(R.id.content, PrayerFragment.newInstance()).addToBackStack(null).commit();
        shown(activity);
        activity.onBackPressed();
        // The pop restores the same Messages instance and leaves the back stack empty.
        assertSame(messages, shown(activity));
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void menuBackActionGoesBackAndHomeFinishes()
    {
        MainActivity activity = launch();
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_messages);
        shown(activity);
        // backAction behaves like back: Messages returns to Home without finishing. The home item
        // then finishes.
        shadowOf(activity).clickMenuItem(R.id.backAction);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void notifyYesEndsOnTheNotificationScreen()
    {
        // A launch with Notify set to "YES", as the push notification's intent carries, ends on
        // the notification screen and shows a toast.
        MainActivity activity = launch(new Intent().putExtra("Notify", "YES"));
        assertTrue(shown(activity) instanceof NotificationFragment);
        assertEquals("You Received a Notification ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotationRecreatesTheScreenWithoutEndingTheApp()
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate imitates a rotation; the activity has to come back showing Home without
        // finishing or killing the process.
        controller.recreate();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(controller.get().isFinishing());
        assertTrue(shown(controller.get()) instanceof HomeFragment);
    }
}
