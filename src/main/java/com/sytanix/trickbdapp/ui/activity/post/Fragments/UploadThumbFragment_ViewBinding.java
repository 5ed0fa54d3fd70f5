/*
 * Connects an upload-thumbnail fragment to its inflated layout. The constructor finds thirteen
 * required child views by resource ID, casts each to the widget type its field expects, and
 * assigns it straight into the fragment's public fields. unbind reverses this by nulling each of
 * those fields and the stored target, so it can succeed only once per binding; a second call
 * throws IllegalStateException. The constructor must be given a root view that contains all
 * thirteen IDs.
 */
package com.sytanix.trickbdapp.ui.activity.post.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.sytanix.trickbdapp.R;

public class UploadThumbFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; it stays non-null until unbind, and a null value
     * afterwards marks the binding as already cleared.
     */
    public UploadThumbFragment target;

    /**
     * Each lookup fails with an exception naming the field (the quoted description) if the ID is
     * absent or the view has a different type. Fields assigned before the failing line keep their
     * values.
     */
    public UploadThumbFragment_ViewBinding(UploadThumbFragment uploadThumbFragment, View view) {
        this.target = uploadThumbFragment;
        // The uploadthumb field is read from the view with ID loading, and upthumbtxt further down
        // from errorreasondetails, so renaming those layout IDs changes what these fields point
        // at.
        uploadThumbFragment.uploadthumb = Utils.castView(Utils.findRequiredView(view, R.id.loading, "field 'uploadthumb'"), R.id.loading, "field 'uploadthumb'", ImageView.class);
        uploadThumbFragment.uploadthumbcard = Utils.castView(Utils.findRequiredView(view, R.id.uploadthumbcard, "field 'uploadthumbcard'"), R.id.uploadthumbcard, "field 'uploadthumbcard'", CardView.class);
        uploadThumbFragment.addtagchipgroup = Utils.castView(Utils.findRequiredView(view, R.id.addtagchipgroup, "field 'addtagchipgroup'"), R.id.addtagchipgroup, "field 'addtagchipgroup'", ChipGroup.class);
        uploadThumbFragment.addtagscard = Utils.castView(Utils.findRequiredView(view, R.id.addtagscard, "field 'addtagscard'"), R.id.addtagscard, "field 'addtagscard'", CardView.class);
        uploadThumbFragment.addCategoryChip = Utils.castView(Utils.findRequiredView(view, R.id.addCategoryChip, "field 'addCategoryChip'"), R.id.addCategoryChip, "field 'addCategoryChip'", ChipGroup.class);
        uploadThumbFragment.addcategoryedittext = Utils.castView(Utils.findRequiredView(view, R.id.addcategoryedittext, "field 'addcategoryedittext'"), R.id.addcategoryedittext, "field 'addcategoryedittext'", AppCompatAutoCompleteTextView.class);
        uploadThumbFragment.addtagbutton = Utils.castView(Utils.findRequiredView(view, R.id.addtagbutton, "field 'addtagbutton'"), R.id.addtagbutton, "field 'addtagbutton'", Button.class);
        uploadThumbFragment.upthumbtxt = Utils.castView(Utils.findRequiredView(view, R.id.errorreasondetails, "field 'upthumbtxt'"), R.id.errorreasondetails, "field 'upthumbtxt'", TextView.class);
        uploadThumbFragment.previous = Utils.castView(Utils.findRequiredView(view, R.id.previous, "field 'previous'"), R.id.previous, "field 'previous'", FloatingActionButton.class);
        uploadThumbFragment.next = Utils.castView(Utils.findRequiredView(view, R.id.next, "field 'next'"), R.id.next, "field 'next'", FloatingActionButton.class);
        uploadThumbFragment.close = Utils.castView(Utils.findRequiredView(view, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageButton.class);
        uploadThumbFragment.addcattextinput = Utils.castView(Utils.findRequiredView(view, R.id.addcattextinput, "field 'addcattextinput'"), R.id.addcattextinput, "field 'addcattextinput'", TextInputLayout.class);
        uploadThumbFragment.addtagedittext = Utils.castView(Utils.findRequiredView(view, R.id.addtagedittext, "field 'addtagedittext'"), R.id.addtagedittext, "field 'addtagedittext'", AppCompatAutoCompleteTextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The target is copied to a local and cleared before the fields are nulled, so a repeated
        // call sees null and throws instead of running the nulling again.
        UploadThumbFragment uploadThumbFragment = this.target;
        if (uploadThumbFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Dropping each view reference lets the fragment outlive its view without holding the old
        // hierarchy; fragment code must not touch these fields again until a new binding is made.
        uploadThumbFragment.uploadthumb = null;
        uploadThumbFragment.uploadthumbcard = null;
        uploadThumbFragment.addtagchipgroup = null;
        uploadThumbFragment.addtagscard = null;
        uploadThumbFragment.addCategoryChip = null;
        uploadThumbFragment.addcategoryedittext = null;
        uploadThumbFragment.addtagbutton = null;
        uploadThumbFragment.upthumbtxt = null;
        uploadThumbFragment.previous = null;
        uploadThumbFragment.next = null;
        uploadThumbFragment.close = null;
        uploadThumbFragment.addcattextinput = null;
        uploadThumbFragment.addtagedittext = null;
    }
}
