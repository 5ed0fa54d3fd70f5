/*
 * Routes one ad-loaded callback and one LiveData Observer to six screen targets, chosen by the
 * constructor overload. The ad callback always treats the target as a BaseDBFragment, so only that
 * instance should receive it. onChanged switches on kind, and NotificationDialog is handled by the
 * default branch. Depending on kind, the observed value is a Boolean, an Integer count or a
 * SinglePost. Each branch acts directly on public fields of its target: dialogs, view models,
 * preference editors and error panels.
 */
package app.callbacks2;

import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseDBFragment;
import com.sytanix.trickbdapp.ui.activity.browser.HistoryDialog;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

import app.data.repository.UiUpdateCallback;
import app.post.DismissClickListener;
import app.post.OpenPostClickListener;

public final class DispatchingObserver implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener, Observer {
    /**
     * Stored untyped; the kind set beside it decides which cast each callback applies.
     */
    public final Object target;
    // selects which target type the callbacks act on
    public final int kind;

    public DispatchingObserver(BaseDBFragment fragment) {
        kind = 0;
        target = fragment;
    }


    public DispatchingObserver(HistoryDialog historyDialog) {
        kind = 1;
        target = historyDialog;
    }

    public DispatchingObserver(PostActivity postActivity) {
        kind = 2;
        target = postActivity;
    }

    public DispatchingObserver(SinglePostFragment singlePostFragment) {
        kind = 3;
        target = singlePostFragment;
    }

    public DispatchingObserver(LoginDialog loginDialog) {
        kind = 4;
        target = loginDialog;
    }

    public DispatchingObserver(NotificationDialog notificationDialog) {
        kind = 5;
        target = notificationDialog;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd busy) {
        // Cast unconditionally, so this listener works only for a DispatchingObserver built from a
        // BaseDBFragment.
        final BaseDBFragment fragment = (BaseDBFragment) target;
        // A destroyed fragment releases the ad and returns before any list state is touched.
        if(fragment.destroyed){
            busy.destroy();
            return;
        }

        // The adapter is touched only once the loader reports it has stopped loading; while it is
        // still loading, this callback changes nothing.
        boolean isAdLoading = fragment.adLoader.isLoading();
        if(!isAdLoading){
            final RecyclerView.Adapter adapter = fragment.adapter;
            // getLayoutManager can return null before a manager is attached, hence the null check
            // below.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)fragment.favlist.getLayoutManager();
            // Row 2 is refreshed only when the first visible position is 0, 1 or 2; at position 3
            // or more no notify is sent.
            if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() <= 2) {
                adapter.notifyItemChanged(2);
            }
        }
    }


    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 1:{
                final Boolean enabled = (Boolean) o;
                // the value is not used
                enabled.booleanValue();
                break;
            }

            case 2:{
                final SinglePost singlePost = (SinglePost) o;
                final PostActivity postActivity = (PostActivity) target;
                // A non-null SinglePost lets the user choose between starting a new post and
                // recovering the draft. A null value clears the draft through the view model.
                if(singlePost!=null){
                    final AlertDialog.Builder builder = new AlertDialog.Builder(postActivity);
                    builder.setIcon(R.drawable.offlinepost);
                    builder.setTitle(postActivity.getString(R.string.offlinedraftfound));
                    builder.setMessage(postActivity.getString(R.string.offlinedraftmessage));
                    builder.setNegativeButton(R.string.addnewpost, new DismissClickListener(postActivity));
                    // The recovered post goes to the positive-button listener together with the
                    // activity.
                    builder.setPositiveButton(postActivity.getString(R.string.recoverpost), new OpenPostClickListener(postActivity, singlePost));
                    builder.show();

                }else {
                    postActivity.viewModel.clearDraft();
                }
                break;
            }

            case 3:{
                final Integer count = (Integer) o;
                final SinglePostFragment ongoingPostView = (SinglePostFragment) target;
                ongoingPostView.setLikeCount(count);
                break;
            }


            case 4:{
                final Boolean enabled = (Boolean) o;
                final LoginDialog loginDialog = (LoginDialog) target;
                // The false written on the next line re-enters this observer, which ignores it
                // because only true acts.
                if(enabled){
                    // Consumed once: the view model outlives the dialog, so a later one must not replay it.
                    loginDialog.presenter.loginResult.setValue(false);
                    // Steps run in this order: subscribe to a fixed messaging topic, persist and
                    // commit the logged-in flag, notify the listener with the dialog's image
                    // source, then dismiss.
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("sytanix_loggedusers");
                    loginDialog.prefsManager.userEditor.putBoolean("isLoggedIn", true);
                    loginDialog.prefsManager.userEditor.commit();
                    loginDialog.imageListener.onLoggedIn(loginDialog.imageSource);
                    loginDialog.dismiss();
                }
                break;
            }

            default:{
                final Boolean enabled = (Boolean) o;
                final NotificationDialog notificationDialog = (NotificationDialog) target;
                if (enabled){
                    // An unauthorized result turns the error panel into a login prompt. Title,
                    // description and button text change, and the button gets a UiUpdateCallback
                    // for this dialog.
                    notificationDialog.errorwithretry.getTitleView().setText(notificationDialog.getString(R.string.unauthorized));
                    notificationDialog.errorwithretry.getErrordescription().setText(notificationDialog.getString(R.string.unauthorizeddetails));
                    notificationDialog.errorwithretry.getErrrbtn().setText(notificationDialog.getString(R.string.login));
                    notificationDialog.errorwithretry.setRetryListener(new UiUpdateCallback(notificationDialog));
                    notificationDialog.errorwithretry.setVisibility(View.VISIBLE);
                }else{
                    // False only hides the panel; the login-prompt texts and listener stay in
                    // place until the next true value rewrites them.
                    notificationDialog.errorwithretry.setVisibility(View.GONE);

                }
                break;
            }
        }
    }
}
