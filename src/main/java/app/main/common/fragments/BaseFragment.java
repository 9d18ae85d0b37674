/*
 * A base for MainActivity's screens. Each screen shows its title string in a centred TextView.
 * onResume records the resumed screen in a static field, and the static handleBackPressed uses
 * that screen's fragment manager to pop one back-stack entry. Subclasses pass only their title id.
 */
package app.main.common.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A screen of MainActivity. Its view shows the screen's title. The screen on show is kept, so
 * that the static handleBackPressed can pop the back stack that holds it.
 */
public class BaseFragment extends Fragment
{
    /**
     * Static, so it holds whichever screen resumed last, even after that screen is replaced; it
     * stays null until some screen resumes.
     */
    private static BaseFragment shownFragment;
    private final int titleId;

    /**
     * There is no no-argument constructor here, so the system can recreate only the subclasses,
     * and each of them supplies one.
     */
    public BaseFragment(int titleId)
    {
        this.titleId = titleId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER);
        title.setText(titleId);
        return title;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        shownFragment = this;
    }

    /**
     * Pops the back stack of the screen on show when it has entries.
     */
    public static void handleBackPressed()
    {
        // A screen that has been detached may return a null manager, and then there is nothing to
        // pop.
        FragmentManager fm = shownFragment == null ? null : shownFragment.getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0)
        {
            // Pops one entry at a time, so with two stacked entries two back presses are needed.
            fm.popBackStack();
        }
    }
}
