package app.ui.animation;

import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;

/**
 * Plays the login dialog's privacy animation, or the like icon, to the animated value (the closing
 * half); the same update as PrivacyAlphaListener, under the name the closing callers use.
 */
public final class ButtonAlphaListener extends PrivacyAlphaListener {

    public ButtonAlphaListener(LoginDialog dialog) {
        super(dialog);
    }

    public ButtonAlphaListener(SinglePostFragment fragment) {
        super(fragment);
    }
}
