/*
 * Runs the app's main screen, with a drawer menu and a bottom navigation bar around one content
 * container. Drawer taps come back to onNavigationItemSelected, and bottom-bar taps go to a
 * NavigationListener bound to this activity. navigateTo turns a menu id into either a fragment
 * swapped into the container or a separate activity. The shared fields currentFragmentTag and
 * lastFragmentTag record the chosen and the last shown fragment, so a fragment is not replaced by
 * itself, and back from the home fragment ends the process. The pause, back and destroy paths each
 * reset an integer in the forpremiumdata preferences to 0.
 */
package com.example.myapplication;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.main.common.fragments.AboutFragment;
import app.main.common.fragments.BaseFragment;
import app.main.common.fragments.CalendarFragment;
import app.main.common.fragments.ContactUsFragment;
import app.main.common.fragments.DonateFragment;
import app.main.common.fragments.GalleryFragment;
import app.main.common.fragments.HomeFragment;
import app.main.common.fragments.MessagesFragment;
import app.main.common.fragments.NotificationFragment;
import app.main.common.fragments.PrayerFragment;
import app.main.common.fragments.PrayerWallFragment;
import app.main.common.fragments.SongsFragment;
import app.main.common.NavigationListener;
import app.main.common.CustomTypefaceSpan;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.android.material.navigation.NavigationView;
import com.jkssofttech.lccmdubai.R;
import com.lentcoding.notes.MainActivityNotes;

