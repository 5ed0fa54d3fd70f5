/*
 * Each click runs RE.setNumbers() through the editor's runScript as a javascript: URL; the editor
 * is reached through the fragment each time, so it is never held here.
 */
package actions;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

/**
 * Starts or ends a numbered list at the cursor.
 */
public final class InsertNumbersClickListener implements View.OnClickListener {
    public final WritePostFragment writePostFragment;

    public InsertNumbersClickListener(WritePostFragment writePostFragment) {
        this.writePostFragment = writePostFragment;
    }

    @Override
    public void onClick(View v) {
        writePostFragment.editor.runScript("javascript:RE.setNumbers();");
    }
}
