/*
 * Shows the user's notifications in a non-cancelable bottom sheet and passes taps on them to the
 * host activity. onAttach injects dependencies and casts the activity to SelectImageListener.
 * onCreateDialog then binds the views, connects the list to notificationAdapter and subscribes one
 * handler per view-model stream; most handlers are built with this dialog so they can update its
 * shimmer, empty, error and refresh views. openPost and openNotification relay to the activity
 * listener, which onDetach clears. A completed login reloads the notifications.
 */
package com.sytanix.trickbdapp.ui.dialogs.notification;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.notification.Notification;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import java.util.ArrayList;

import callbacks.PostActivityCallbacks;
import listeners.SelectImageListener;
import app.listeners.NotificationListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import app.callbacks2.ClickEventHandler;
import app.callbacks2.ViewEventHandler;
import app.callbacks2.FlowEventHandler;
import app.callbacks2.ResultObserver;
import app.callbacks2.UiObserver;
import app.callbacks2.DispatchingObserver;

import app.posts.viewmodel.PostListConsumer;
import app.posts.viewmodel.PostLoadingConsumer;

import app.post.ObserverAdapter;

import app.ui.adapters.MultiCallback;
import app.ui.adapters.NotificationAdapter;

import app.ui.listeners.SheetExpandListener;
import app.ui.listeners.BooleanObserver;

import viewmodel.notifications.NotificationViewModel;

/**
 * HasAndroidInjector lets nested fragments get their injection from this dialog through
 * androidInjector().
 */
public class NotificationDialog extends BottomSheetDialogFragment implements View.OnClickListener, PostActivityCallbacks, HasAndroidInjector, NotificationListener {
    public static final int DEFAULT_CODE = 0;
    /**
     * Same value as DEFAULT_CODE, zero.
     */
    public static final int REQUEST_CODE = DEFAULT_CODE;
    public Unbinder unbinder;
    @BindView(R.id.shimmer_loading)
    public ShimmerFrameLayout progressView;
    @BindView(R.id.listView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public EmptyView empty;
    @BindView(R.id.errorwithretry)
    public ErrorWithRetry errorwithretry;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.close)
    public AppCompatImageView btnDismiss;
    public NotificationViewModel viewModel;
    public SelectImageListener listener;
    public NotificationAdapter notificationAdapter;
    public LoginDialog loginDialog;
    /**
     * The same list instance is handed to notificationAdapter in onCreateDialog, so entries put
     * here are the adapter's data without another assignment.
     */
    public ArrayList<Notification> notifications;
    /**
     * Returned by androidInjector() for injecting nested fragments.
     */
    public DispatchingAndroidInjector<Object> adapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.notification_dialog, null);
        // Views must be bound before anything below touches btnDismiss, recyclerView or
        // swipeRefreshLayout; the returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        // The superclass builds the BottomSheetDialog, and SheetExpandListener runs when it is
        // shown.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(SheetExpandListener.INSTANCE);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Both the dialog and the fragment are made non-cancelable, so back presses and outside
        // taps do not close it; the close button handled in onClick is the way out.
        dialog.setCancelable(false);
        setCancelable(false);
        // Starts from the window's current attributes when a window exists, then forces full width
        // and content height; the result is applied only after the list setup below.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        if (dialog.getWindow() != null) {
            lpWindow.copyFrom(dialog.getWindow().getAttributes());
        }
        lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWindow.height = WindowManager.LayoutParams.WRAP_CONTENT;
        btnDismiss.setOnClickListener(this);

        notifications = new ArrayList<>();
        notificationAdapter.notifications = notifications;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The divider and the vertical manager give a single-column list with separators.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(notificationAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        dialog.getWindow().setAttributes(lpWindow);
        // Pull-to-refresh is routed through MultiCallback, which is given this dialog.
        swipeRefreshLayout.setOnRefreshListener(new MultiCallback(this));
        // Each stream is observed with the fragment as lifecycle owner, so updates arrive only
        // while it is at least started and stop when it is destroyed. requestError and message use
        // shared singleton observers that get no reference to this dialog.
        viewModel.loadingState.observe(this, new PostLoadingConsumer(this));
        viewModel.notifications.observe(this, new PostListConsumer(this));
        viewModel.requestInProgress.observe(this, new FlowEventHandler(this));
        viewModel.loading.observe(this, new ClickEventHandler(this));
        viewModel.isEmpty.observe(this, new ViewEventHandler(this));
        viewModel.isLoading.observe(this, new ObserverAdapter(this));
        viewModel.noInternet.observe(this, new ResultObserver(this));
        viewModel.requestError.observe(this, BooleanObserver.INSTANCE);
        viewModel.unauthorized.observe(this, new DispatchingObserver(this));
        viewModel.serverError.observe(this, new UiObserver(this));
        viewModel.message.observe(this, app.ui.listeners.ResultObserver.INSTANCE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view fields bound in onCreateDialog.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window animation uses the same style that onCreate sets as the dialog theme.
        if (dialog != null && dialog.getWindow() != null) {
            // Set animations to the dialog window
            getDialog().getWindow().setWindowAnimations(R.style.FullScreenDialogStyle);
        }
    }

    @Override
    public void onLoggedIn(int source) {
        // After any login the notifications are fetched again; the source value is not checked.
        viewModel.loadNotifications();
    }

    @Override
    public void onLoginCancelled(int source) {

    }


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach and before onCreateDialog, which reads viewModel
        // and notificationAdapter without assigning them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        try {
            // The host activity, not a target fragment, receives opened posts and notifications;
            // an activity of another type fails attachment with a ClassCastException carrying the
            // context's text.
            listener = (SelectImageListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnSelectImageListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set your theme here
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);

    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return adapter;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // openPost and openNotification go through this field, so they work only between onAttach
        // and onDetach.
        listener = null;
    }

    @Override
    public void openPost(String postId) {
        listener.openPostComments(postId);
    }

    @Override
    public void openNotification(Notification notification) {
        listener.showNotification(notification);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            // Only the close button is registered with this listener in onCreateDialog; other ids
            // fall through.
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
