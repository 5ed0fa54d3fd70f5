/*
 * Click handler that sets the block at the editor's caret to a heading through the fragment it
 * holds.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

/**
 * Heading level 3.
 */
public final class Heading3ClickListener implements View.OnClickListener {
    public final WritePostFragment writePostFragment;

    public Heading3ClickListener(WritePostFragment writePostFragment) {
        this.writePostFragment = writePostFragment;
    }

    @Override
    public void onClick(View v) {
        // The level is fixed at 3; nothing is read from the clicked view.
        writePostFragment.editor.setHeading(3);
    }
}
