package app.posts.viewmodel;

import android.view.View;

import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.model.postlist.Posts;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;
import entity.CachedPost;
import app.ui.fragment.BookmarkFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * The type picks the target used by onChanged. apply always casts target to PostListViewModel, so only a
 * type-0 instance may be used there. onChanged has no case 0, so a type-0 instance reaching onChanged falls into
 * default and fails the NotificationDialog cast.
 */
public final class PostListConsumer implements Function, Observer {
    public final int type;
    public final Object target;

    public PostListConsumer(PostListViewModel postListViewModel) {
        this.type = 0;
        this.target = postListViewModel;
    }

    public PostListConsumer(BookmarkFragment bookmarkFragment) {
        this.type = 1;
        this.target = bookmarkFragment;
    }

    public PostListConsumer(SinglePostFragment singlePostFragment) {
        this.type = 2;
        this.target = singlePostFragment;
    }

    public PostListConsumer(ReplyDialog replyDialog) {
        this.type = 3;
        this.target = replyDialog;
    }

    public PostListConsumer(NotificationDialog notificationDialog) {
        this.type = 4;
        this.target = notificationDialog;
    }

    @Override
    public final Object apply(Object obj) {
        PostListViewModel viewModel = (PostListViewModel) target;
        Posts posts = (Posts) obj;
        // Uses the response's category id when present, otherwise the view model's current one, so
        // the Posts carries an id before it is saved.
        posts.setCategoryid(posts.getCategory() == null
                ? viewModel.categoryId : String.valueOf(posts.getCategory().getId()));
        posts.getCategoryid();
        Observable result;
        // List equality compares elements in order with Post.equals. A change in content or in
        // order both lead to a full save.
        if (!posts.getPosts().equals(viewModel.posts)) {
            posts.getCategoryid();
            Observable saved = viewModel.dataManager.insertPost(posts)
                    .subscribeOn(viewModel.schedulers.io())
                    .observeOn(viewModel.schedulers.ui());
            // In both branches the emitted value is posts. Only the storage call differs.
            result = saved.ignoreElements().andThen(Observable.just(posts));
        } else {
            // unchanged list: keep the loaded posts and only refresh the saving time
            posts.savingtime = new Date();
            // Copy needed: posts may hold viewModel.posts itself, set by PostLoadingConsumer.apply.
            // loadMore's onSuccess clears viewModel.posts before addAll(posts.getPosts()), which
            // would otherwise empty both lists.
            posts.setPosts(new ArrayList<>(viewModel.posts));
            result = viewModel.dataManager.updateSavingTime(new Date(), viewModel.categoryId)
                    .subscribeOn(viewModel.schedulers.io())
                    .observeOn(viewModel.schedulers.ui())
                    .andThen(Observable.just(posts));
        }
        return result;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 1: {
                BookmarkFragment fragment = (BookmarkFragment) target;
                List list = (List) obj;
                // posts2 and posts are rebuilt from scratch each time, in the query's order; posts skips items
                // already present by Post.equals.
                fragment.posts2.clear();
                fragment.posts.clear();
                for (CachedPost cachedPost : (List<CachedPost>) list) {
                    Post post = new Post(cachedPost);
                    fragment.posts2.add(post);
                    if (!fragment.posts.contains(post)) {
                        fragment.posts.add(post);
                    }
                }
                fragment.adapter.notifyDataSetChanged();
                ListViewModelBase viewModel = fragment.viewModel6;
                boolean empty = fragment.posts.isEmpty();
                // Emptiness is judged on posts, not on posts2.
                viewModel.isEmpty.postValue(empty);
                return;
            }
            case 2: {
                SinglePostFragment fragment = (SinglePostFragment) target;
                ArrayList list = (ArrayList) obj;
                // The related posts are replaced wholesale, not merged.
                fragment.posts.clear();
                fragment.posts.addAll(list);
                fragment.postAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                ReplyDialog dialog = (ReplyDialog) target;
                Boolean loading = (Boolean) obj;
                // Unboxing a null value throws.
                if (loading) {
                    dialog.commentView.setVisibility(View.GONE);
                    dialog.progressView.setVisibility(View.VISIBLE);
                    dialog.progressView.startShimmer();
                } else {
                    dialog.commentView.setVisibility(View.VISIBLE);
                    dialog.progressView.stopShimmer();
                    dialog.progressView.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                NotificationDialog dialog = (NotificationDialog) target;
                ArrayList list = (ArrayList) obj;
                // The notification list is replaced wholesale.
                dialog.notifications.clear();
                dialog.notifications.addAll(list);
                dialog.notificationAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
