/*
 * Click handler that has the fragment's editor run a script in its page, turning the block under
 * the caret into a quote.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

/**
 * Turns the current block into a quote.
 */
public final class BlockquoteClickListener implements View.OnClickListener {
    public final WritePostFragment writePostFragment;

    public BlockquoteClickListener(WritePostFragment writePostFragment) {
        this.writePostFragment = writePostFragment;
    }

    @Override
    public void onClick(View v) {
        // The call is a script string rather than a typed editor method, so the function name must
        // match the one the editor page defines.
        writePostFragment.editor.runScript("javascript:RE.setBlockquote();");
    }
}
