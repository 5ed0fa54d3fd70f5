/*
 * Focus listener for the post editor that ties the visibility of the fragment's formatting bar to
 * whether the watched view holds focus.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

/**
 * The formatting bar shows while the editor has the focus.
 */
public final class EditorFocusChangeListener implements View.OnFocusChangeListener {
    public final WritePostFragment writePostFragment;

    public EditorFocusChangeListener(WritePostFragment writePostFragment) {
        this.writePostFragment = writePostFragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // GONE rather than INVISIBLE, so the bar gives its space back to the layout once focus
        // leaves.
        writePostFragment.htmlsyntax.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
