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

import app.posts.viewmodel.BookmarkViewModel;
import app.posts.viewmodel.PostListViewModel;
import app.ui.fragment.BookmarkFragment;

/**
 * a() is for PostListViewModel only. Mode 1 has no onChanged case and would reach the
 * NotificationDialog cast in default.
 */
public final class FlowEventHandler implements Observer, m9.c_2 {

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
    public Object a(Object o) {
        final PostListViewModel ui = (PostListViewModel) owner;
        Posts posts = (Posts) o;
        // Posts without a category fall back to the view model's category id
        posts.setCategoryid(posts.getCategory() == null ? ui.categoryId : String.valueOf(posts.getCategory().getId()));
        posts.getCategoryid();
        posts.getCategoryid();
        // The save runs on the io scheduler, and its results are delivered on main.
        i9.e_2 saved = ui.repository.savePosts(posts).h(ui.schedulers.io()).e(ui.schedulers.main());
        // posts already carries its categoryid here, since that field is set before both the save
        // and this value.
        return new u9.g_2<>(saved).a(i9.e_2.d(posts));
    }

    @Override
    public void onChanged(@Nullable Object o) {
        switch (this.mode) {
            case 0: {
                final BasePostActivity ui = (BasePostActivity) owner;
                // Assigned as is, so a null value is kept.
                Long adProbability = (Long) o;
                ui.adProbability = adProbability;

            }
            break;
            case 2:{
                final BookmarkFragment ui = (BookmarkFragment) owner;
                Boolean state = (Boolean) o;
                // The list is refilled only on true and once bookmarks has loaded; otherwise posts
                // is untouched. It is cleared and refilled in place rather than replaced.
                if (state && ui.bookmarks != null) {
                    ui.posts.clear();
                    ui.posts.addAll(ui.bookmarks);
                    ui.adapter.b.b();
                    BookmarkViewModel viewModel = ui.viewModel;
                    // Computed after the refill, so an empty bookmark set reports empty.
                    boolean empty = ui.posts.isEmpty();
                    viewModel.isEmpty.h(empty);
                }
            }
            break;
            case 3:{
                final SinglePostFragment ui = (SinglePostFragment) owner;
                ArrayList list = (ArrayList) o;
                // This appends: urls accumulate across updates and duplicates are kept.
                ui.urls.addAll(list);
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
            default: {
                final NotificationDialog ui = (NotificationDialog) owner;
                Boolean progress = (Boolean) o;
                if (progress) {
                    // The progress view is shown only when nothing is listed, so a reload over
                    // existing notifications is not covered by it.
                    if (ui.notifications.isEmpty()) {
                        ui.progressView.setVisibility(View.VISIBLE);
                        ui.progressView.start();
                    }
                } else {
                    // False stops both the swipe indicator and the progress view, whichever of
                    // them was running.
                    ui.swipeRefreshLayout.setRefreshing(false);
                    ui.progressView.stop();
                    ui.progressView.setVisibility(View.GONE);
                }
            }
            break;
        }
    }
}
