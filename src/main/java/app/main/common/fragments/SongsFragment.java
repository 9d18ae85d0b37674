/*
 * Songs screen: a BaseFragment titled title_songs, made through newInstance.
 */
package app.main.common.fragments;

import com.jkssofttech.lccmdubai.R;

public class SongsFragment extends BaseFragment
{
    public SongsFragment()
    {
        super(R.string.title_songs);
    }

    public static SongsFragment newInstance()
    {
        return new SongsFragment();
    }
}
