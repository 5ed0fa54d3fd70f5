/*
 * Subclasses provide only getLayoutId. onCreateDialog inflates that layout, binds the fields,
 * wires the clicks and sizes the window to full width and content height. The hosting activity
 * must implement SocialLinksListener, which onAttach takes from the context and onDetach clears.
 * The binding made in onCreateDialog is released in onDestroyView.
 */
package com.sytanix.trickbdapp.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sytanix.trickbdapp.R;

import base.BaseDialogFragment;

import app.notify.VerificationHelper;

import listeners.SocialLinksListener;

/**
 * Base for full-width, non-cancelable dialogs whose layout is supplied by the subclass. The close,
 * youtube and sytanix buttons route to a SocialLinksListener.
 */
public abstract class BaseNormalDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.close) public AppCompatImageView close;
    /**
     * youtube, sytanix and web are optional and may stay null when the subclass layout lacks those
     * ids.
     */
    @Nullable@BindView(R.id.youtube)
    public AppCompatImageView youtube;
    @Nullable@BindView(R.id.sytanix) public AppCompatImageView sytanix;
    @Nullable@BindView(R.id.web) public LinearLayout web;


    public Unbinder unbinder;
    public VerificationHelper presenter;

    public BaseNormalDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached, instead of
        // returning null.
        View view = LayoutInflater.from(requireActivity()).inflate(getLayoutId(),null);
        // Binding must come before setupClickListeners, which reads close and the optional
        // buttons.
        unbinder = ButterKnife.bind(this,view);
        setupClickListeners();
        Dialog mDialog = new Dialog(requireActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.setCancelable(false);
        setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        Window window = mDialog.getWindow();
        lp.copyFrom(window.getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(lp);
        return mDialog;
    }

    /**
     * The returned layout must contain R.id.close, which binding requires; the other bound ids may
     * be absent.
     */
    public abstract int getLayoutId();

    public void setupClickListeners() {
        close.setOnClickListener(this);
        // youtube and sytanix are only present in some layouts
        if (youtube!= null) {
            youtube.setOnClickListener(this);
        }
        if (sytanix!= null) {
            sytanix.setOnClickListener(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    public SocialLinksListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity itself must implement SocialLinksListener; otherwise attaching
            // throws ClassCastException.
            listener = (SocialLinksListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("ReferenceEquality")
    @Override
    public void onClick(View view) {
        // youtube and sytanix call the listener first and then dismiss; close only dismisses. Any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.youtube:
                listener.openYoutube();
                dismiss();
                break;
            case R.id.sytanix:
                listener.openWebsite();
                dismiss();
                break;
        }
    }
}
