/*
 * In a PostProcessFragment, a click calls the communicator's showProgress and then
 * setEnabled(false). In a WritePostFragment, it sets a level 4 heading in the editor.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

public final class ProcessHeadingClickListener implements View.OnClickListener {
    /**
     * Set by the constructor: 0 for PostProcessFragment, 1 for WritePostFragment. onClick casts
     * target according to this value.
     */
    public final int actionType;
    public final Object target;

    public ProcessHeadingClickListener(PostProcessFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public ProcessHeadingClickListener(WritePostFragment fragment) {
        actionType = 1;
        this.target = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                PostProcessFragment postProcessFragment = (PostProcessFragment) this.target;
                postProcessFragment.communicator.showProgress();
                // Starting over here also leaves update mode; the plain restart in HeadingClickListener
                // leaves it unchanged.
                postProcessFragment.communicator.setEnabled(false);
                break;
            // Reached only with actionType 1, since no constructor sets any other value.
            default:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                writePostFragment.editor.setHeading(4);
                break;
        }
    }
}
