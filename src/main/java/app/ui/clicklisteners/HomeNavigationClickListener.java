/*
 * From a PostProcessFragment, a click starts HomeActivity and finishes the current activity. From
 * a WritePostFragment, it sets a level 6 heading in the editor.
 */
package app.ui.clicklisteners;

import android.content.Intent;
import android.view.View;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

public final class HomeNavigationClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor: 0 for PostProcessFragment, 1 for WritePostFragment.
     */
    public final int actionType;
    public final Object target;

    public HomeNavigationClickListener(PostProcessFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public HomeNavigationClickListener(WritePostFragment fragment) {
        actionType = 1;
        this.target = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                PostProcessFragment postProcessFragment = (PostProcessFragment) this.target;
                postProcessFragment.requireActivity().startActivity(new Intent(postProcessFragment.requireActivity(), HomeActivity.class));
                // Finishing after startActivity removes the current activity from the back stack,
                // so going back does not return to it.
                postProcessFragment.requireActivity().finish();
                break;
            // Covers actionType 1, the only other value a constructor sets.
            default:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                writePostFragment.editor.setHeading(6);
                break;
        }
    }
}
