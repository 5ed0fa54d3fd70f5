/*
 * A single shared observer of Boolean values. onChanged reads LoginDialog.DEFAULT_MODE and unboxes
 * the value into locals.
 */
package app.ui.login;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;

public final class BooleanObserver implements Observer<Boolean> {

    public static final BooleanObserver INSTANCE = new BooleanObserver();

    @Override
    public final void onChanged(Boolean it) {
        int DEFAULT_MODE = LoginDialog.DEFAULT_MODE;
        // Unboxing a null value throws NullPointerException.
        boolean booleanValue = it;
    }
}
