/*
 * Hosts a post editor made of a title field plus an HTML rich-text editor with a formatting
 * toolbar, and reports to a host activity that must implement PostView. onAttach stores the host
 * as communicator. onCreateView inflates and binds the layout, styles the editor, gives each
 * toolbar button and the floating button a listener holding this fragment, and, when
 * listenersEnabled is true, adds change watchers and reports an initial draft. checkContentChanged
 * compares the current title and HTML with initialTitle and initialHtml; saveDraft and publish
 * send both texts to the host. Links and images go into the editor as escaped JavaScript calls.
 */
package com.sytanix.trickbdapp.ui.activity.post.Fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.post.PostView;

import app.data.DataManager;

import app.callbacks2.ActionClickListener;

import app.ui.adapters.BookmarkOrSubscriptClickListener;
import app.ui.adapters.ClickDispatcher;
import app.ui.adapters.ClickHandler;
import app.ui.adapters.PostActionClickListener;

import app.ui.clicklisteners.BackgroundColorClickListener;
import app.ui.clicklisteners.BlockquoteClickListener;
import app.ui.clicklisteners.ContributorVerifyClickListener;
import app.ui.clicklisteners.EditorFocusChangeListener;
import app.ui.clicklisteners.Heading3ClickListener;
import app.ui.clicklisteners.HeadingClickListener;
import app.ui.clicklisteners.HomeNavigationClickListener;
import app.ui.clicklisteners.JustifyRightClickListener;
import app.ui.clicklisteners.LikeMediaClickListener;
import app.ui.clicklisteners.MessengerShareClickListener;
import app.ui.clicklisteners.PostOptionsClickListener;
import app.ui.clicklisteners.ProcessHeadingClickListener;
import app.ui.clicklisteners.TextColorClickListener;
import app.ui.clicklisteners.TitleTextWatcher;
import app.ui.clicklisteners.ToolbarActionClickListener;
import app.ui.clicklisteners.TodoTrainerClickListener;
import app.ui.clicklisteners.UnderlineAdminVerifyClickListener;
import app.ui.clicklisteners.VerifyClickListener;
import app.ui.clicklisteners.WhatsAppShareClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.ui.dialogs.AddUrlDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;
import com.sytanix.trickbdapp.ui.widgets.LolipopEditor;

import app.base.BaseFragment2;

import listeners.AddUrlListener;
import listeners.MediaSelectionListener;

import actions.Heading5ClickListener;
import actions.InsertBulletsClickListener;
import actions.InsertLinkClickListener;
import actions.InsertNumbersClickListener;
import actions.StrikethroughClickListener;
import actions.UndoClickListener;

public class WritePostFragment extends BaseFragment2 implements AddUrlListener, MediaSelectionListener {
    public AddUrlDialog addUrlDialog;

    @BindView(R.id.action_align_center)
    public ImageButton actionAlignCenter;

    @BindView(R.id.action_align_left)
    public ImageButton actionAlignLeft;

    @BindView(R.id.action_align_right)
    public ImageButton actionAlignRight;

    @BindView(R.id.action_bg_color)
    public ImageButton actionBgColor;

    @BindView(R.id.action_blockquote)
    public ImageButton actionBlockquote;

    @BindView(R.id.action_bold)
    public ImageButton actionBold;

    @BindView(R.id.action_heading1)
    public ImageButton actionHeading1;

    @BindView(R.id.action_heading2)
    public ImageButton actionHeading2;

    @BindView(R.id.action_heading3)
    public ImageButton actionHeading3;

    @BindView(R.id.action_heading4)
    public ImageButton actionHeading4;

    @BindView(R.id.action_heading5)
    public ImageButton actionHeading5;

    @BindView(R.id.action_heading6)
    public ImageButton actionHeading6;

    @BindView(R.id.action_indent)
    public ImageButton actionIndent;

    @BindView(R.id.action_insert_bullets)
    public ImageButton actionInsertBullets;

    @BindView(R.id.action_insert_checkbox)
    public ImageButton actionInsertCheckbox;

    @BindView(R.id.action_insert_image)
    public ImageButton actionInsertImage;

    @BindView(R.id.action_insert_link)
    public ImageButton actionInsertLink;

    @BindView(R.id.action_insert_numbers)
    public ImageButton actionInsertNumbers;

    @BindView(R.id.action_italic)
    public ImageButton actionItalic;

    @BindView(R.id.action_outdent)
    public ImageButton actionOutdent;

    @BindView(R.id.action_redo)
    public ImageButton actionRedo;

    @BindView(R.id.action_strikethrough)
    public ImageButton actionStrikethrough;

    @BindView(R.id.action_subscript)
    public ImageButton actionSubscript;

