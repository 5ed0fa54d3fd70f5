/*
 * Shows the category drop-down on every touch of the field.
 */
package app.ui.clicklisteners;

import android.view.MotionEvent;
import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.UploadThumbFragment;

public final class CategoryTouchListener implements View.OnTouchListener {

    public final UploadThumbFragment fragment;

    public CategoryTouchListener(UploadThumbFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        fragment.addcategoryedittext.showDropDown();
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
