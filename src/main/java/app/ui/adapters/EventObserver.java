/*
 * One class acts as a LiveData Observer, an RxJava Consumer and a RetryCallback for six target
 * types, with each constructor storing a kind code. onChanged switches on that code: 0 updates a
 * category row's notification state, 1 removes a post from a PostListFragment's adapter, and 2
 * shows or hides a retry view. Any other code takes the default branch, which treats the target as
 * a ReplyDialog and appends comments. accept and onRetry ignore the code and assume a
 * NotificationManager2 and an UploadMediaDialog target respectively.
 */
package app.ui.adapters;

import android.view.View;

import androidx.lifecycle.Observer;

import viewmodel.NotificationManager2;
import app.callbacks2.PostListFragment;
import callbacks.RetryCallback;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.BaseCategoryViewHolder;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import java.util.ArrayList;

public final class EventObserver implements Observer, io.reactivex.functions.Consumer, RetryCallback {

    public final Object target;
    public final int kind;

    public EventObserver(BaseCategoryViewHolder target) {
        this.kind = 0;
        this.target = target;
    }

    public EventObserver(PostListFragment target) {
        this.kind = 1;
        this.target = target;
    }

    public EventObserver(ReplyDialog target) {
        this.kind = 3;
        this.target = target;
    }

    public EventObserver(NotificationManager2 target) {
        this.kind = 4;
        this.target = target;
    }

    public EventObserver(UploadMediaDialog target) {
        this.kind = 5;
        this.target = target;
    }

    public EventObserver(PostProcessFragment target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public void accept(final Object o) {
        // An error from the Rx stream marks the manager as failed and lets it check whether its
        // work is finished.
        NotificationManager2 manager = (NotificationManager2) target;
        Throwable throwable = (Throwable) o;
        manager.hasError = true;
        manager.checkCompleted();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        int action = kind;
        switch (action) {
            case 0:
                BaseCategoryViewHolder catHolder = (BaseCategoryViewHolder) target;
                Boolean bool = (Boolean) value;
                catHolder.category.getId();
                // A null value counts as off, so both the flag and the icon fall back to disabled.
                catHolder.isSelected = bool != null && bool;
                catHolder.notification.setImageResource(bool != null && bool
                        ? R.drawable.notification_enabled : R.drawable.notification);
                break;
            case 1:
                PostListFragment frag = (PostListFragment) target;
                Post post = (Post) value;
                int size = PostListFragment.defaultValue;
                PostAdapter presenter1 = (PostAdapter) frag.adapter;
                // maxWithAdPosition only grows: after 5 and then 3 it stays 5.
                if (post.getWithAdPosition() > presenter1.maxWithAdPosition) {
                    presenter1.maxWithAdPosition = post.getWithAdPosition();
                }
                presenter1.postIds.remove(post.getIdint());
                // Removes the first element equal to post, then the whole list is rebound.
                presenter1.posts.remove(post);
                presenter1.notifyDataSetChanged();
                break;
            case 2:
                PostProcessFragment f2 = (PostProcessFragment) target;
                Boolean bool2 = (Boolean) value;
                int i = PostProcessFragment.REQUEST_CODE_UNUSED;
                // true shows the retry view; false hides it with GONE, so it takes no space.
                if (bool2) {
                    f2.errorwithretry.setVisibility(View.VISIBLE);
                } else {
                    f2.errorwithretry.setVisibility(View.GONE);
                }
                break;
            default:
                ReplyDialog h = (ReplyDialog) target;
                ArrayList arr = (ArrayList) value;
                // The items are appended to the existing comments rather than replacing them.
                h.comments.addAll(arr);
                h.commentAdapter.notifyDataSetChanged();
                break;

        }
    }

    @Override
    public void onRetry() {
        UploadMediaDialog h2 = (UploadMediaDialog) target;
        // The error view is hidden before the list is requested again.
        h2.errorwithretry.setVisibility(View.GONE);
        h2.viewModel.loadMediaList();
    }
}