    @BindView(R.id.action_superscript)
    public ImageButton actionSuperscript;

    @BindView(R.id.action_txt_color)
    public ImageButton actionTxtColor;

    @BindView(R.id.action_underline)
    public ImageButton actionUnderline;

    @BindView(R.id.action_undo)
    public ImageButton actionUndo;

    @BindView(R.id.container)
    public ConstraintLayout container;

    @BindView(R.id.editor)
    public LolipopEditor editor;

    @BindView(R.id.fab)
    public FloatingActionButton fab;
    /**
     * Baseline HTML and title (next line) that checkContentChanged measures against; either may
     * stay null, which turns off the comparison for that part.
     */
    public String initialHtml;
    public String initialTitle;
    public UploadMediaDialog uploadMediaDialog;
    public Unbinder unbinder;
    /**
     * Host activity, set in onAttach and cleared in onDetach; saveDraft, publish and
     * checkContentChanged call it directly, so they need the fragment to be attached.
     */
    public PostView communicator = null;
    /**
     * Read in onCreateView to decide on night mode, so it must be non-null before the view is
     * created.
     */
    public DataManager settings;
    public int minLength = 15;
    public int maxLength = 100;
    /**
     * Read only while the view is built: false skips the title and editor change listeners and the
     * initial saveDraft, so no draft state is reported on creation.
     */
    public boolean listenersEnabled = true;
    /**
     * Latch for checkContentChanged; once it is true, later checks return at once, so that method
     * calls finishEditing at most once while the flag stays set.
     */
    public boolean contentChanged = false;

    @BindView(R.id.htmlsyntax)
    public HorizontalScrollView htmlsyntax;

    @BindView(R.id.title)
    public EditText titleEdittext;

    // Notifies the host once, as soon as the title or content length differs from the initial values.
    public final void checkContentChanged() {
        // Only lengths are compared. With initialTitle "Hello", the edit "Jello" (5 chars) counts
        // as unchanged, while "Hello!" (6) sets contentChanged and calls finishEditing. A null
        // baseline skips that part, and the title is tested before the HTML.
        if (!this.contentChanged) {
            String title = this.initialTitle;
            if (title == null || title.length() == this.titleEdittext.getText().toString().length()) {
                String html = this.initialHtml;
                if (html == null || html.length() == this.editor.getHtml().length()) {
                    return;
                }
            }
            this.contentChanged = true;
            this.communicator.finishEditing();
        }
    }

    public final void saveDraft() {
        // Reports the current title and HTML with false as the first argument, then dims the
        // floating button to 25% opacity with the dark primary tint. publish below does the same
        // with true, 75% and the success tint, so the button shows which of the two ran last.
        this.communicator.showStatus(false, this.titleEdittext.getText().toString(), this.editor.getHtml());
        this.fab.setAlpha(0.25f);
        this.fab.setBackgroundTintList(getResources().getColorStateList(R.color.colorPrimaryDark));
    }

