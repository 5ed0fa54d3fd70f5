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

import selection.MediaSelectionListener;

import l2.h_2;
import l2.i_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Step that collects a thumbnail, categories and tags. It hands them to the host only when all
 * three are present.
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
    public String[] categories;
    public Media selectedMedia;

    /**
     * Next gets the success_dark tint only when media is selected and there is at least one
     * category chip and at least one tag chip; otherwise it gets the img tint. The category input
     * hides at exactly two category chips and shows again for any other count.
     */
    public final void updateNextButton() {
        if (selectedMedia != null &&
                (addCategoryChip.getChildCount() > 0) &&
                (addtagchipgroup.getChildCount() > 0)) {
            next.setBackgroundTintList(V().getColorStateList(R.color.success_dark));
        } else {
            next.setBackgroundTintList(V().getColorStateList(R.color.img));
        }
        if (addCategoryChip.getChildCount() == 2) {
            addcattextinput.setVisibility(View.GONE);
        } else {
            addcattextinput.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the thumbnail to the upload_image placeholder and clears the selection, so Next
     * cannot become ready again until new media is chosen.
     */
    public final void loadThumbnail() {
        i_2 requestManager = l2.c_2.f(this);
        Integer thumbnailResource = R.drawable.upload_image;
        h_2 requestBuilder = new h_2<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
        requestBuilder.G = thumbnailResource;
        requestBuilder.I = true;
        // The cache signature is keyed by the installed app version
        Context context = requestBuilder.B;
        ConcurrentMap<String, o2.c_2> signatures = k3.a_2.a;
        String packageName = context.getPackageName();
        o2.c_2 signature = signatures.get(packageName);
        // A shared map keeps one signature per package name. It is built only on the first request
        // for that package.
        if (signature == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature",
                        android.support.v4.media.a_2.a("Cannot resolve info for").append(context.getPackageName())
                                .toString(), e);
                packageInfo = null;
            }
            // A versionCode of 42 gives the key "42". If the package info cannot be read, a random
            // UUID is used instead, so that key matches no earlier one.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            signature = new k3.c_2(version);
            // putIfAbsent keeps whichever signature was stored first when two callers race, so
            // both end up using the same key.
            o2.c_2 existing = signatures.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        requestBuilder.a((h3.e_2) new h3.e_2().o(signature)).w(uploadthumb);
        selectedMedia = null;
        close.setVisibility(View.GONE);
    }

    public UploadThumbFragment() {
    }

    @Override
    public void h0(Context context) {
        super.h0(context);
        try {
            communicator = (PostView) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement Communicator");
        }
    }

    @Override
    public void i0(Bundle savedInstanceState) {
        super.i0(savedInstanceState);
    }

    @Override
    public View k0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upload_thumb_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Loaded before the adapter is built, because the dropdown adapter is created from this
        // array.
        categories = V().getStringArray(R.array.categories);

        uploadthumb.setOnClickListener(this);
        upthumbtxt.setOnClickListener(this);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        close.setOnClickListener(this);

        addcategoryedittext.setAdapter(new ArrayAdapter<>(Objects.requireNonNull(y()),
                android.R.layout.simple_dropdown_item_1line, categories));
        addcategoryedittext.setOnItemClickListener(new CategoryItemClickListener(this));
        addcategoryedittext.setOnFocusChangeListener(new CategoryFocusChangeListener(this));
        addcategoryedittext.setOnTouchListener(new CategoryTouchListener(this));

        addtagbutton.setOnClickListener(new ViewClickListener(this));
        return view;
    }

    @Override
    public void l0() {
        super.l0();
    }

    @Override
    public void t0() {
        super.t0();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.close:
                loadThumbnail();
                updateNextButton();
                break;
            case R.id.errorreasondetails:
            case R.id.loading:
                Bundle args = new Bundle();
                UploadMediaDialog uploadMediaDialog = new UploadMediaDialog();
                args.putBoolean("thumbnail", true);
                uploadMediaDialog.K0(args);
                uploadMediaDialog.R0(this, 10);
                uploadMediaDialog.a1(L(), "addmediadialog");
                break;
            case R.id.previous:
                communicator.goToPreviousStep();
                break;
            // Repeats the readiness check from updateNextButton. Only the first missing item is
            // reported, checked in this order: thumbnail, then tags, then categories.
            case R.id.next:
                boolean allReady = true;
                if (addCategoryChip.getChildCount() == 2) {
                    addcattextinput.setVisibility(View.GONE);
                } else {
                    addcattextinput.setVisibility(View.VISIBLE);
                }
                if (selectedMedia != null
                        && (addCategoryChip.getChildCount() > 0)
                        && (addtagchipgroup.getChildCount() > 0)) {
                    next.setBackgroundTintList(V().getColorStateList(R.color.success_dark));
                } else {
                    next.setBackgroundTintList(V().getColorStateList(R.color.img));
                    allReady = false;
                    if (selectedMedia == null) {
                        communicator.showMessage(Z(R.string.addthumbnail));
                    } else if (addtagchipgroup.getChildCount() == 0) {
                        addtagedittext.setError(Z(R.string.addtag));
                        communicator.showMessage(Z(R.string.addtagsnack));
                    } else if (addCategoryChip.getChildCount() == 0) {
                        communicator.onCategoryRequired();
                        addcategoryedittext.showDropDown();
                        communicator.showMessage(Z(R.string.addcategory));
                    }
                }
                // Categories and tags reach the host as comma-joined strings, for example
                // "Android,Tips".
                if (allReady) communicator.onThumbnailStepComplete(
                        joinChipTexts(addCategoryChip),
                        joinChipTexts(addtagchipgroup),
                        selectedMedia);
                break;
            default:
                break;
        }
    }

    @Override
    public void n0() {
        super.n0();
        communicator = null;
    }

    @Override
    public void m0() {
        unbinder.unbind();
        super.m0();
    }

    /**
     * The host is told the thumbnail changed only when a different media replaces an existing one.
     * The first pick, or picking the same id again (compared case-insensitively), sends no notice.
     */
    @Override
    public void onMediaSelected(Media media) {
        if (selectedMedia != null
                && !selectedMedia.getId()
                .equalsIgnoreCase(media.getId())) {
            communicator.onThumbnailChanged();
        }
        selectedMedia = media;
        close.setVisibility(View.VISIBLE);
        updateNextButton();
        l2.c_2.f(this)
                .j(media.getThumbnail())
                .w(uploadthumb);
        upthumbtxt.setText(R.string.changethumb);
    }

    /**
     * Builds a chip styled from res/xml/my_chip. It is not added to chipGroup here; the group is
     * only passed to the close listener.
     */
    public final Chip createChip(ChipGroup chipGroup, String text) {
        Chip chip = new Chip(F0());
        Context context = F0();
        int[] chipStates = ChipDrawable.F0;
        // Chip appearance comes from the <chip> element in res/xml/my_chip
        AttributeSet attributes;
        try {
            XmlPullParser parser = context.getResources().getXml(R.xml.my_chip);
            int type;
            // Skips events up to the first start tag, which must be <chip>. Otherwise loading
            // fails with a Resources.NotFoundException that wraps the parse error.
            do {
                type = parser.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            if (!TextUtils.equals(parser.getName(), "chip")) {
                throw new XmlPullParserException("Must have a <chip> start tag");
            }
            attributes = Xml.asAttributeSet(parser);
        } catch (XmlPullParserException | IOException e) {
            Resources.NotFoundException exception = new Resources.NotFoundException(
                    android.support.v4.media.a_2.a("Can't load badge resource ID #0x")
                            .append(Integer.toHexString(R.xml.my_chip)).toString());
            exception.initCause(e);
            throw exception;
        }
        // A styleAttribute of 0 means the XML sets no style, so the Material entry chip style is
        // used instead.
        int styleAttribute = attributes.getStyleAttribute();
        chip.setChipDrawable(ChipDrawable.createFromAttributes(context, attributes,
                R.attr.chipStandaloneStyle,
                styleAttribute == 0 ? R.style.Widget_MaterialComponents_Chip_Entry : styleAttribute));
        // 10dp converted to pixels and truncated, for example 20px at density 2.0 or 15px at
        // density 1.5.
        int paddingDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                V().getDisplayMetrics());
        chip.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
        chip.setText(text);
        chip.setOnCloseIconClickListener(new ChipRemoveClickListener(this, chipGroup, chip));
        return chip;
    }

    /**
     * Every child must be a Chip with a ChipDrawable, or the casts throw. List.toString gives "[a,
     * b]", and removing the brackets and ", " leaves "a,b". An empty group gives "". A ", " or a
     * bracket inside a chip's own text is removed as well.
     */
    public final String joinChipTexts(ChipGroup chipGroup) {
        AbstractList<String> chipTexts = new ArrayList<>();
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            Chip cc = (Chip) chipGroup.getChildAt(i);
            ChipDrawable cd = (ChipDrawable) cc.getChipDrawable();
            CharSequence sq = cd.E;
            chipTexts.add(sq.toString());
        }
        return chipTexts.toString()
                .replace("[", "")
                .replace("]", "")
                .replace(", ", ",");
    }
}
