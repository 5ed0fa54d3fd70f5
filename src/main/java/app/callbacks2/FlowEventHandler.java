/*
 * Bridges post data and screen state to the owning component. apply is an RxJava Function that
 * expects a PostListViewModel owner. It stamps each Posts page with a category id, saves the page
 * through the data manager and emits that same page once saving completes. onChanged handles
 * LiveData values by the mode code set in the constructor.
 */
package app.callbacks2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.model.postlist.Posts;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

import java.util.ArrayList;

import app.viewmodel.FeedViewModel;
import app.posts.viewmodel.PostListViewModel;
import app.ui.fragment.BookmarkFragment;

public final class FlowEventHandler implements Observer, io.reactivex.functions.Function {

    public final int mode;
    public final Object owner;

    //Post List ViewModel
    public FlowEventHandler(@NonNull PostListViewModel owner) {
        this.mode = 1;
        this.owner = owner;
    }

    //Bookmark Fragment
    public FlowEventHandler(@NonNull BookmarkFragment owner) {
        this.mode = 2;
        this.owner = owner;
    }
    //Post  View
    public FlowEventHandler(@NonNull SinglePostFragment owner) {
        this.mode = 3;
        this.owner = owner;
    }

    //Reply DIALOG
    public FlowEventHandler(@NonNull ReplyDialog owner) {
        this.mode = 4;
        this.owner = owner;
    }


    //Notification DIALOG
    public FlowEventHandler(@NonNull NotificationDialog owner) {
        this.mode = 5;
        this.owner = owner;
    }

    //Base Post Activity
    public FlowEventHandler(@NonNull BasePostActivity owner) {
        this.mode = 0;
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        final PostListViewModel ui = (PostListViewModel) owner;
        Posts posts = (Posts) o;
        // Posts without a category fall back to the view model's category id
        posts.setCategoryid(posts.getCategory() == null ? ui.categoryId : String.valueOf(posts.getCategory().getId()));
        posts.getCategoryid();
        posts.getCategoryid();
        // The insert subscribes on the io scheduler, and its results are observed on the ui
        // scheduler.
        io.reactivex.Observable saved = ui.dataManager.insertPost(posts).subscribeOn(ui.schedulers.io()).observeOn(ui.schedulers.ui());
        // ignoreElements drops whatever insertPost emits and keeps only completion or error.
        // andThen then emits the stamped page, so downstream receives it only after the insert
        // finishes, and an insert error arrives instead of the page.
        return saved.ignoreElements().andThen(io.reactivex.Observable.just(posts));
    }

    @Override
    public void onChanged(@Nullable Object o) {
        switch (this.mode) {
            case 0: {
                final BasePostActivity ui = (BasePostActivity) owner;
                Long adProbability = (Long) o;
                ui.adProbability = adProbability;

            }
            break;
            case 2:{
                final BookmarkFragment ui = (BookmarkFragment) owner;
                Boolean state = (Boolean) o;
                // The shown list is replaced only when the flag is true and posts2 exists. The
                // flag is unboxed first, so it must not be null.
                if (state && ui.posts2 != null) {
                    ui.posts.clear();
                    ui.posts.addAll(ui.posts2);
                    ui.adapter.notifyDataSetChanged();
                    FeedViewModel viewModel = ui.viewModel6;
                    boolean empty = ui.posts.isEmpty();
                    // The empty flag follows the new list, so zero posts posts true.
                    viewModel.isEmpty.postValue(empty);
                }
            }
            break;
            case 3:{
                final SinglePostFragment ui = (SinglePostFragment) owner;
                ArrayList list = (ArrayList) o;
                // New URLs are appended without clearing the list, so a list delivered twice is
                // added twice.
                ui.imageUrls.addAll(list);
            }
            break;
            case 4:{
                final ReplyDialog ui = (ReplyDialog) owner;
                Boolean isError = (Boolean) o;
                if (isError) {
                    ui.errorwithretry.setVisibility(View.VISIBLE);
                } else {
                    ui.errorwithretry.setVisibility(View.GONE);
                }
            }
            break;
            // Mode 5, and every mode without its own case, expects a NotificationDialog owner.
            default: {
                final NotificationDialog ui = (NotificationDialog) owner;
                Boolean progress = (Boolean) o;
                if (progress) {
                    // The shimmer appears only while no notifications are shown, so a reload over
                    // an existing list keeps that list visible.
                    if (ui.notifications.isEmpty()) {
                        ui.progressView.setVisibility(View.VISIBLE);
                        ui.progressView.startShimmer();
                    }
                } else {
                    // False stops both the swipe indicator and the shimmer, whichever of them
                    // started the load.
                    ui.swipeRefreshLayout.setRefreshing(false);
                    ui.progressView.stopShimmer();
                    ui.progressView.setVisibility(View.GONE);
                }
            }
            break;
        }
    }
}
