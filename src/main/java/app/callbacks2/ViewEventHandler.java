/*
 * Routes pull-to-refresh and LiveData values to the owner picked by the constructor. onRefresh
 * always treats the owner as a BrowserActivity. onChanged switches on the mode code and covers
 * post readiness, one-shot category and message events, opening a loaded post, the unauthorized
 * state of replies and the empty state of notifications.
 */
package app.callbacks2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.Event;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;
import com.sytanix.trickbdapp.ui.activity.browser.BrowserActivity;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

import app.ui.fragment.CategoryListFragment;

public final class ViewEventHandler implements Observer, SwipeRefreshLayout.OnRefreshListener {

    public final int mode;
    public final Object owner;


    //Browser Activity
    public ViewEventHandler(@NonNull BrowserActivity owner) {
        this.mode = 1;
        this.owner = owner;
    }
    //Post Activity
    public ViewEventHandler(@NonNull PostActivity owner) {
        this.mode = 3;
        this.owner = owner;
    }

    //Post  View
    public ViewEventHandler(@NonNull SinglePostFragment owner) {
        this.mode = 4;
        this.owner = owner;
    }


    //Reply DIALOG
    public ViewEventHandler(@NonNull ReplyDialog owner) {
        this.mode = 5;
        this.owner = owner;
    }


    //Notification DIALOG
    public ViewEventHandler(@NonNull NotificationDialog owner) {
        this.mode = 6;
        this.owner = owner;
    }

    //Base Post Activity
    public ViewEventHandler(@NonNull BasePostActivity owner) {
        this.mode = 0;
        this.owner = owner;
    }

    //Category List Fragment
    public ViewEventHandler(@NonNull CategoryListFragment owner) {
        this.mode = 2;
        this.owner = owner;
    }


    @Override
    public void onRefresh() {
        final BrowserActivity ui = (BrowserActivity) owner;
        // The spinner stops at once rather than when the page finishes, and then the WebView
        // reloads its current URL.
        ui.refreshLayout.setRefreshing(false);
        WebView webView = ui.webView;
        webView.loadUrl(webView.getUrl());
    }


    @Override
    public void onChanged(@Nullable Object o) {
        switch (this.mode) {
            case 0: {
                final BasePostActivity ui = (BasePostActivity) owner;
                Boolean postReady = (Boolean) o;
                ui.ready = postReady;

            }
            break;
            case 2:{
                final CategoryListFragment ui = (CategoryListFragment) owner;
                Event eventContent = (Event) o;
                // One-shot Event: null means the category was already opened, so a redelivered
                // Event does not open it twice.
                String success = (String) eventContent.getContentIfNotHandled();
                if (success == null) {
                    // Already handled
                    return;
                } else {
                    // Works like ClickEventHandler mode 1, but opens the category instead of
                    // picking it.
                    ui.communicator.openCategory(success);
                }
            }
            break;
            case 3:{
                final PostActivity ui = (PostActivity) owner;
                SinglePost singlePost = (SinglePost) o;
                // A null SinglePost is skipped, so setting the LiveData to null opens nothing.
                if (singlePost != null) {
                    ui.openPost(singlePost);
                }
            }
            break;
            case 4:{
                final SinglePostFragment ui = (SinglePostFragment) owner;
                Event eventErrors = (Event) o;
                // The content is a string resource id. ClickEventHandler mode 3 sends such an id
                // to host.showError, while this path uses host.showMessage.
                Integer success = (Integer) eventErrors.getContentIfNotHandled();
                if (success == null) {
                    // Already handled
                    return;
                } else {
                    ui.host.showMessage(ui.getString(success));
                }
            }
                break;
            case 5:{
                final ReplyDialog ui = (ReplyDialog) owner;
                Boolean unauthorized = (Boolean) o;
                // An unauthorized state turns the shared error view into a login prompt: the
                // title, description and button text are replaced before the view is shown.
                if (unauthorized) {
                    ui.errorwithretry.getTitleView().setText(ui.getString(R.string.unauthorized));
                    ui.errorwithretry.getErrordescription().setText(ui.getString(R.string.unauthorizeddetails));
                    ui.errorwithretry.getErrrbtn().setText(ui.getString(R.string.login));
                    // A new ResultObserver for this dialog is built on every true value and
                    // replaces the previous retry listener.
                    ui.errorwithretry.setRetryListener(new ResultObserver(ui));
                    ui.errorwithretry.setVisibility(View.VISIBLE);
                } else {
                    ui.errorwithretry.setVisibility(View.GONE);
                }
            }
            break;
            // Mode 6, and every mode without its own case, treats the owner as a
            // NotificationDialog.
            default:{
                final NotificationDialog ui = (NotificationDialog) owner;
                Boolean isEmpty = (Boolean) o;
                if (isEmpty) {
                    ui.empty.setVisibility(View.VISIBLE);
                } else {
                    ui.empty.setVisibility(View.GONE);
                }
            }
            break;
        }
    }
}
