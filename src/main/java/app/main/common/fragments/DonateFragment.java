/*
 * Donate screen: a BaseFragment titled title_donate, made through newInstance.
 */
package app.main.common.fragments;

import com.jkssofttech.lccmdubai.R;

public class DonateFragment extends BaseFragment
{
    public DonateFragment()
    {
        super(R.string.title_donate);
    }

    public static DonateFragment newInstance()
    {
        return new DonateFragment();
    }
}
