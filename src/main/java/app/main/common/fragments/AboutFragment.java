/*
 * About screen: a BaseFragment titled title_about, made through newInstance.
 */
package app.main.common.fragments;

import com.jkssofttech.lccmdubai.R;

public class AboutFragment extends BaseFragment
{
    public AboutFragment()
    {
        super(R.string.title_about);
    }

    public static AboutFragment newInstance()
    {
        return new AboutFragment();
    }
}
