/*
 * For a WritePostFragment, opens the media upload dialog, creating it and storing it on the
 * fragment on first use. For a SinglePostFragment, toggles the like. The like icon's progress is
 * read as the current state, the count and its label change at once, a 500 ms alpha animation
 * runs, and viewModel4 records the new state. Users who are not logged in get a message and the
 * login dialog instead.
 */
package app.ui.clicklisteners;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import app.ui.animation.ButtonAlphaListener;
import app.ui.animation.PrivacyAlphaListener;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

public final class LikeMediaClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public LikeMediaClickListener(WritePostFragment fragment) {
        actionType = 0;
        this.target = fragment;
    }

    public LikeMediaClickListener(SinglePostFragment fragment) {
        actionType = 1;
        this.target = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                WritePostFragment writePostFragment = (WritePostFragment) this.target;
                // Built only once and kept on the fragment, so later clicks reuse the same dialog
                // and its arguments.
                if (writePostFragment.uploadMediaDialog == null) {
                    Bundle args = new Bundle();
                    UploadMediaDialog dialog = new UploadMediaDialog();
                    args.putBoolean("thumbnail", false);
                    dialog.setArguments(args);
                    writePostFragment.uploadMediaDialog = dialog;
                    // Request code 10 on the target fragment lets the dialog deliver its result
                    // back to this WritePostFragment.
                    writePostFragment.uploadMediaDialog.setTargetFragment(writePostFragment, 10);
                }
                writePostFragment.uploadMediaDialog.show(writePostFragment.getParentFragmentManager(), "addmediadialog");
                break;
            default:
                SinglePostFragment singlePostFragment = (SinglePostFragment) this.target;
                if (singlePostFragment.dataManager.isLoggedIn()) {
                    // A progress of exactly 0 is treated as not yet liked, so this click likes.
                    // For example, likeCount 7 becomes 8 and the label shows 8.
                    if (singlePostFragment.likeIcon.getProgress() == 0.0f) {
                        singlePostFragment.viewModel4.setLiked(singlePostFragment.postId, true);
                        int i2 = singlePostFragment.likeCount + 1;
                        singlePostFragment.likeCount = i2;
                        singlePostFragment.likeCountText.setText(singlePostFragment.getString(R.string.likecount, i2));
                        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(500L);
                        alphaAnimator.addUpdateListener(new PrivacyAlphaListener(singlePostFragment));
                        alphaAnimator.start();
                    } else {
                        int i3 = singlePostFragment.likeCount + -1;
                        singlePostFragment.likeCount = i3;
                        singlePostFragment.likeCountText.setText(singlePostFragment.getString(R.string.likecount, i3));
                        ValueAnimator alphaAnimator2 = ValueAnimator.ofFloat(1f, 0f).setDuration(500L);
                        alphaAnimator2.addUpdateListener(new ButtonAlphaListener(singlePostFragment));
                        alphaAnimator2.start();
                        singlePostFragment.viewModel4.setLiked(singlePostFragment.postId, false);
                    }
                } else {
                    singlePostFragment.viewModel4.showMessage(R.string.logintolike);
                    singlePostFragment.showLoginDialog();
                }
                break;
        }
    }
}
