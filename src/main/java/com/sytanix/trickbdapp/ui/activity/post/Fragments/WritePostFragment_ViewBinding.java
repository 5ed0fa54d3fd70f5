/*
 * Fills and clears the view fields of the post-writing fragment. The constructor looks up 32
 * required child views by resource ID in the inflated root, casts each to the widget type its
 * field declares and assigns it into the fragment; unbind nulls the same 32 fields. Each @BindView
 * field in WritePostFragment has exactly one line in each method. ButterKnife.bind in
 * WritePostFragment.onCreateView creates this object and returns it as the Unbinder that
 * onDestroyView calls, so one binding spans one view lifetime and can be unbound only once.
 */
package com.sytanix.trickbdapp.ui.activity.post.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.LolipopEditor;

public class WritePostFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it is non-null from construction until unbind, and null afterwards is
     * how a second unbind is detected.
     */
    public WritePostFragment target;

    /**
     * Lookups run in the order written and stop at the first missing ID or wrong widget type, with
     * an exception naming the field; fields set before that point keep their views.
     */
    public WritePostFragment_ViewBinding(WritePostFragment writePostFragment, View view) {
        this.target = writePostFragment;
        // The title input comes from the view with ID title. The editor must be declared in the
        // layout as LolipopEditor or a subclass, since the cast checks that class.
        writePostFragment.titleEdittext = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'titleEdittext'"), R.id.title, "field 'titleEdittext'", EditText.class);
        writePostFragment.editor = Utils.castView(Utils.findRequiredView(view, R.id.editor, "field 'editor'"), R.id.editor, "field 'editor'", LolipopEditor.class);
        // Each formatting button, from undo through checkbox, is bound as an ImageButton; the
        // fragment gives each one a click listener right after binding.
        writePostFragment.actionUndo = Utils.castView(Utils.findRequiredView(view, R.id.action_undo, "field 'actionUndo'"), R.id.action_undo, "field 'actionUndo'", ImageButton.class);
        writePostFragment.actionRedo = Utils.castView(Utils.findRequiredView(view, R.id.action_redo, "field 'actionRedo'"), R.id.action_redo, "field 'actionRedo'", ImageButton.class);
        writePostFragment.actionBold = Utils.castView(Utils.findRequiredView(view, R.id.action_bold, "field 'actionBold'"), R.id.action_bold, "field 'actionBold'", ImageButton.class);
        writePostFragment.actionItalic = Utils.castView(Utils.findRequiredView(view, R.id.action_italic, "field 'actionItalic'"), R.id.action_italic, "field 'actionItalic'", ImageButton.class);
        writePostFragment.actionInsertImage = Utils.castView(Utils.findRequiredView(view, R.id.action_insert_image, "field 'actionInsertImage'"), R.id.action_insert_image, "field 'actionInsertImage'", ImageButton.class);
        writePostFragment.actionInsertLink = Utils.castView(Utils.findRequiredView(view, R.id.action_insert_link, "field 'actionInsertLink'"), R.id.action_insert_link, "field 'actionInsertLink'", ImageButton.class);
        writePostFragment.actionInsertBullets = Utils.castView(Utils.findRequiredView(view, R.id.action_insert_bullets, "field 'actionInsertBullets'"), R.id.action_insert_bullets, "field 'actionInsertBullets'", ImageButton.class);
        writePostFragment.actionInsertNumbers = Utils.castView(Utils.findRequiredView(view, R.id.action_insert_numbers, "field 'actionInsertNumbers'"), R.id.action_insert_numbers, "field 'actionInsertNumbers'", ImageButton.class);
        writePostFragment.actionHeading1 = Utils.castView(Utils.findRequiredView(view, R.id.action_heading1, "field 'actionHeading1'"), R.id.action_heading1, "field 'actionHeading1'", ImageButton.class);
        writePostFragment.actionHeading2 = Utils.castView(Utils.findRequiredView(view, R.id.action_heading2, "field 'actionHeading2'"), R.id.action_heading2, "field 'actionHeading2'", ImageButton.class);
        writePostFragment.actionHeading3 = Utils.castView(Utils.findRequiredView(view, R.id.action_heading3, "field 'actionHeading3'"), R.id.action_heading3, "field 'actionHeading3'", ImageButton.class);
        writePostFragment.actionHeading4 = Utils.castView(Utils.findRequiredView(view, R.id.action_heading4, "field 'actionHeading4'"), R.id.action_heading4, "field 'actionHeading4'", ImageButton.class);
        writePostFragment.actionHeading5 = Utils.castView(Utils.findRequiredView(view, R.id.action_heading5, "field 'actionHeading5'"), R.id.action_heading5, "field 'actionHeading5'", ImageButton.class);
        writePostFragment.actionHeading6 = Utils.castView(Utils.findRequiredView(view, R.id.action_heading6, "field 'actionHeading6'"), R.id.action_heading6, "field 'actionHeading6'", ImageButton.class);
        writePostFragment.actionTxtColor = Utils.castView(Utils.findRequiredView(view, R.id.action_txt_color, "field 'actionTxtColor'"), R.id.action_txt_color, "field 'actionTxtColor'", ImageButton.class);
        writePostFragment.actionBgColor = Utils.castView(Utils.findRequiredView(view, R.id.action_bg_color, "field 'actionBgColor'"), R.id.action_bg_color, "field 'actionBgColor'", ImageButton.class);
        writePostFragment.actionIndent = Utils.castView(Utils.findRequiredView(view, R.id.action_indent, "field 'actionIndent'"), R.id.action_indent, "field 'actionIndent'", ImageButton.class);
        writePostFragment.actionOutdent = Utils.castView(Utils.findRequiredView(view, R.id.action_outdent, "field 'actionOutdent'"), R.id.action_outdent, "field 'actionOutdent'", ImageButton.class);
        writePostFragment.actionAlignLeft = Utils.castView(Utils.findRequiredView(view, R.id.action_align_left, "field 'actionAlignLeft'"), R.id.action_align_left, "field 'actionAlignLeft'", ImageButton.class);
        writePostFragment.actionAlignCenter = Utils.castView(Utils.findRequiredView(view, R.id.action_align_center, "field 'actionAlignCenter'"), R.id.action_align_center, "field 'actionAlignCenter'", ImageButton.class);
        writePostFragment.actionAlignRight = Utils.castView(Utils.findRequiredView(view, R.id.action_align_right, "field 'actionAlignRight'"), R.id.action_align_right, "field 'actionAlignRight'", ImageButton.class);
        writePostFragment.actionStrikethrough = Utils.castView(Utils.findRequiredView(view, R.id.action_strikethrough, "field 'actionStrikethrough'"), R.id.action_strikethrough, "field 'actionStrikethrough'", ImageButton.class);
        writePostFragment.actionUnderline = Utils.castView(Utils.findRequiredView(view, R.id.action_underline, "field 'actionUnderline'"), R.id.action_underline, "field 'actionUnderline'", ImageButton.class);
        writePostFragment.actionBlockquote = Utils.castView(Utils.findRequiredView(view, R.id.action_blockquote, "field 'actionBlockquote'"), R.id.action_blockquote, "field 'actionBlockquote'", ImageButton.class);
        writePostFragment.actionSubscript = Utils.castView(Utils.findRequiredView(view, R.id.action_subscript, "field 'actionSubscript'"), R.id.action_subscript, "field 'actionSubscript'", ImageButton.class);
        writePostFragment.actionSuperscript = Utils.castView(Utils.findRequiredView(view, R.id.action_superscript, "field 'actionSuperscript'"), R.id.action_superscript, "field 'actionSuperscript'", ImageButton.class);
        writePostFragment.actionInsertCheckbox = Utils.castView(Utils.findRequiredView(view, R.id.action_insert_checkbox, "field 'actionInsertCheckbox'"), R.id.action_insert_checkbox, "field 'actionInsertCheckbox'", ImageButton.class);
        // The floating button must be a FloatingActionButton because saveDraft and publish set its
        // opacity and background tint.
        writePostFragment.fab = Utils.castView(Utils.findRequiredView(view, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", FloatingActionButton.class);
        writePostFragment.htmlsyntax = Utils.castView(Utils.findRequiredView(view, R.id.htmlsyntax, "field 'htmlsyntax'"), R.id.htmlsyntax, "field 'htmlsyntax'", HorizontalScrollView.class);
        // container is the view that setLoading hides while loading and shows again afterwards.
        writePostFragment.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    }

    /**
     * Implementing ButterKnife's Unbinder lets the fragment hold and release this binding through
     * that interface alone.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        // A null target means unbind already ran for this binding, so a repeat call throws
        // IllegalStateException here before any field is touched.
        WritePostFragment writePostFragment = this.target;
        if (writePostFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling all 32 fields releases the old view hierarchy; any fragment method that touches
        // these fields, such as setLoading, must wait for the next onCreateView.
        writePostFragment.titleEdittext = null;
        writePostFragment.editor = null;
        writePostFragment.actionUndo = null;
        writePostFragment.actionRedo = null;
        writePostFragment.actionBold = null;
        writePostFragment.actionItalic = null;
        writePostFragment.actionInsertImage = null;
        writePostFragment.actionInsertLink = null;
        writePostFragment.actionInsertBullets = null;
        writePostFragment.actionInsertNumbers = null;
        writePostFragment.actionHeading1 = null;
        writePostFragment.actionHeading2 = null;
        writePostFragment.actionHeading3 = null;
        writePostFragment.actionHeading4 = null;
        writePostFragment.actionHeading5 = null;
        writePostFragment.actionHeading6 = null;
        writePostFragment.actionTxtColor = null;
        writePostFragment.actionBgColor = null;
        writePostFragment.actionIndent = null;
        writePostFragment.actionOutdent = null;
        writePostFragment.actionAlignLeft = null;
        writePostFragment.actionAlignCenter = null;
        writePostFragment.actionAlignRight = null;
        writePostFragment.actionStrikethrough = null;
        writePostFragment.actionUnderline = null;
        writePostFragment.actionBlockquote = null;
        writePostFragment.actionSubscript = null;
        writePostFragment.actionSuperscript = null;
        writePostFragment.actionInsertCheckbox = null;
        writePostFragment.fab = null;
        writePostFragment.htmlsyntax = null;
        // The order of these assignments carries no meaning, but their completeness does: a field
        // left out here would keep its old view alive after the view is destroyed.
        writePostFragment.container = null;
    }
}
