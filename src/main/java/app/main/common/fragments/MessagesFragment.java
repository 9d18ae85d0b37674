/*
 * Messages screen: a BaseFragment titled title_messages, made through newInstance.
 */
package app.main.common.fragments;

import com.jkssofttech.lccmdubai.R;

public class MessagesFragment extends BaseFragment
{
    public MessagesFragment()
    {
        super(R.string.title_messages);
    }

    public static MessagesFragment newInstance()
    {
        return new MessagesFragment();
    }
}
