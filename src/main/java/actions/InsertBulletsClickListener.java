/*
 * Each click runs RE.setBullets() as a javascript: URL through the fragment's editor, which is
 * looked up through the fragment at click time, not stored here.
 */
package actions;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

/**
 * Starts or ends a bulleted list at the cursor.
 */
public final class InsertBulletsClickListener implements View.OnClickListener {
    public final WritePostFragment writePostFragment;

    public InsertBulletsClickListener(WritePostFragment writePostFragment) {
        this.writePostFragment = writePostFragment;
    }

    @Override
    public void onClick(View v) {
        writePostFragment.editor.runScript("javascript:RE.setBullets();");
    }
}
