/*
 * Looks up the close icon, username field and reset button in the given view and assigns them to
 * the matching fields of a ResetPasswordDialog, then sets those fields back to null on unbind. The
 * constructor does the lookup; unbind can run only once, because it nulls the stored target and a
 * second call throws IllegalStateException.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.sytanix.trickbdapp.R;

public class ResetPasswordDialog_ViewBinding implements Unbinder {
    public ResetPasswordDialog target;

    public ResetPasswordDialog_ViewBinding(ResetPasswordDialog target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is of another class.
        target.close = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", AppCompatImageView.class);
        target.usernametxt = Utils.castView(Utils.findRequiredView(source, R.id.username, "field 'usernametxt'"), R.id.username, "field 'usernametxt'", EditText.class);
        target.resetpassbtn = Utils.castView(Utils.findRequiredView(source, R.id.resetpassbtn, "field 'resetpassbtn'"), R.id.resetpassbtn, "field 'resetpassbtn'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        ResetPasswordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.usernametxt = null;
        target.resetpassbtn = null;
    }
}
