/*
 * Shows the outcome of sending a post: a publishing screen, a success panel with share buttons,
 * and an error panel with a retry control. onCreateView binds the views, gives each button its own
 * listener object built around this fragment, and subscribes one observer per view model LiveData,
 * all tied to the view lifecycle. The show and hide helpers switch the success and error panels on
 * and off. The host activity is held as a PostView in communicator from onAttach until onDetach.
 */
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

import app.callbacks.FragmentCallback;
import app.callbacks.UiCallback;
import app.callbacks2.CallbackObserver;
import app.callbacks2.CommentEventHandler;
import app.callbacks2.DataCallbackHandler;
import app.callbacks2.FragmentEventHandler;
import app.callbacks2.MenuAndDataHandler;
import app.callbacks2.MultiEventObserver;
import app.callbacks2.PostStateObserver;
import app.callbacks2.RefreshObserver;
import app.callbacks2.SettingsObserver;
import app.callbacks2.StateObserver;
import app.posts.viewmodel.PostLoadingConsumer;
import app.ui.adapters.ActionObserver;
import app.ui.adapters.ClickDispatcher;
import app.ui.adapters.EventObserver;
import app.ui.adapters.MultiCallback;

import clicks.ViewPostClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import app.data.DataManager;

import app.post.PostView;

import app.ui.clicklisteners.HeadingClickListener;
import app.ui.clicklisteners.HomeNavigationClickListener;
import app.ui.clicklisteners.JustifyRightClickListener;
import app.ui.clicklisteners.MessengerShareClickListener;
import app.ui.clicklisteners.PostOptionsClickListener;
import app.ui.clicklisteners.ProcessHeadingClickListener;
import app.ui.clicklisteners.ResetPasswordClickListener;
import app.ui.clicklisteners.ToolbarActionClickListener;
import app.ui.clicklisteners.WhatsAppShareClickListener;

import app.post2.PostEditorViewModel;
import app.data.AppDataManager;

/**
 * Must be hosted by an activity that implements PostView, or onAttach throws.
 */
public class PostProcessFragment extends BaseFragment2 {

    public static final int REQUEST_CODE_UNUSED = 0;
    public Unbinder unbinder;
    public SinglePost post;
    public DataManager mediaHelper;
    public int publishState = 0;
    /**
     * Host activity seen as PostView; it is non-null only between onAttach and onDetach.
     */
    public PostView communicator;
    /**
     * Must be assigned before onCreateView runs, because every LiveData subscription there
     * dereferences it.
     */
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
     * Sends url as plain text through the system chooser so the user picks the target app. It
     * starts from requireActivity, so calling it while detached throws IllegalStateException.
     */
    public final void sharePost(String url) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, url);
        requireActivity().startActivity(Intent.createChooser(share, "Share app via"));
    }

    /**
     * Only reveals the error panel and fills its two texts. The success panel keeps its
     * visibility, so a caller switching states hides it itself.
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
     * Both strings are format resources that take titleaddress as their argument, so the same
     * value appears in the heading and in the details line.
     */
    public final void showPostPublishSuccess(final String titleaddress) {
        postpublishsuccess.setVisibility(View.VISIBLE);
        successtitle.setText(getString(R.string.postpublished, titleaddress));
        successdetails.setText(getString(R.string.postpublishedcourtesy, titleaddress));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Casting here fails at attach time rather than on the first click or observer
            // callback, and the rethrown exception names the offending context.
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
        View view = inflater.inflate(R.layout.post_process_fragment, container, false);
        // Must run before the listener setup below, since it fills every @BindView field. The
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        editpost.setOnClickListener(new ClickDispatcher(this));
        addnewpost.setOnClickListener(new HeadingClickListener(this));
        viewpost.setOnClickListener(new ViewPostClickListener(this));
        home.setOnClickListener(new HomeNavigationClickListener(this));
        profile.setOnClickListener(new PostOptionsClickListener(this));
        fb.setOnClickListener(new ResetPasswordClickListener(this));
        whatsapp.setOnClickListener(new WhatsAppShareClickListener(this));
        messenger.setOnClickListener(new MessengerShareClickListener(this));
        more.setOnClickListener(new JustifyRightClickListener(this));
        imo.setOnClickListener(new ToolbarActionClickListener(this));
        successAddnewpost.setOnClickListener(new ProcessHeadingClickListener(this));
        // The retry control of the error widget gets its own observer object bound to this
        // fragment.
        errorwithretry.setRetryListener(new StateObserver(this));
        // Observe every view model state with this fragment as the lifecycle owner
        viewModel.unauthorized.observe(getViewLifecycleOwner(), new SettingsObserver(this));
        viewModel.createPublished.observe(getViewLifecycleOwner(), new PostLoadingConsumer(this));
        viewModel.requestInProgress.observe(getViewLifecycleOwner(), new DataCallbackHandler(this));
        viewModel.loading.observe(getViewLifecycleOwner(), new FragmentEventHandler(this));
        viewModel.createOther.observe(getViewLifecycleOwner(), new CallbackObserver(this));
        viewModel.createFailed.observe(getViewLifecycleOwner(), new MenuAndDataHandler(this));
        viewModel.noInternet.observe(getViewLifecycleOwner(), new ActionObserver(this));
        viewModel.requestError.observe(getViewLifecycleOwner(), new CommentEventHandler(this));
        viewModel.createPending.observe(getViewLifecycleOwner(), new RefreshObserver(this));
        viewModel.updateOther.observe(getViewLifecycleOwner(), new FragmentCallback(this));
        viewModel.updatePublished.observe(getViewLifecycleOwner(), new MultiEventObserver(this));
        viewModel.updatePending.observe(getViewLifecycleOwner(), new PostStateObserver(this));
        viewModel.postResult.observe(getViewLifecycleOwner(), new UiCallback(this));
        viewModel.updateFailed.observe(getViewLifecycleOwner(), new EventObserver(this));
        viewModel.createDraft.observe(getViewLifecycleOwner(), new MultiCallback(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Nulls every bound view field, so any helper such as showPostPublishSuccess called after
        // this point hits null fields.
        unbinder.unbind();
        super.onDestroyView();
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
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the fragment does not keep it after detach.
        communicator = null;
    }


}
