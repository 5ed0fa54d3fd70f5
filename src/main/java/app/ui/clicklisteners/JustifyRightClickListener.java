/*
 * For a PostProcessFragment, shares the URL of the post held in postResult through the fragment's
 * sharePost. For a WritePostFragment, runs RE.setJustifyRight in the editor.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;

public final class JustifyRightClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public JustifyRightClickListener(PostProcessFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public JustifyRightClickListener(WritePostFragment fragment) {
        actionType = 1;
        this.target = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                PostProcessFragment postProcessFragment = (PostProcessFragment) this.target;
                // Requires postResult to hold a value with a post; otherwise this chain throws
                // NullPointerException before anything is shared.
                String contenttext = postProcessFragment.viewModel.postResult.getValue().getPost().getUrl();
                postProcessFragment.sharePost(contenttext);
                break;
            // Covers actionType 1, which comes from the WritePostFragment constructor.
            default:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                writePostFragment.editor.runScript("javascript:RE.setJustifyRight();");
                break;
        }
    }
}
