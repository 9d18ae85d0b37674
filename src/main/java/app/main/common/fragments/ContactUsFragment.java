/*
 * Contact screen: a BaseFragment titled title_contact_us, made through newInstance.
 */
package app.main.common.fragments;

import com.jkssofttech.lccmdubai.R;

public class ContactUsFragment extends BaseFragment
{
    public ContactUsFragment()
    {
        super(R.string.title_contact_us);
    }

    public static ContactUsFragment newInstance()
    {
        return new ContactUsFragment();
    }
}
