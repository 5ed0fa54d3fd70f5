/*
 * Dispatches on a type fixed by its constructor to serve several callers: as a Function it
 * decides, for a PostListViewModel, whether a freshly fetched list brings anything new; as a
 * Consumer it zeroes a notification presenter's unread badge; as an Observer it updates one of
 * four screens from a Boolean. Each target is stored as an Object and cast back in the matching
 * branch.
 */
package app.posts.viewmodel;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.model.postlist.Posts;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;
import presenter.NotificationPresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * apply serves only type 0 (PostListViewModel) and accept only type 1 (NotificationPresenter). onChanged handles
 * types 2 to 5, and types 0 and 1 would fall into default and fail the NotificationDialog cast.
 */
public final class PostLoadingConsumer implements Function, Consumer, Observer {
    public final int type;
    public final Object target;

    public PostLoadingConsumer(PostListViewModel postListViewModel) {
        this.type = 0;
        this.target = postListViewModel;
    }

    public PostLoadingConsumer(NotificationPresenter notificationPresenter) {
        this.type = 1;
        this.target = notificationPresenter;
    }

    public PostLoadingConsumer(PostProcessFragment postProcessFragment) {
        this.type = 2;
        this.target = postProcessFragment;
    }

    public PostLoadingConsumer(SinglePostFragment singlePostFragment) {
        this.type = 3;
        this.target = singlePostFragment;
    }

    public PostLoadingConsumer(ReplyDialog replyDialog) {
        this.type = 4;
        this.target = replyDialog;
    }

    public PostLoadingConsumer(NotificationDialog notificationDialog) {
        this.type = 5;
        this.target = notificationDialog;
    }

    @Override
    public final Object apply(Object obj) {
        PostListViewModel viewModel = (PostListViewModel) target;
        Posts posts = (Posts) obj;
        ArrayList<Post> newPosts = posts.getPosts();
        ArrayList<Post> loadedPosts = viewModel.posts;
        // stays true once a received post is not among the loaded ones
        boolean hasNewPost = true;
        // Ids are compared ignoring case. Example: loaded ids a and b; received b then c: b clears
        // the flag, c leaves it set and breaks, so the list counts as new. Received A then b: both
        // match, so the flag ends false. An empty received list never enters the loop and keeps
        // the initial true.
        for (Post post : newPosts) {
            hasNewPost = true;
            // The inner scan does not stop at a match; a later match only sets false again, so the
            // outcome is the same.
            for (int i = 0; i < loadedPosts.size(); i++) {
                if (post.getId().equalsIgnoreCase(loadedPosts.get(i).getId())) {
                    hasNewPost = false;
                }
            }
            if (hasNewPost) {
                break;
            }
        }
        Observable result;
        // A response with nothing new is passed on as is unless a refresh is running; a refresh
        // always refetches.
        if (!hasNewPost && !viewModel.refreshing) {
            // posts now shares the viewModel.posts list object. PostListConsumer.apply then finds the
            // lists equal and copies them.
            posts.setPosts(viewModel.posts);
            result = Observable.just(posts);
        } else {
            // page is reset before requestPage so the refetch starts from the first page;
            // loadMore's success handler later advances it.
            viewModel.page = 1;
            // The response's own posts are discarded on this branch; only requestPage's result
            // flows on to PostListConsumer.
            result = viewModel.requestPage()
                    .subscribeOn(viewModel.schedulers.io())
                    .observeOn(viewModel.schedulers.ui());
        }
        return result;
    }

    @Override
    public final void accept(Object obj) {
        // The received value is ignored; every call posts the string 0 to the badge.
        NotificationPresenter presenter = (NotificationPresenter) target;
        presenter.unreadBadge.postValue("0");
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 2: {
                PostProcessFragment fragment = (PostProcessFragment) target;
                Boolean published = (Boolean) obj;
                // true resets publishState to 0, re-enables the communicator, flags a publish
                // refresh and shows the published message from resources; false only hides the
                // message.
                if (published) {
                    fragment.publishState = 0;
                    fragment.communicator.setEnabled(true);
                    fragment.mediaHelper.setPublishRefresh(true);
                    fragment.showPostPublishSuccess(fragment.getString(com.sytanix.trickbdapp.R.string.published));
                } else {
                    fragment.hidePostPublishSuccess();
                }
                return;
            }
            case 3: {
                SinglePostFragment fragment = (SinglePostFragment) target;
                Boolean scrolling = (Boolean) obj;
                // A false value slides the bar into view and turns off hide-on-scroll; true
                // changes nothing.
                if (!scrolling) {
                    BottomAppBar bar = fragment.bar;
                    bar.getBehavior().slideUp(bar);
                    fragment.bar.setHideOnScroll(false);
                }
                return;
            }
            case 4: {
                ReplyDialog dialog = (ReplyDialog) target;
                Boolean empty = (Boolean) obj;
                // Shows the empty view on true and hides it on false.
                if (empty) {
                    dialog.empty.setVisibility(View.VISIBLE);
                } else {
                    dialog.empty.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                NotificationDialog dialog = (NotificationDialog) target;
                Boolean needsLogin = (Boolean) obj;
                // false does nothing; the dialog is never dismissed here.
                if (needsLogin) {
                    // The login dialog is created lazily once and reused. Its listener is
                    // reassigned after every show call.
                    if (dialog.loginDialog == null) {
                        dialog.loginDialog = new LoginDialog();
                    }
                    dialog.loginDialog.show(dialog.getChildFragmentManager(), "LOGINDIALOG");
                    dialog.loginDialog.imageListener = dialog;
                }
                return;
            }
        }
    }
}
