/*
 * Single shared LiveData observer that casts each value to Boolean and unboxes it; a null value
 * throws NullPointerException and any non-Boolean throws ClassCastException.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

public final class BooleanObserver implements Observer {

    public static final BooleanObserver INSTANCE=new BooleanObserver();

    @Override
    public final void onChanged(Object t) {
        Boolean value = (Boolean) t;
        int i=NotificationDialog.REQUEST_CODE;
        value.booleanValue();
    }
}
