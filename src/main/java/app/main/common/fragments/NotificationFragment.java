/*
 * Notification screen: a BaseFragment titled title_notifications, made through newInstance.
 */
package app.main.common.fragments;

import com.jkssofttech.lccmdubai.R;

public class NotificationFragment extends BaseFragment
{
    public NotificationFragment()
    {
        super(R.string.title_notifications);
    }

    public static NotificationFragment newInstance()
    {
        return new NotificationFragment();
    }
}
