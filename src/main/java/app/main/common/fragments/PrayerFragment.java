/*
 * Prayer screen: a BaseFragment titled title_prayer, made through newInstance.
 */
package app.main.common.fragments;

import com.jkssofttech.lccmdubai.R;

public class PrayerFragment extends BaseFragment
{
    public PrayerFragment()
    {
        super(R.string.title_prayer);
    }

    public static PrayerFragment newInstance()
    {
        return new PrayerFragment();
    }
}
