/*
 * Collects what a post needs besides its body: a thumbnail picked through UploadMediaDialog, up to
 * two categories from the categories string array, and one or more tags, each shown as a chip.
 * onClick handles the close, previous and next buttons and opens the dialog, while onMediaSelected
 * takes the chosen media. updateNextButton recolours next to show whether all three parts are
 * present. When next finds them all, it joins each chip group into a comma-separated string and
 * hands those, with the media, to the host through PostView.attachMedia.
 */
package com.sytanix.trickbdapp.ui.activity.post.Fragments;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;

import app.post.PostView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.clicklisteners.CategoryFocusChangeListener;
import app.ui.clicklisteners.CategoryItemClickListener;
import app.ui.clicklisteners.CategoryTouchListener;
import app.ui.clicklisteners.ChipRemoveClickListener;

import app.callbacks2.ViewClickListener;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import app.base.BaseFragment2;

import listeners.MediaSelectionListener;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParser;


/**
 * Must be hosted by an activity that implements PostView, or onAttach throws.
 */
public class UploadThumbFragment extends BaseFragment2 implements View.OnClickListener, MediaSelectionListener {

    public static final int REQUEST_CODE_UNUSED = 0;
    @BindView(R.id.uploadthumb)
    public ImageView uploadthumb;
    @BindView(R.id.close)
    public ImageButton close;
    @BindView(R.id.upthumbtxt)
    public TextView upthumbtxt;
    @BindView(R.id.uploadthumbcard)
    public CardView uploadthumbcard;
    @BindView(R.id.previous)
    public FloatingActionButton previous;
    @BindView(R.id.next)
    public FloatingActionButton next;
    @BindView(R.id.addcategorychips)
    public ChipGroup addCategoryChip;
    @BindView(R.id.addtagcard)
    public CardView addtagscard;
    @BindView(R.id.addtagchips)
    public ChipGroup addtagchipgroup;
    @BindView(R.id.addcategoryedittext)
    public AppCompatAutoCompleteTextView addcategoryedittext;
    @BindView(R.id.addtagedittext)
    public AppCompatAutoCompleteTextView addtagedittext;
    @BindView(R.id.addtagbutton)
    public Button addtagbutton;
    @BindView(R.id.addcategorytextinput)
    public TextInputLayout addcattextinput;
    public Unbinder unbinder;
    public PostView communicator;
    /**
     * Filled in onCreateView from R.array.categories and used as the items of the category
     * autocomplete dropdown.
     */
    public String[] categories;
    /**
     * Null until a thumbnail is picked, and again after close; next treats null as a missing
     * thumbnail.
     */
    public Media selectedMedia;

    /**
     * The success_dark tint needs a thumbnail plus at least one chip in each group; anything less
     * gives the img tint, e.g. media and two categories but zero tags. Separately, once the
     * category group holds exactly two chips the category input is hidden so no third can be
     * typed, and removing one shows it again.
     */
    public final void updateNextButton() {
        if (selectedMedia != null &&
                (addCategoryChip.getChildCount() > 0) &&
                (addtagchipgroup.getChildCount() > 0)) {
            next.setBackgroundTintList(getResources().getColorStateList(R.color.success_dark));
        } else {
            next.setBackgroundTintList(getResources().getColorStateList(R.color.img));
        }
        if (addCategoryChip.getChildCount() == 2) {
            addcattextinput.setVisibility(View.GONE);
        } else {
            addcattextinput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the picker to its empty state: placeholder image, no selected media, close button
     * hidden. It does not recolour next, so callers follow it with updateNextButton.
     */
    public final void loadThumbnail() {
        // The cache signature is keyed by the installed app version
        // A shared map keeps one signature per package name. It is built only on the first request
        // for that package.
        // A versionCode of 42 gives the key "42". If the package info cannot be read, a random
        // UUID is used instead, so that key matches no earlier one.
        // putIfAbsent keeps whichever signature was stored first when two callers race, so
        // both end up using the same key.
        Glide.with(this).load(R.drawable.upload_image).into(uploadthumb);
        selectedMedia = null;
        close.setVisibility(View.GONE);
    }

    public UploadThumbFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            communicator = (PostView) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Communicator");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upload_thumb_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must be read before the adapter below is built from it.
        categories = getResources().getStringArray(R.array.categories);

        // These five views share onClick, which dispatches on the view id.
        uploadthumb.setOnClickListener(this);
        upthumbtxt.setOnClickListener(this);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        close.setOnClickListener(this);

        // requireNonNull turns a missing activity into an immediate NullPointerException; the
        // dropdown shows one category per row.
        addcategoryedittext.setAdapter(new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                android.R.layout.simple_dropdown_item_1line, categories));
        addcategoryedittext.setOnItemClickListener(new CategoryItemClickListener(this));
        addcategoryedittext.setOnFocusChangeListener(new CategoryFocusChangeListener(this));
        addcategoryedittext.setOnTouchListener(new CategoryTouchListener(this));

        // Tag entry goes through the add button's listener, not through onClick.
        addtagbutton.setOnClickListener(new ViewClickListener(this));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Clearing the thumbnail must also refresh next, since loadThumbnail leaves its colour
            // as it was.
            case R.id.close:
                loadThumbnail();
                updateNextButton();
                break;
            case R.id.errorreasondetails:
            case R.id.loading:
                // Opens the media picker with thumbnail set to true. This fragment is set as
                // target with request code 10 so the dialog can report back to it.
                Bundle args = new Bundle();
                UploadMediaDialog uploadMediaDialog = new UploadMediaDialog();
                args.putBoolean("thumbnail", true);
                uploadMediaDialog.setArguments(args);
                uploadMediaDialog.setTargetFragment(this, 10);
                uploadMediaDialog.show(getParentFragmentManager(), "addmediadialog");
                break;
            case R.id.previous:
                // Delegates to the host's showDialog and changes no state here.
                communicator.showDialog();
                break;
            case R.id.next:
                // Repeats the updateNextButton checks inline, so the tint and the category input's
                // visibility are current when next is pressed.
                boolean allReady = true;
                if (addCategoryChip.getChildCount() == 2) {
                    addcattextinput.setVisibility(View.GONE);
                } else {
                    addcattextinput.setVisibility(View.VISIBLE);
                }
                if (selectedMedia != null
                        && (addCategoryChip.getChildCount() > 0)
                        && (addtagchipgroup.getChildCount() > 0)) {
                    next.setBackgroundTintList(getResources().getColorStateList(R.color.success_dark));
                } else {
                    next.setBackgroundTintList(getResources().getColorStateList(R.color.img));
                    allReady = false;
                    // Only the first missing part is reported, in the order thumbnail, tags,
                    // categories; with no thumbnail and no tags, only the thumbnail message
                    // appears.
                    if (selectedMedia == null) {
                        communicator.showMessage(getString(R.string.addthumbnail));
                    } else if (addtagchipgroup.getChildCount() == 0) {
                        addtagedittext.setError(getString(R.string.addtag));
                        communicator.showMessage(getString(R.string.addtagsnack));
                    } else if (addCategoryChip.getChildCount() == 0) {
                        // Asks the host to refresh and opens the category dropdown so a category
                        // can be picked directly.
                        communicator.refresh();
                        addcategoryedittext.showDropDown();
                        communicator.showMessage(getString(R.string.addcategory));
                    }
                }
                // Categories and tags go out as comma-joined strings; chips Android and Tips
                // become Android,Tips.
                if (allReady) communicator.attachMedia(
                        joinChipTexts(addCategoryChip),
                        joinChipTexts(addtagchipgroup),
                        selectedMedia);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so later clicks cannot reach a detached host.
        communicator = null;
    }

