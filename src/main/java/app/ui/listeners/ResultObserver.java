/*
 * Single shared LiveData observer that casts each update to Event and reads getContentIfNotHandled
 * as an Integer; a value of another type throws ClassCastException.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

import app.network.Event;

public final class ResultObserver implements Observer {
    public static final ResultObserver INSTANCE=new ResultObserver();
    @Override
    public final void onChanged(Object t) {
        Event event = (Event) t;
        int i=NotificationDialog.REQUEST_CODE;
        Integer num = (Integer) event.getContentIfNotHandled();
    }
}
