/*
 * Prayer wall screen: a BaseFragment titled title_prayerwall, made through newInstance.
 */
package app.main.common.fragments;

import com.jkssofttech.lccmdubai.R;

public class PrayerWallFragment extends BaseFragment
{
    public PrayerWallFragment()
    {
        super(R.string.title_prayerwall);
    }

    public static PrayerWallFragment newInstance()
    {
        return new PrayerWallFragment();
    }
}
