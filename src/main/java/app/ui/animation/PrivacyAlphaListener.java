package app.ui.animation;

import android.animation.ValueAnimator;

import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;

/**
 * Plays the login dialog's privacy animation, or the like icon, forward as the value rises.
 */
public class PrivacyAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    // 0: login dialog, 1: post screen
    public final int kind;
    public final Object target;

    public PrivacyAlphaListener(LoginDialog dialog) {
        kind = 0;
        target = dialog;
    }

    public PrivacyAlphaListener(SinglePostFragment fragment) {
        kind = 1;
        target = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float progress = (Float) animator.getAnimatedValue();
        if (kind == 0) {
            // The view is gone (null) when a login closes the dialog before the 500 ms fade ends.
            if (((LoginDialog) target).loginPrivacy != null) ((LoginDialog) target).loginPrivacy.setProgress(progress);
        } else {
            ((SinglePostFragment) target).likeIcon.setProgress(progress);
        }
    }
}
