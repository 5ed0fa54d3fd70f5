/*
 * Routes LiveData and RxJava callbacks to one of six targets; the constructor overload used fixes
 * both the target and a type code. onChanged serves the LiveData cases: bookmark state on a post
 * row, a signal for the publish screen, a logout flag for a post view and a loading flag for the
 * reply dialog. accept serves the Rx cases: a post list for the list view model and a nonce for
 * NotificationManager2. Each call casts target back to the class its type implies, so an instance
 * must only be registered where its type is handled.
 */
package app.ui.adapters;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.adapter.BaseHolder;
import com.sytanix.trickbdapp.model.User.Nonce;
import com.sytanix.trickbdapp.model.postlist.Posts;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;

import viewmodel.NotificationManager2;
import app.posts.viewmodel.PostListViewModel;

public final class ActionObserver implements Observer, io.reactivex.functions.Consumer {
    public final Object target;
    /**
     * Codes: 0 BaseHolder, 1 PostListViewModel, 2 PostProcessFragment, 3 SinglePostFragment, 4
     * ReplyDialog, 5 NotificationManager2.
     */
    public final int type;

    public ActionObserver(BaseHolder target) {
        this.type = 0;
        this.target = target;
    }

    public ActionObserver(PostProcessFragment target) {
        this.type = 2;
        this.target = target;
    }

    public ActionObserver(SinglePostFragment target) {
        this.type = 3;
        this.target = target;
    }

    public ActionObserver(ReplyDialog target) {
        this.type = 4;
        this.target = target;
    }

    public ActionObserver(PostListViewModel target) {
        this.type = 1;
        this.target = target;
    }

    public ActionObserver(NotificationManager2 target) {
        this.type = 5;
        this.target = target;
    }

    /**
     * Only types 1 and 5 belong here; any other type falls to the default branch, whose cast to
     * NotificationManager2 throws ClassCastException.
     */
    @Override
    public void accept(Object object) {
        switch (this.type) {
            case 1: {
                PostListViewModel viewModel = (PostListViewModel) this.target;
                Posts posts = (Posts) object;
                // The list is applied first, then refetched when its saved age reaches the refresh
                // interval: saved 20 minutes ago with an interval of 20 gives 20 >= 20, so
                // loadMore runs; at 19 it does not.
                long savedTime = viewModel.verificationHelper.minutesSince(posts.getSavingtime());
                long refreshTime = viewModel.dataManager.getRefreshListTime();
                viewModel.applyPosts(posts, true);
                if (savedTime >= refreshTime) {
                    viewModel.loadMore();
                }
                break;
            }
            default: {
                NotificationManager2 manager2 = (NotificationManager2) this.target;
                Nonce nonce = (Nonce) object;
                // Method names match case-insensitively, and each known one stores the nonce
                // through its own setter and raises its pending flag. An unknown method stores
                // nothing, yet checkCompleted still runs.
                if (nonce.getMethod().equalsIgnoreCase("create_post")) {
                    manager2.dataManager.setCreate(nonce.getNonce());
                    manager2.createPending = true;
                } else if (nonce.getMethod().equalsIgnoreCase("update_post")) {
                    manager2.dataManager.setUpdate(nonce.getNonce());
                    manager2.updatePending = true;
                } else if (nonce.getMethod().equalsIgnoreCase("delete_post")) {
                    manager2.dataManager.setDeleteBookmarkId(nonce.getNonce());
                    manager2.deletePending = true;
                }
                manager2.checkCompleted();
                break;
            }
        }
    }

    /**
     * Only types 0, 2, 3 and 4 belong here; the default branch assumes a ReplyDialog target.
     */
    @Override
    public void onChanged(Object result) {
        boolean anotherResult = false;
        switch (this.type) {
            case 0:
                BaseHolder holder = (BaseHolder) this.target;
                Boolean isBookmarked = (Boolean) result;
                // A null value counts as not bookmarked, giving flag false and animation progress
                // 0; true gives progress 0.5.
                if (isBookmarked != null) {
                    anotherResult = isBookmarked;
                }
                holder.isBookmarked = anotherResult;
                holder.bookmarkanimation.setProgress(anotherResult
                        ? 0.5F
                        : 0.0F);
                break;
            case 2:
                PostProcessFragment fragment = (PostProcessFragment) this.target;
                Boolean result2 = (Boolean) result;
                // The Boolean is not read; any emission triggers the refresh.
                fragment.communicator.refresh();
                break;
            case 3:
                SinglePostFragment fragment2 = (SinglePostFragment) this.target;
                Boolean isLogout = (Boolean) result;
                // The value is unboxed directly, so this LiveData must not emit null.
                if (isLogout) {
                    fragment2.dataManager.clearSession();
                    fragment2.showLoginDialog();
                }
                break;
            default:
                ReplyDialog replyDialog = (ReplyDialog) this.target;
                Boolean loading = (Boolean) result;
                if (loading) {
                    replyDialog.commentView.setVisibility(View.GONE);
                    replyDialog.progressView.setVisibility(View.VISIBLE);
                    replyDialog.progressView.startShimmer();
                } else {
                    replyDialog.commentView.setVisibility(View.VISIBLE);
                    replyDialog.progressView.stopShimmer();
                    replyDialog.progressView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
