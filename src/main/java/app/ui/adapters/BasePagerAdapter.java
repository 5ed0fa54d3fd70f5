/*
 * Keeps a position-to-fragment registry of weak references in a SparseArray supplied by the
 * caller, updated as the pager creates and destroys pages, so code holding the same array can
 * reach the live page fragments.
 */
package app.ui.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;

public abstract class BasePagerAdapter extends FragmentStatePagerAdapter {

    public SparseArray<WeakReference<Fragment>> fragmentRefs;

    public BasePagerAdapter(FragmentManager fm, SparseArray<WeakReference<Fragment>> ref) {
        // Behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is resumed.
        super(fm, 1);
        fragmentRefs = ref;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping existing
        // fragments.
        return FragmentStatePagerAdapter.POSITION_NONE;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before super tears the fragment down.
        fragmentRefs.remove(position);
        super.destroyItem(container, position, object);
    }

}
