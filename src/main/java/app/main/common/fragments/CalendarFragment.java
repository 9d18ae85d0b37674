/*
 * Calendar screen: a BaseFragment titled title_calendar, made through newInstance.
 */
package app.main.common.fragments;

import com.jkssofttech.lccmdubai.R;

public class CalendarFragment extends BaseFragment
{
    public CalendarFragment()
    {
        super(R.string.title_calendar);
    }

    public static CalendarFragment newInstance()
    {
        return new CalendarFragment();
    }
}
