/*
 * A three-way listener chosen by the constructor. From a PostProcessFragment it shares the post
 * URL through sharePost. From a WritePostFragment it runs RE.setOutdent in the editor. From a
 * SinglePostFragment it selects the small font card, stores font size "0", closes the settings
 * popup and calls applyTextZoom.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;

public final class ToolbarActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ToolbarActionClickListener(PostProcessFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public ToolbarActionClickListener(WritePostFragment fragment) {
        actionType = 1;
        this.target = fragment;
    }

    public ToolbarActionClickListener(SinglePostFragment fragment) {
        actionType = 2;
        this.target = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                PostProcessFragment postProcessFragment = (PostProcessFragment) this.target;
                // Needs postResult to hold a value with a post; if it does not, this line throws
                // NullPointerException.
                String contenttext = postProcessFragment.viewModel.postResult.getValue().getPost().getUrl();
                postProcessFragment.sharePost(contenttext);
                break;
            case 1:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                writePostFragment.editor.runScript("javascript:RE.setOutdent();");
                break;
            default:
                SinglePostFragment sp = (SinglePostFragment) this.target;
                // The small card gets stroke width 2 and the large and medium cards get 0, so only
                // one card is outlined at a time.
                sp.smallCard.setStrokeWidth(2);
                sp.largeCard.setStrokeWidth(0);
                sp.mediumCard.setStrokeWidth(0);
                sp.dataManager.setFontSize("0");
                sp.settingsPopup.dismiss();
                sp.applyTextZoom();
                break;
        }
    }
}
