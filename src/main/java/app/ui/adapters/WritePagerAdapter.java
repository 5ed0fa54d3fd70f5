/*
 * Four-page post-writing pager: WritePostFragment, UploadThumbFragment, a SinglePostFragment in
 * preview mode and PostProcessFragment, each built fresh on request. clearFields uses the
 * weak-reference registry from BasePagerAdapter to reset the first two pages in place.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.UploadThumbFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;

import java.lang.ref.WeakReference;

public class WritePagerAdapter extends BasePagerAdapter {

    public WritePagerAdapter(FragmentManager fm, SparseArray<WeakReference<Fragment>> ref) {
        super(fm, ref);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new UploadThumbFragment();
            case 2:
                // Page 2 is a SinglePostFragment whose arguments carry "preview" set to true.
                Fragment fragment = new SinglePostFragment();
                //show the post as a preview
                Bundle bundle = new Bundle();
                bundle.putBoolean("preview", true);
                fragment.setArguments(bundle);
                return fragment;
            case 3:
                return new PostProcessFragment();
            case 0: {
                return new WritePostFragment();
            }
            // getCount returns 4, so the pager never asks for this; any other position would get
            // an editor page.
            default: {
                return new WritePostFragment();
            }
        }
    }

    /**
     * Only pages currently instantiated have registry entries, so a page never created or already
     * destroyed is skipped.
     */
    public void clearFields() {
        //clear title and text
        WeakReference<Fragment> fetchFragment = fragmentRefs.get(0);
        if (fetchFragment != null) {
            // The cast relies on getItem placing WritePostFragment at position 0.
            WritePostFragment fragment = (WritePostFragment) fetchFragment.get();
            fragment.titleEdittext.setText("");
            fragment.editor.setHtml("");
        }
        //clear tags and category
        WeakReference<Fragment> fetchFragment_1 = fragmentRefs.get(1);
        if (fetchFragment_1 != null) {
            UploadThumbFragment fragment = (UploadThumbFragment) fetchFragment_1.get();
            // Both chip groups are emptied, then loadThumbnail runs on the same page.
            fragment.addCategoryChip.removeAllViews();
            fragment.addtagchipgroup.removeAllViews();
            fragment.loadThumbnail();
        }
    }

    @Override
    public int getCount() {
        // Must match cases 0 to 3 in getItem.
        return 4;
    }

}
