package app.ui.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;

public class PrivacyResetListener extends AnimatorListenerAdapter {

    public final LoginDialog dialog;

    public PrivacyResetListener(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Progress 0 is the state LoginInputWatcher checks before fading in again.
        // The view is gone (null) when the dialog closes before the 500 ms fade ends.
        if (dialog.loginPrivacy != null) dialog.loginPrivacy.setProgress(0);
    }

}
