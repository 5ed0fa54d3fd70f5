/*
 * Adapts one of four targets to LiveData and RxJava callbacks, and the constructor used fixes kind
 * and target. onChanged treats its value as a Boolean loading flag. With kind 0 it updates the
 * post activity and its write fragment, with kind 1 the single-post fragment, and in the default
 * branch a NotificationDialog, which is the target the kind-3 constructor sets. accept serves the
 * AuthorViewModel target.
 */
package app.post;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.model.singlepost.AuthorPicture;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

import java.lang.ref.WeakReference;

import app.author.AuthorViewModel;

import io.reactivex.functions.Consumer;

public final class ObserverAdapter implements Observer, Consumer {
    // Selects which kind of target the observed value is applied to
    public final int kind;
    public final Object target;

    /**
     * Used only when the target is an AuthorViewModel. Status must equal exactly "ok"; the
     * picture's url then goes to the view model's authorPicture.
     */
    @Override
    public void accept(Object obj) {
        AuthorViewModel messageStore = (AuthorViewModel) this.target;
        AuthorPicture authorPicture = (AuthorPicture) obj;
        if (authorPicture.getStatus().equals("ok")) {
            messageStore.authorPicture.setValue(authorPicture.getUrl());
        }
    }

    @Override
    public void onChanged(Object t) {
        switch (kind) {
            case 0:
                PostActivity postActivity = (PostActivity) this.target;
                Boolean bool = (Boolean) t;
                // Pager slot 0 holds the write fragment. The loading flag is forwarded to it only
                // while a reference to that slot has been recorded.
                WeakReference<Fragment> weakReference = postActivity.pagerAdapter.fragmentRefs.get(0);
                if (weakReference != null) {
                    ((WritePostFragment) weakReference.get()).setLoading(bool);
                }
                ImageView loading = postActivity.loading;
                if (bool) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the loading image shows
                    // only while the flag is true.
                    loading.setVisibility(0);
                    return;
                } else {
                    loading.setVisibility(8);
                    return;
                }
            case 1:
                SinglePostFragment singlePostFragment = (SinglePostFragment) this.target;
                Boolean bool2 = (Boolean) t;
                int i = SinglePostFragment.DEFAULT_VALUE2;
                if (bool2) {
                    singlePostFragment.progressView.setVisibility(0);
                    // While loading, the progress view shows and the content layout becomes
                    // INVISIBLE (value 4), which keeps its space. When loading ends, only the
                    // progress view is hidden and the layout's visibility is not touched here.
                    singlePostFragment.layout.setVisibility(4);
                    return;
                }
                singlePostFragment.progressView.setVisibility(8);
                return;
            default:
                NotificationDialog notificationDialog = (NotificationDialog) this.target;
                Boolean bool3 = (Boolean) t;
                int i2 = NotificationDialog.REQUEST_CODE;
                if (bool3) {
                    // The swipe layout's refresh spinner simply follows the flag.
                    notificationDialog.swipeRefreshLayout.setRefreshing(true);
                    return;
                } else {
                    notificationDialog.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
        }
    }

    /**
     * Each constructor pairs one target type with one kind value, and both fields are final, so an
     * adapter serves one target for its whole life.
     */
    public ObserverAdapter(PostActivity postActivity) {
        this.kind = 0;
        this.target = postActivity;
    }

    public ObserverAdapter(SinglePostFragment singlePostFragment) {
        this.kind = 1;
        this.target = singlePostFragment;
    }

    public ObserverAdapter(AuthorViewModel messageStore) {
        this.kind = 2;
        this.target = messageStore;
    }

    public ObserverAdapter(NotificationDialog notificationDialog) {
        this.kind = 3;
        this.target = notificationDialog;
    }
}
