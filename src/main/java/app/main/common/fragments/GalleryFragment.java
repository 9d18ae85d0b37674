/*
 * Gallery screen: a BaseFragment titled title_gallery, made through newInstance.
 */
package app.main.common.fragments;

import com.jkssofttech.lccmdubai.R;

public class GalleryFragment extends BaseFragment
{
    public GalleryFragment()
    {
        super(R.string.title_gallery);
    }

    public static GalleryFragment newInstance()
    {
        return new GalleryFragment();
    }
}
