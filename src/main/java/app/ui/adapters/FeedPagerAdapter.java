/*
 * Three-page adapter that builds a fresh fragment each time the pager asks for a page; fragment
 * tracking is inherited from BasePagerAdapter.
 */
package app.ui.adapters;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ownposts.OwnPostListActivity;
import app.ui.postlist.PopularPostsFragment;
import app.ui.postlist.RecentPostsFragment;

import java.lang.ref.WeakReference;

/**
 * Three tabs of the logged-in author: 0 published, 1 pending, 2 drafts.
 */
public class FeedPagerAdapter extends BasePagerAdapter {

    public FeedPagerAdapter(FragmentManager fm, SparseArray<WeakReference<Fragment>> ref) {
        super(fm, ref);
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of positions getItem handles: 0, 1 and 2.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 and any other unlisted position fall to RecentPostsFragment; 1 gives
        // PopularPostsFragment and 2 gives OwnPostListActivity.
        switch (position) {
            case 1:
                return new PopularPostsFragment();
            case 2: {
                return new OwnPostListActivity();
            }
            default: {
                return new RecentPostsFragment();
            }
        }
    }

}
