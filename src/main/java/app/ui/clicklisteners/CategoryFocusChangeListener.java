/*
 * Opens the category suggestion drop-down of an UploadThumbFragment when its category field gains
 * focus, so suggestions appear without typing. Losing focus is ignored.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.UploadThumbFragment;

public final class CategoryFocusChangeListener
        implements View.OnFocusChangeListener {

    public final UploadThumbFragment fragment;

    public CategoryFocusChangeListener(UploadThumbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.addcategoryedittext.showDropDown();
        }
    }
}
