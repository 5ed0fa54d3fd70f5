package com.sytanix.trickbdapp.ui.activity.post.Fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseFragment2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import callbacks.ApiEventObserver;
import callbacks.DataStateObserver;
import callbacks.LoadingObserver;
import callbacks.MenuStateObserver;
import app.callbacks2.PostStateObserver;
import callbacks.PostUpdateObserver;
import callbacks.PublishRetryListener;
import callbacks.SettingsStateObserver;
import callbacks.ToolbarActionObserver;
import callbacks.UiEventObserver;

import clicks.ViewPostClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import consumers.ProgressObserver;

import app.data.AppDataManager;

import events.MediaLoadObserver;
import events.MessageEventObserver;

import handlers.ApiResponseObserver;
import handlers.EditPostClickListener;
import handlers.EventStateObserver;
import handlers.ResetPasswordObserver;

import app.post.PostView;

import listeners.AddNewPostClickListener;
import listeners.FacebookShareClickListener;
import listeners.HomeClickListener;
import listeners.ImoShareClickListener;
import app.ui.clicklisteners.MessengerShareClickListener;
import listeners.MoreShareClickListener;
import listeners.ProfileClickListener;
import listeners.SuccessAddNewPostClickListener;
import app.ui.clicklisteners.WhatsAppShareClickListener;

import app.post2.PostEditorViewModel;

/**
 * Last step of the post flow. It shows the publishing, success and error panels and sends their
 * buttons and share icons to listener objects, each of which gets this fragment.
 */
public class PostProcessFragment extends BaseFragment2 {

    public static final int REQUEST_CODE_UNUSED = 0;
    public Unbinder unbinder;
    public SinglePost post;
    public AppDataManager mediaHelper;
    public int publishState = 0;
    public PostView communicator;
    public PostEditorViewModel viewModel;
    @BindView(R.id.success_addnewpost)
    public MaterialButton successAddnewpost;
    @BindView(R.id.viewpost)
    public MaterialButton viewpost;
    @BindView(R.id.addnewpost)
    public MaterialButton addnewpost;
    @BindView(R.id.editpost)
    public MaterialButton editpost;
    @BindView(R.id.successtitle)
    public TextView successtitle;
    @BindView(R.id.successdetails)
    public TextView successdetails;
    @BindView(R.id.home)
    public MaterialButton home;
    @BindView(R.id.profile)
    public MaterialButton profile;
    @BindView(R.id.waitdetails)
    public TextView waitdetails;
    @BindView(R.id.loading)
    public LottieAnimationView loading;
    @BindView(R.id.publishing)
    public ConstraintLayout publishing;
    @BindView(R.id.postpublishsuccess)
    public ConstraintLayout postpublishsuccess;
    @BindView(R.id.fb)
    public ImageView fb;
    @BindView(R.id.messenger)
    public ImageView messenger;
    @BindView(R.id.imo)
    public ImageView imo;
    @BindView(R.id.more)
    public ImageView more;
    @BindView(R.id.whatsapp)
    public ImageView whatsapp;
    @BindView(R.id.postpublisherror)
    public ConstraintLayout postpublisherror;
    @BindView(R.id.errorwithretry)
    public ErrorWithRetry errorwithretry;
    @BindView(R.id.errorreasondetails)
    public TextView errorreasondetails;
    @BindView(R.id.errorreason)
    public TextView errorreason;

    public PostProcessFragment() {

    }

    /**
     * Sends the url as plain text through a chooser, so the user picks the target app on every
     * share instead of a saved default.
     */
    public final void sharePost(String url) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, url);
        E0().startActivity(Intent.createChooser(share, "Share app via"));
    }

    /**
     * Only shows the error panel and fills in its texts. The publishing and success panels keep
     * their visibility, so callers hide them as needed.
     */
    public final void showPostPublishError(String reason, String details) {
        postpublisherror.setVisibility(View.VISIBLE);
        errorreason.setText(reason);
        errorreasondetails.setText(details);
    }

    public final void hidePostPublishError() {
        postpublisherror.setVisibility(View.GONE);
    }

    public final void hidePostPublishSuccess() {
        postpublishsuccess.setVisibility(View.GONE);
    }

    /**
     * The title and the courtesy line are both formatted with the same titleaddress. Like the
     * error panel, this leaves the other panels' visibility unchanged.
     */
    public final void showPostPublishSuccess(final String titleaddress) {
        postpublishsuccess.setVisibility(View.VISIBLE);
        successtitle.setText(a0(R.string.postpublished, titleaddress));
        successdetails.setText(a0(R.string.postpublishedcourtesy, titleaddress));
    }

    /**
     * The host context must implement PostView. Any other host fails here with a
     * ClassCastException that names the context.
     */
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
        View view = inflater.inflate(R.layout.post_process_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        editpost.setOnClickListener(new EditPostClickListener(this));
        addnewpost.setOnClickListener(new AddNewPostClickListener(this));
        viewpost.setOnClickListener(new ViewPostClickListener(this));
        home.setOnClickListener(new HomeClickListener(this));
        profile.setOnClickListener(new ProfileClickListener(this));
        fb.setOnClickListener(new FacebookShareClickListener(this));
        whatsapp.setOnClickListener(new WhatsAppShareClickListener(this));
        messenger.setOnClickListener(new MessengerShareClickListener(this));
        more.setOnClickListener(new MoreShareClickListener(this));
        imo.setOnClickListener(new ImoShareClickListener(this));
        successAddnewpost.setOnClickListener(new SuccessAddNewPostClickListener(this));
        errorwithretry.setRetryListener(new PublishRetryListener(this));
        // Observe every view model state with this fragment as the lifecycle owner
        viewModel.settingsState.d(this, new SettingsStateObserver(this));
        viewModel.mediaLoadState.d(this, new MediaLoadObserver(this));
        viewModel.dataState.d(this, new DataStateObserver(this));
        viewModel.loading.d(this, new LoadingObserver(this));
        viewModel.eventState.d(this, new EventStateObserver(this));
        viewModel.menuState.d(this, new MenuStateObserver(this));
        viewModel.toolbarActionState.d(this, new ToolbarActionObserver(this));
        viewModel.resetPasswordState.d(this, new ResetPasswordObserver(this));
        viewModel.apiResponseState.d(this, new ApiResponseObserver(this));
        viewModel.progressState.d(this, new ProgressObserver(this));
        viewModel.apiEventState.d(this, new ApiEventObserver(this));
        viewModel.postState.d(this, new PostStateObserver(this));
        viewModel.postUpdateState.d(this, new PostUpdateObserver(this));
        viewModel.uiEventState.d(this, new UiEventObserver(this));
        viewModel.messageState.d(this, new MessageEventObserver(this));
        return view;
    }

    @Override
    public void m0() {
        unbinder.unbind();
        super.m0();
    }

    @Override
    public void l0() {
        super.l0();
    }

    @Override
    public void t0() {
        super.t0();
    }

    /**
     * Drops the host reference, so this fragment keeps no link to the host after this point.
     */
    @Override
    public void n0() {
        super.n0();
        communicator = null;
    }


}
