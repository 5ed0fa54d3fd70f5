/*
 * A text watcher for the login dialog that animates its views as text appears or is cleared.
 * Typing while the privacy view's progress is 0 starts a 500 ms animation from 0 to 0.6 applied by
 * PrivacyAlphaListener. Clearing the field runs a 500 ms animation from 0.6 to 1 applied by
 * ButtonAlphaListener, and at its end a PrivacyResetListener sets the privacy progress back to 0.
 */
package app.ui.login;

import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;

import app.ui.animation.ButtonAlphaListener;
import app.ui.animation.PrivacyAlphaListener;

import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;

public class LoginInputWatcher implements TextWatcher {

    public final LoginDialog dialog;

    public LoginInputWatcher(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            // Only a progress of 0 starts the fade-in, so keystrokes made at any other progress
            // start nothing.
            if (dialog.loginPrivacy.getProgress() == 0) {
                ValueAnimator va = ValueAnimator.ofFloat(0, 0.6f).setDuration(500);
                va.addUpdateListener(new PrivacyAlphaListener(dialog));
                va.start();
            }
        } else {
            // Runs on every change that leaves the text empty, with no progress check.
            ValueAnimator va = ValueAnimator.ofFloat(0.6f, 1f).setDuration(500);
            va.addUpdateListener(new ButtonAlphaListener(dialog));
            va.start();
            // Added after start, but the animation has not yet ended, so the listener still
            // receives onAnimationEnd.
            va.addListener(new PrivacyResetListener(dialog));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
