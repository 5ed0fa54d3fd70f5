/*
 * Dispatches on the constructor used. A PostProcessFragment click opens Profile with the
 * fragment's publishState as the "type" extra and finishes the current activity. A
 * WritePostFragment click runs RE.setIndent in the editor. A SinglePostFragment click shows a
 * FontsDialog targeted at that fragment.
 */
package app.ui.clicklisteners;

import android.content.Intent;
import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.FontsDialog;

public final class PostOptionsClickListener implements View.OnClickListener {
    /**
     * Set to 0, 1 or 2 by the constructor; onClick casts target back according to this value.
     */
    public final int actionType;
    public final Object target;

    public PostOptionsClickListener(PostProcessFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public PostOptionsClickListener(WritePostFragment fragment) {
        actionType = 1;
        this.target = fragment;
    }

    public PostOptionsClickListener(SinglePostFragment fragment) {
        actionType = 2;
        this.target = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                PostProcessFragment postProcessFragment = (PostProcessFragment) this.target;
                Intent intent = new Intent(postProcessFragment.requireActivity(), Profile.class);
                // publishState is read when the click happens, so Profile receives whatever value
                // the fragment holds at that moment.
                intent.putExtra("type", postProcessFragment.publishState);
                postProcessFragment.requireActivity().startActivity(intent);
                postProcessFragment.requireActivity().finish();
                break;
            case 1:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                writePostFragment.editor.runScript("javascript:RE.setIndent();");
                break;
            default:
                SinglePostFragment singlePostFragment = (SinglePostFragment) this.target;
                FontsDialog dialog = new FontsDialog();
                // The target fragment with request code 10 lets the fonts dialog report back to
                // this SinglePostFragment.
                dialog.setTargetFragment(singlePostFragment, 10);
                dialog.show(singlePostFragment.getParentFragmentManager(), "fontsdialog");
                break;
        }
    }
}
