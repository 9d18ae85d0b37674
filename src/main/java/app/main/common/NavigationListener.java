/*
 * Bottom navigation taps are passed to MainActivity. The tapped id is stored on the activity
 * before navigateTo runs, because navigateTo reads selectedNavItemId to check the matching bottom
 * item.
 */
package app.main.common;

import android.view.MenuItem;

import com.example.myapplication.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The bottom bar's listener. A tap stores the item's id in selectedNavItemId, which navigateTo
 * reads to check the matching bottom item, then goes through navigateTo like a drawer tap.
 */
public class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener
{
    private final MainActivity activity;

    public NavigationListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        activity.selectedNavItemId = item.getItemId();
        // navigateTo's result is returned unchanged; the bottom bar shows the item as selected
        // only when it is true.
        return activity.navigateTo(item);
    }
}
