/*
 * Pager adapter with four fixed pages that passes the fragment manager and a sparse array of weak
 * fragment references to BasePagerAdapter. getItem builds a new fragment for the requested page:
 * home posts, category picker, bookmarks or user.
 */
package app.ui.adapters;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.fragment.BookmarkFragment;
import app.ui.fragment.CategoryPickerFragment;
import app.ui.fragment.HomePostsFragment;

import com.sytanix.trickbdapp.ui.activity.homeactivity.fragments.UserFragment;

import java.lang.ref.WeakReference;

public class TabPagerAdapter extends BasePagerAdapter {


    public TabPagerAdapter(FragmentManager fm,
                           SparseArray<WeakReference<Fragment>> refs) {
        super(fm, refs);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new HomePostsFragment();

            case 1:
                return new CategoryPickerFragment();

            case 2:
                return new BookmarkFragment();

            case 3:
                return new UserFragment();

            // Any index outside 0 to 3 falls back to the home page.
            default:
                return new HomePostsFragment();
        }
    }


}
