/*
 * Each click runs RE.setStrikeThrough() through the editor's runScript as a javascript: URL; the
 * editor is fetched from the fragment at click time rather than kept.
 */
package actions;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

/**
 * Toggles strikethrough on the selection.
 */
public final class StrikethroughClickListener implements View.OnClickListener {
    public final WritePostFragment writePostFragment;

    public StrikethroughClickListener(WritePostFragment writePostFragment) {
        this.writePostFragment = writePostFragment;
    }

    @Override
    public void onClick(View v) {
        writePostFragment.editor.runScript("javascript:RE.setStrikeThrough();");
    }
}
