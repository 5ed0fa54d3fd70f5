/*
 * Click handler for a formatting button: it reaches into the fragment it was built with and gives
 * the editor's current selection a fixed text colour.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

/**
 * Colours the selected text with the accent colour.
 */
public final class TextColorClickListener implements View.OnClickListener {
    public final WritePostFragment writePostFragment;

    public TextColorClickListener(WritePostFragment writePostFragment) {
        this.writePostFragment = writePostFragment;
    }

    @Override
    public void onClick(View v) {
        // The colour is looked up from resources on each click rather than cached, so it resolves
        // for the current configuration.
        writePostFragment.editor.setTextColor(writePostFragment.getResources().getColor(R.color.colorAccent));
    }
}
