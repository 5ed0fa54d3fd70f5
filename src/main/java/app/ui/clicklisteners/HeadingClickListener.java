/*
 * A shared click listener whose constructor picks the behaviour. In a PostProcessFragment a click
 * calls the communicator's showProgress. In a WritePostFragment it sets a level 2 heading in the
 * editor. In a CommentDialog it posts true to the view model's multiEvent.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;

public final class HeadingClickListener implements View.OnClickListener {
    /**
     * Set to 0, 1 or 2 by the constructor. target holds the matching object, and onClick casts it
     * back according to this value.
     */
    public final int actionType;
    public final Object target;

    public HeadingClickListener(PostProcessFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public HeadingClickListener(WritePostFragment fragment) {
        actionType = 1;
        this.target = fragment;
    }

    public HeadingClickListener(CommentDialog dialog) {
        actionType = 2;
        this.target = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType){
            case 0:
                PostProcessFragment postProcessFragment = (PostProcessFragment) this.target;
                postProcessFragment.communicator.showProgress();
                break;
            case 1:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                // Heading level 2; sibling listeners on this editor use levels 4 and 6.
                writePostFragment.editor.setHeading(2);
                break;
            default:
                CommentDialog dialog = (CommentDialog) this.target;
                // The default branch is actionType 2, the CommentDialog case; it emits true on
                // multiEvent, which opens the login dialog.
                dialog.viewModel.multiEvent.postValue(true);
                break;
        }
    }
}