    @Override
    public void onDestroyView() {
        // Nulls every bound view; updateNextButton or onClick running after this would hit null
        // fields.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onMediaSelected(Media media) {
        // Swapping to media with a different id, compared ignoring case, makes the host finish
        // editing first. The first pick, or picking the same id again, skips that call. media must
        // be non-null since its id and thumbnail are read.
        if (selectedMedia != null
                && !selectedMedia.getId()
                .equalsIgnoreCase(media.getId())) {
            communicator.finishEditing();
        }
        selectedMedia = media;
        close.setVisibility(View.VISIBLE);
        // Runs after selectedMedia is set so the tint check sees the new thumbnail.
        updateNextButton();
        Glide.with(this)
                .load(media.getThumbnail())
                .into(uploadthumb);
        // The prompt changes from adding to changing the thumbnail; close resets only the image,
        // not this text.
        upthumbtxt.setText(R.string.changethumb);
    }

    /**
     * Builds a chip but does not add it to chipGroup; the group is passed only so the close-icon
     * listener gets both the group and the chip.
     */
    public final Chip createChip(ChipGroup chipGroup, String text) {
        Chip chip = new Chip(requireContext());
        Context context = requireContext();
        // Chip appearance comes from the <chip> element in res/xml/my_chip
        // Skips events up to the first start tag, which must be <chip>. Otherwise loading
        // fails with a Resources.NotFoundException that wraps the parse error.
        // A styleAttribute of 0 means the XML sets no style, so the Material entry chip style is
        // used instead.
        chip.setChipDrawable(ChipDrawable.createFromResource(context, R.xml.my_chip));
        // Converts 10 dp to pixels for this screen, e.g. 20 px at density 2.0, truncated by the
        // int cast.
        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        chip.setText(text);
        chip.setOnCloseIconClickListener(new ChipRemoveClickListener(this, chipGroup, chip));
        return chip;
    }

    /**
     * Reads each chip's text from its ChipDrawable, so every child of the group must be a Chip.
     * The list's toString gives [a, b], which the replaces turn into a,b, and an empty group gives
     * an empty string. Brackets inside a chip text are removed too, and a comma followed by a
     * space inside one text becomes a bare comma.
     */
    public final String joinChipTexts(ChipGroup chipGroup) {
        AbstractList<String> chipTexts = new ArrayList<>();
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            Chip cc = (Chip) chipGroup.getChildAt(i);
            ChipDrawable cd = (ChipDrawable) cc.getChipDrawable();
            CharSequence sq = cd.getText();
            chipTexts.add(sq.toString());
        }
        return chipTexts.toString()
                .replace("[", "")
                .replace("]", "")
                .replace(", ", ",");
    }
}
