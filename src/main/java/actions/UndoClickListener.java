/*
 * Each click runs RE.undo() through the fragment's editor as a javascript: URL; the listener keeps
 * no undo state of its own.
 */
package actions;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

/**
 * Undoes the last edit in the editor.
 */
public final class UndoClickListener implements View.OnClickListener {
    public final WritePostFragment writePostFragment;

    public UndoClickListener(WritePostFragment writePostFragment) {
        this.writePostFragment = writePostFragment;
    }

    @Override
    public void onClick(View v) {
        writePostFragment.editor.runScript("javascript:RE.undo();");
    }
}