    public final void publish() {
        this.communicator.showStatus(true, this.titleEdittext.getText().toString(), this.editor.getHtml());
        this.fab.setAlpha(0.75f);
        this.fab.setBackgroundTintList(getResources().getColorStateList(R.color.success_dark));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement PostView fails here at attach time, with a message naming
        // the context, rather than later at the first communicator call.
        try {
            this.communicator = (PostView) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Communicator");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.write_post_fragment, viewGroup, false);
        // Binding has to come first: each @BindView field used below is null until this call, and
        // the returned Unbinder is kept for onDestroyView.
        this.unbinder = ButterKnife.bind(this, inflate);
        // In night mode, a script appends a stylesheet link to night_editor.css inside the editor
        // page's head; the file name is resolved against that page's base address.
        if (this.settings.isNightMode()) {
            // Adds the night stylesheet to the editor page
            this.editor.runScript("javascript:(function() {    var head  = document.getElementsByTagName(\"head\")[0];    var link  = document.createElement(\"link\");    link.rel  = \"stylesheet\";    link.type = \"text/css\";    link.href = \"night_editor.css\";    link.media = \"all\";    head.appendChild(link);}) ();");
        }
        // Fixed editor styling follows: font size 20, a light background, padding of 10 on each
        // side, and a placeholder shown while the editor is empty.
        this.editor.setOnFocusChangeListener(new EditorFocusChangeListener(this));
        this.editor.setEditorFontSize(20);
        this.editor.setBackgroundColor(Color.parseColor("#fcfcfc"));
        this.editor.setPadding(10, 10, 10, 10);
        this.editor.setPlaceholder("Content..");
        // The title and editor change callbacks are attached only when listenersEnabled is true;
        // each listener gets this fragment to call back into.
        if (this.listenersEnabled) {
            this.titleEdittext.addTextChangedListener(new TitleTextWatcher(this));
            this.editor.setOnTextChangeListener(new ActionClickListener(this));
        }
        // Each toolbar button gets its own listener instance built with this fragment; what a
        // button does is defined in that listener class, not here.
        this.actionUndo.setOnClickListener(new UndoClickListener(this));
        this.actionRedo.setOnClickListener(new VerifyClickListener(this));
        this.actionBold.setOnClickListener(new ClickHandler(this));
        this.actionItalic.setOnClickListener(new ContributorVerifyClickListener(this));
        this.actionSubscript.setOnClickListener(new BookmarkOrSubscriptClickListener(this));
        this.actionSuperscript.setOnClickListener(new PostActionClickListener(this));
        this.actionStrikethrough.setOnClickListener(new StrikethroughClickListener(this));
        this.actionUnderline.setOnClickListener(new UnderlineAdminVerifyClickListener(this));
        this.actionHeading1.setOnClickListener(new ClickDispatcher(this));
        this.actionHeading2.setOnClickListener(new HeadingClickListener(this));
        this.actionHeading3.setOnClickListener(new Heading3ClickListener(this));
        this.actionHeading4.setOnClickListener(new ProcessHeadingClickListener(this));
        this.actionHeading5.setOnClickListener(new Heading5ClickListener(this));
        this.actionHeading6.setOnClickListener(new HomeNavigationClickListener(this));
        this.actionTxtColor.setOnClickListener(new TextColorClickListener(this));
        this.actionBgColor.setOnClickListener(new BackgroundColorClickListener(this));
        this.actionIndent.setOnClickListener(new PostOptionsClickListener(this));
        this.actionOutdent.setOnClickListener(new ToolbarActionClickListener(this));
        this.actionAlignLeft.setOnClickListener(new WhatsAppShareClickListener(this));
        this.actionAlignCenter.setOnClickListener(new MessengerShareClickListener(this));
        this.actionAlignRight.setOnClickListener(new JustifyRightClickListener(this));
        this.actionBlockquote.setOnClickListener(new BlockquoteClickListener(this));
        this.actionInsertBullets.setOnClickListener(new InsertBulletsClickListener(this));
        this.actionInsertNumbers.setOnClickListener(new InsertNumbersClickListener(this));
        this.actionInsertImage.setOnClickListener(new LikeMediaClickListener(this));
        this.actionInsertLink.setOnClickListener(new InsertLinkClickListener(this));
        this.actionInsertCheckbox.setOnClickListener(new TodoTrainerClickListener(this));
        // The floating button uses ui.listeners.ClickDispatcher, written out in full because the
        // imported ClickDispatcher from app.ui.adapters, used for heading 1 above, is a different
        // class.
        this.fab.setOnClickListener(new ui.listeners.ClickDispatcher(this));
        if (this.listenersEnabled) {
            // Sends the initial draft state and gives the button its draft look; communicator is
            // already set because onAttach runs before onCreateView.
            saveDraft();
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Nulls each bound view field, so setLoading, saveDraft or publish would hit null views
        // until onCreateView binds again; a second unbind on the same binder throws.
        this.unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after super.onDetach so the fragment keeps no reference to a host it has left.
        this.communicator = null;
    }

    @Override
    public void onUrlAdded(String title, String url) {
        // prepareInsert is sent as its own script before the insert script, here for links and
        // below for images.
        this.editor.runScript("javascript:RE.prepareInsert();");
        // The URL and then the title are passed as single-quoted JavaScript strings after
        // escaping; a null value is concatenated as the text null, giving 'null' in the call.
        this.editor.runScript("javascript:RE.insertLink('" + escapeJs(url) + "', '" + escapeJs(title) + "');");
    }

    @Override
    public void onMediaSelected(Media media) {
        // The media's full address is passed first to insertImage and its title second, both
        // escaped the same way as links.
        String full = media.getFull();
        String title = media.getTitle();
        this.editor.runScript("javascript:RE.prepareInsert();");
        this.editor.runScript("javascript:RE.insertImage('" + escapeJs(full) + "', '" + escapeJs(title) + "');");
    }

    // Escapes a value for use inside a single-quoted JavaScript string.
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped: "it's" becomes "it\'s" and "a\b"
        // becomes "a\\b". Reversing the order would turn "'" into "\\'", where the doubled
        // backslash is a literal backslash and the quote then closes the string.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setLoading(boolean loading) {
        // While loading, the container is hidden (8 is View.GONE, 0 is View.VISIBLE) and both the
        // title and the editor stop accepting input; passing false restores all three.
        this.container.setVisibility(loading ? 8 : 0);
        this.titleEdittext.setEnabled(!loading);
        this.editor.setEnabled(!loading);
    }
}
