/*
 * A single shared observer of Event<Integer>. onChanged reads LoginDialog.DEFAULT_MODE and takes
 * the event's unhandled content into a local.
 */
package app.ui.login;

import androidx.lifecycle.Observer;

import app.network.Event;

import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;

public final class IntegerResultObserver implements Observer<Event<Integer>> {

    public static final IntegerResultObserver INSTANCE = new IntegerResultObserver();

    @Override
    public final void onChanged(Event<Integer> event) {
        int DEFAULT_MODE = LoginDialog.DEFAULT_MODE;
        // A null event throws NullPointerException here.
        Integer unhandledContent = event.getContentIfNotHandled();
    }
}
