/*
 * Packs seven callbacks into one class: the constructor picks a target and records a type code,
 * and each interface method casts target back to the class it expects. run() clears history
 * through an AppRepository, and onRetry() resets a NotificationDialog's error view. onChanged()
 * switches on type to update the loading, like, error or history views of the UI class it was
 * built with. Each method must be paired with the matching constructor, because any other pairing
 * fails the cast.
 */
package app.data.repository;

import io.reactivex.functions.Action;
import android.view.View;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseDBFragment;
import com.sytanix.trickbdapp.ui.activity.browser.HistoryDialog;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

import java.util.List;

import callbacks.RetryCallback;

// type selects which target this callback serves
public final class UiUpdateCallback implements Action, Observer, RetryCallback {
    /**
     * Codes are 0 AppRepository, 1 BaseDBFragment, 2 HistoryDialog, 3 PostActivity, 4
     * SinglePostFragment, 5 LoginDialog and 6 NotificationDialog; only onChanged reads it.
     */
    public final int type;
    public final Object target;

    public UiUpdateCallback(AppRepository target) {
        this.type = 0;
        this.target = target;
    }

    public UiUpdateCallback(BaseDBFragment target) {
        this.type = 1;
        this.target = target;
    }

    public UiUpdateCallback(HistoryDialog target) {
        this.type = 2;
        this.target = target;
    }

    public UiUpdateCallback(PostActivity target) {
        this.type = 3;
        this.target = target;
    }

    public UiUpdateCallback(SinglePostFragment target) {
        this.type = 4;
        this.target = target;
    }

    public UiUpdateCallback(LoginDialog target) {
        this.type = 5;
        this.target = target;
    }

    public UiUpdateCallback(NotificationDialog target) {
        this.type = 6;
        this.target = target;
    }

    @Override
    public final void run() {
        final AppRepository target = (AppRepository) this.target;
        target.database.detailsPostDao().clearHistory();
    }

    @Override
    public void onRetry() {
        NotificationDialog target = (NotificationDialog) this.target;
        target.errorwithretry.setVisibility(View.GONE);
        // postValue delivers true to observers later on the main thread, so code reading state
        // right after onRetry may still see the old value.
        target.viewModel.state.postValue(true);
    }

    @Override
    public void onChanged(Object result) {
        switch (type) {
            // Reached by type 5 and by any type without its own case; the result must be a
            // non-null Boolean, since unboxing a null throws.
            default: {  // LoginDialog
                LoginDialog target = (LoginDialog) this.target;
                Boolean loading = (Boolean) result;
                if (loading) {
                    target.loadingLayout.setVisibility(View.VISIBLE);
                    target.mainLayout.setVisibility(View.INVISIBLE);
                } else {
                    target.loadingLayout.setVisibility(View.GONE);
                    target.mainLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 4: {  // SinglePostFragment
                SinglePostFragment target = (SinglePostFragment) this.target;
                Boolean bool = (Boolean) result;
                if (bool) {
                    target.likeIcon.setProgress(1.0f);
                } else {
                    target.likeIcon.setProgress(0.0f);
                }
                return;
            }
            case 1: {  // BaseDBFragment
                if ((Boolean) result) {
                    // The shimmer starts only while no posts are shown, so a reload over an
                    // existing list keeps the list visible; false always stops and hides it.
                    if (((BaseDBFragment) target).posts.size() == 0) {
                        ((BaseDBFragment) target).progressView.setVisibility(View.VISIBLE);
                        ((BaseDBFragment) target).progressView.startShimmer();
                    }
                } else {
                    ((BaseDBFragment) target).progressView.stopShimmer();
                    ((BaseDBFragment) target).progressView.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {  // PostActivity
                // A null value throws on unboxing; true shows the retry error, and false hides it.
                boolean error = (Boolean) result;
                if (error) {
                    ((PostActivity) target).showErrorWithRetry();
                } else {
                    ((PostActivity) target).errorwithretry.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {  // HistoryDialog
                List history = (List) result;
                HistoryDialog target = (HistoryDialog) this.target;
                // historyList is cleared first, so each emission replaces what it held.
                target.historyList.clear();
                target.historyList.addAll(history);
                target.adapter.notifyDataSetChanged();
                // An emitted empty list posts true, and a one-entry list posts false.
                target.viewModel.state.postValue(target.historyList.isEmpty());
                return;
            }
        }
    }
}
