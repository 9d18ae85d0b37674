/*
 * Home screen: a BaseFragment titled title_home, made through newInstance.
 */
package app.main.common.fragments;

import com.jkssofttech.lccmdubai.R;

public class HomeFragment extends BaseFragment
{
    public HomeFragment()
    {
        super(R.string.title_home);
    }

    public static HomeFragment newInstance()
    {
        return new HomeFragment();
    }
}
