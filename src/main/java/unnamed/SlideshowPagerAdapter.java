/*
 * Gives a ViewPager the fragments in pages, by position. The list is filled from outside, and the
 * page count follows its size.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter of the older slideshow editor over the fragments put in pages.
 */
public final class SlideshowPagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final ArrayList<Fragment> pages = new ArrayList<>();

    public SlideshowPagerAdapter(Context context, FragmentManager fragmentManager) {
        // With this behaviour only the shown page reaches RESUMED, and the others stop at STARTED.
        // FragmentPagerAdapter asks getItem only for positions whose fragment is not already in
        // the manager.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }
}
