/*
 * On any click, sets heading level 5 on the fragment's editor; the editor field is read at click
 * time, so it must be set by then.
 */
package actions;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

/**
 * Heading level 5.
 */
public final class Heading5ClickListener implements View.OnClickListener {
    public final WritePostFragment writePostFragment;

    public Heading5ClickListener(WritePostFragment writePostFragment) {
        this.writePostFragment = writePostFragment;
    }

    @Override
    public void onClick(View v) {
        writePostFragment.editor.setHeading(5);
    }
}
