/*
 * Binds five ReportDialog views: the close button, the text field, its TextInputLayout, the report
 * button and the reasons spinner. Each is required and checked against its expected class, so a
 * missing id or a wrong view type makes the constructor throw. unbind nulls all five fields and
 * the target, so it works once; a second call throws IllegalStateException.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.sytanix.trickbdapp.R;

import butterknife.internal.Utils;

public class ReportDialog_ViewBinding implements Unbinder {
    public ReportDialog target;

    public ReportDialog_ViewBinding(ReportDialog target, View source) {
        this.target = target;

        target.close = Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", AppCompatImageView.class);
        target.reportedittext = Utils.castView(Utils.findRequiredView(source, R.id.reportedittext, "field 'reportedittext'"), R.id.reportedittext, "field 'reportedittext'", EditText.class);
        target.reportinput = Utils.castView(Utils.findRequiredView(source, R.id.reportinput, "field 'reportinput'"), R.id.reportinput, "field 'reportinput'", TextInputLayout.class);
        // The report field maps to the view whose id is reportbutton, which is the id that
        // ReportDialog.onClick switches on.
        target.report = Utils.castView(Utils.findRequiredView(source, R.id.reportbutton, "field 'report'"), R.id.reportbutton, "field 'report'", Button.class);
        target.reasons = Utils.castView(Utils.findRequiredView(source, R.id.reasons, "field 'reasons'"), R.id.reasons, "field 'reasons'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        ReportDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binding as used, so any later unbind fails
        // at the check above.
        this.target = null;

        target.close = null;
        target.reportedittext = null;
        target.reportinput = null;
        target.report = null;
        target.reasons = null;
    }
}