import io.antmedia.android.MainActivity2;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigation;
    /**
     * Fragment built by the latest navigateTo call; items that start an activity leave it at its
     * previous value.
     */
    public Fragment currentFragment = null;
    /**
     * Simple class name of the fragment picked by the latest navigation, compared with
     * lastFragmentTag to decide whether a replace is needed.
     */
    public String currentFragmentTag = "";
    /**
     * Simple class name of the fragment last put into the content container; it starts empty, so
     * the first fragment item chosen is always shown.
     */
    public String lastFragmentTag = "";
    /**
     * Menu id of the item last chosen from either menu; navigateTo looks it up in the bottom bar
     * to decide which item to check.
     */
    public int selectedNavItemId;

    @Override
    public void onCreate(Bundle  savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Posts the welcome notification on every creation of this activity, which includes
        // recreation after a configuration change.
        showNotification();

        // Keeps the soft keyboard hidden when the window first takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        bottomNavigation = findViewById(R.id.navigation);
        // A null tint list lets each icon keep its own drawable colours instead of the bar's tint.
        bottomNavigation.setItemIconTintList(null);
        bottomNavigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);

        // Lollipop and later get a ripple item background, KitKat alone gets plain white, and
        // older versions keep the default.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
        {
            bottomNavigation.setItemBackgroundResource(R.drawable.nav_item_ripple_effect);
        }

        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT)
        {
            bottomNavigation.setItemBackgroundResource(R.color.white);
        }

        // Each bottom-bar title gets the custom font before the first item is selected.
        Menu   menu = bottomNavigation.getMenu();
        for (int menuIndex = 0; menuIndex < menu.size(); menuIndex++)
        {
            MenuItem item = menu.getItem(menuIndex);
            if (item != null)
            {
                applyFontToMenuItem(item);
            }
        }

        navigationView = (NavigationView) findViewById(R.id.nav_view);

        Menu   menu1 = navigationView.getMenu();
        for (int menuIndex = 0; menuIndex < menu1.size(); menuIndex++)
        {
            MenuItem item = menu1.getItem(menuIndex);
            if (item != null)
            {
                applyFontToMenuItem(item);
            }
        }

        bottomNavigation.setOnNavigationItemSelectedListener(new NavigationListener(MainActivity.this));
        // The launching intent may pick the starting item by id, and the home item is used when
        // the extra is missing. The id must belong to the bottom menu, because the result of
        // findItem is used without a null check.
        selectedNavItemId = getIntent().getIntExtra("SELECTED_BOTTOM_NAV_ITEM_INDEX",
                                                    R.id.navigation_home);
        MenuItem selectedItem = bottomNavigation.getMenu().findItem(selectedNavItemId);
        selectedItem.setChecked(true);
        navigateTo(selectedItem);

        // An intent carrying Notify=YES, as built by MyService for its notifications, opens the
        // notification fragment over the starting one; any other value is ignored.
        Bundle extras = getIntent().getExtras();

        if (extras != null)
        {
            String result = getIntent().getStringExtra("Notify");
            if (result != null)
            {
                switch (result)
                {
                    case "YES":
                    {
                        showNotificationMessage();
                        break;
                    }

                    default:
                        break;
                }
            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // The toggle links the drawer to the toolbar's home button, and syncState makes the icon
        // match the drawer's current open or closed state.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // The same view is looked up again here to untint its icons and to register this activity
        // as its item listener.
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Posts a fixed welcome notification with id 1 on channel channel-01, creating that channel
     * first on Android 8.0 and later, where every notification needs a channel. Posting id 1 again
     * replaces the earlier notification rather than adding a second one.
     */
    public final void showNotification()
    {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int                 importance          = NotificationManager.IMPORTANCE_HIGH;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel fox_push_notification = new NotificationChannel("channel-01", "Channel Name",
                                                                                importance);
            notificationManager.createNotificationChannel(fox_push_notification);
        }
        NotificationCompat.Builder
            mBuilder =
            new NotificationCompat.Builder(MainActivity.this, "channel-01");
        mBuilder.setContentTitle("Harborview");
        mBuilder.setContentText("Welcome to Harborview");
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setStyle(new NotificationCompat.BigTextStyle());
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher));
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setAutoCancel(true);

        notificationManager.notify(1, mBuilder.build());
    }

    /**
     * Click handler that opens the notification fragment only for the view with id notifications.
     * Setting both tags to that fragment means any later navigateTo to another fragment sees a
     * difference and replaces it.
     */
    public void notifications(View  view)
    {
        int selectedId = view.getId();
        if (selectedId != R.id.notifications)
        {
            return;
        }
        currentFragmentTag = NotificationFragment.class.getSimpleName();
        currentFragment = NotificationFragment.newInstance();
        lastFragmentTag = NotificationFragment.class.getSimpleName();
        showFragment(currentFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent  data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu  menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_lcc, menu);
        return true;
    }

    @Override
    public void onDestroy()
    {
        // Resets the stored flag to 0. apply already queues the write, and commit then writes the
        // same editor's changes again, synchronously.
        SharedPreferences.Editor spd = getSharedPreferences("forpremiumdata", MODE_PRIVATE).edit();
        spd.putInt("ispurchased", 0).apply();
        spd.commit();
        super.onDestroy();
        // A rotation or other configuration change recreates the screen, so only a real
        // destroy ends the whole app process, not just this activity.
        if (!isChangingConfigurations())
        {
            finish();
            Process.killProcess(Process.myPid());
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem  item)
    {
        // The id is stored before navigateTo because navigateTo reads selectedNavItemId to find
        // the matching bottom-bar item; a drawer-only id leaves no bottom item checked.
        selectedNavItemId = item.getItemId();
        navigateTo(item);
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Neither switch case breaks out of the method, so the home button finishes the activity and
     * the back action runs onBackPressed, and in both cases the item is still passed to the
     * superclass.
     */
    public boolean onOptionsItemSelected(MenuItem  item)
    {
        // Handle item selection
        switch (item.getItemId())
        {
            case android.R.id.home:
            {
                finish();
            }
        }
        switch (item.getItemId())
        {
            case R.id.backAction:
            {
                onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void onPause()
    {
        // Resets the same preference flag each time the activity leaves the foreground.
        SharedPreferences.Editor spd = getSharedPreferences("forpremiumdata", MODE_PRIVATE).edit();
        spd.putInt("ispurchased", 0).apply();
        spd.commit();
        super.onPause();
    }

    /**
     * With an empty fragment back stack, back from the home fragment resets the flag and ends the
     * process, and from any other fragment it puts a new HomeFragment in the container. With
     * entries on the back stack, home again ends the process, and other fragments defer to
     * BaseFragment.handleBackPressed.
     */
    public void onBackPressed()
    {
        int entries = 0;
        FragmentManager fm = getSupportFragmentManager();
        entries = fm.getBackStackEntryCount();
        if (entries == 0)
        {
            if (lastFragmentTag.equals(HomeFragment.class.getSimpleName()))
            {
                SharedPreferences.Editor spd = getSharedPreferences("forpremiumdata", MODE_PRIVATE).edit();
                spd.putInt("ispurchased", 0).apply();
                spd.commit();
                BaseFragment.handleBackPressed();
                Process.killProcess(Process.myPid());
                finish();
            }
            // Reached when the last fragment was not home. The replace is done directly instead of
            // through showFragment, so no slide animation plays, and currentFragmentTag is left
            // unchanged.
            HomeFragment mainFragment = new HomeFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content, mainFragment);
            ft.commit();
            lastFragmentTag = HomeFragment.class.getSimpleName();
        }

        else if (lastFragmentTag.equals(HomeFragment.class.getSimpleName()))
        {
            SharedPreferences.Editor spd = getSharedPreferences("forpremiumdata", MODE_PRIVATE).edit();
            spd.putInt("ispurchased", 0).apply();
            spd.commit();
            BaseFragment.handleBackPressed();
            Process.killProcess(Process.myPid());
            finish();
        }

        else
        {
            BaseFragment.handleBackPressed();
        }
    }

    /**
     * Rebuilds the item's title as a span over all its characters, drawn in the arvo font from the
     * app assets. A new Typeface is created from assets on every call. INCLUSIVE_INCLUSIVE means
     * text inserted at either end also takes the font.
     */
    public final void applyFontToMenuItem(MenuItem  item)
    {
        Typeface font = Typeface.createFromAsset(getAssets(), "font/arvoregular.ttf");
        SpannableString mNewTitle = new SpannableString(item.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(),
                          Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(mNewTitle);
    }

    /**
     * Maps a menu id to a fragment, setting currentFragment and its tag, or to a separate
     * activity, and sends unknown ids to home. It then updates the bottom bar's checked item and
     * shows the fragment only when its tag differs from the last one shown. It always returns
     * true, so callers report the selection as handled.
     */
    public boolean navigateTo(MenuItem  selectedItem)
    {
        applyFontToMenuItem(selectedItem);
        switch (selectedItem.getItemId())
        {
            case R.id.navigation_home:
            {
                currentFragmentTag = HomeFragment.class.getSimpleName();
                currentFragment = HomeFragment.newInstance();
                break;
            }

            case R.id.navigation_bible:
            {
                // Activity items start a new screen and leave currentFragment and its tag as they
                // were, so the checks below compare the previous fragment's tag.
                Intent i = new Intent(MainActivity.this, MainActivity3.class);
                startActivity(i);
                break;
            }

            case R.id.navigation_messages:
            {
                currentFragmentTag = MessagesFragment.class.getSimpleName();
                currentFragment = MessagesFragment.newInstance();
                break;
            }

            case R.id.navigation_songs:
            {
                currentFragmentTag = SongsFragment.class.getSimpleName();
                currentFragment = SongsFragment.newInstance();
                break;
            }

            case R.id.navigation_live:
            {
                // The live item posts the welcome notification again before it opens its screen.
                showNotification();
                Intent i = new Intent(MainActivity.this, MainActivity2.class);
                startActivity(i);
                break;
            }

            case R.id.navigation_prayer:
            {
                currentFragmentTag = PrayerFragment.class.getSimpleName();
                currentFragment = PrayerFragment.newInstance();
                break;
            }

            case R.id.navigation_prayerwall:
            {
                currentFragmentTag = PrayerWallFragment.class.getSimpleName();
                currentFragment = PrayerWallFragment.newInstance();
                break;
            }

            case R.id.navigation_notes:
            {
                Intent i = new Intent(MainActivity.this, MainActivityNotes.class);
                startActivity(i);
                break;
            }

            case R.id.navigation_donate:
            {
                currentFragmentTag = DonateFragment.class.getSimpleName();
                currentFragment = DonateFragment.newInstance();
                break;
            }

            case R.id.navigation_calendar:
            {
                currentFragmentTag = CalendarFragment.class.getSimpleName();
                currentFragment = CalendarFragment.newInstance();
                break;
            }

            case R.id.navigation_gallery:
            {
                currentFragmentTag = GalleryFragment.class.getSimpleName();
                currentFragment = GalleryFragment.newInstance();
                break;
            }

            case R.id.navigation_about:
            {
                currentFragmentTag = AboutFragment.class.getSimpleName();
                currentFragment = AboutFragment.newInstance();
                break;
            }

            case R.id.navigation_contact_us:
            {
                currentFragmentTag = ContactUsFragment.class.getSimpleName();
                currentFragment = ContactUsFragment.newInstance();
                break;
            }

            default:
            {
                currentFragmentTag = HomeFragment.class.getSimpleName();
                currentFragment = HomeFragment.newInstance();
                break;
            }
        }
        // Ids with no item in the bottom bar leave bottomItem null, and then the first five bottom
        // items are made uncheckable so none looks selected. That loop needs the bottom menu to
        // hold at least five items.
        Menu menu = bottomNavigation.getMenu();
        MenuItem bottomItem = menu.findItem(selectedNavItemId);
        if (bottomItem != null)
        {
            bottomItem.setCheckable(true);
            bottomItem.setChecked(true);
        }
        if (bottomItem == null)
        {
            for (int i = 0; i < 5; i++)
            {
                bottomNavigation.getMenu().getItem(i).setCheckable(false);
            }
        }
        // Example: with last=Messages, choosing home makes the first check show home and set
        // last=Home, so the third check then finds equal tags and does not show it twice. Choosing
        // home again only passes the second check, which keeps the tags equal.
        if (currentFragmentTag.equals(HomeFragment.class.getSimpleName()) && !lastFragmentTag.equals(HomeFragment.class.getSimpleName()))
        {
            showFragment(currentFragment);
            lastFragmentTag = currentFragmentTag;
        }
        if (lastFragmentTag.equals(HomeFragment.class.getSimpleName()) && currentFragmentTag.equals(HomeFragment.class.getSimpleName()))
        {
            lastFragmentTag = currentFragmentTag;
        }
        // Any non-home fragment is shown when its tag differs from the last one shown, and then
        // becomes the last one.
        if (currentFragment != null && !lastFragmentTag.equals(currentFragmentTag))
        {
            showFragment(currentFragment);
            lastFragmentTag = currentFragmentTag;
        }
        return true;
    }

    /**
     * Replaces the contents of the container, entering from the right and leaving to the left,
     * with the pop pair reversed. No back-stack entry is added, so this does not change the count
     * that onBackPressed checks.
     */
    public void showFragment(Fragment  cFragment)
    {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                              R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.content, cFragment);
        fragmentTransaction.commit();
    }

    /**
     * Shows a toast, then opens the notification fragment and sets both tags to it in the same way
     * as notifications(View).
     */
    public void showNotificationMessage()
    {
        Toast.makeText(this, "You Received a Notification ", Toast.LENGTH_LONG).show();
        currentFragmentTag = NotificationFragment.class.getSimpleName();
        currentFragment = NotificationFragment.newInstance();
        lastFragmentTag = NotificationFragment.class.getSimpleName();
        showFragment(currentFragment);
    }
}
