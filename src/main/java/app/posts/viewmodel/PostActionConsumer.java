/*
 * Reacts to one result in one of two ways chosen at construction: for a list view model it caches
 * the post when the result is 0, and for a DownloadManager it reports the status request for an id
 * as failed.
 */
package app.posts.viewmodel;

import com.sytanix.trickbdapp.model.postlist.Post;
import entity.CachedPost;
import viewmodel.DownloadManager;

import io.reactivex.functions.Consumer;

public final class PostActionConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final Object value;

    public PostActionConsumer(DownloadManager downloadManager, String id) {
        this.type = 1;
        this.target = downloadManager;
        this.value = id;
    }

    public PostActionConsumer(ListViewModelBase baseViewModel, Post post) {
        this.type = 0;
        this.target = baseViewModel;
        this.value = post;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                BaseViewModel2 viewModel = (ListViewModelBase) target;
                Post post = (Post) value;
                Integer result = (Integer) obj;
                // Unboxing means a null result throws NullPointerException; any nonzero value
                // skips the save.
                if (result.intValue() == 0) {
                    // subscribe() takes no callbacks, so the save's outcome is not observed.
                    viewModel.dataManager.savePost(new CachedPost(post))
                            .subscribeOn(viewModel.schedulers.io())
                            .observeOn(viewModel.schedulers.ui())
                            .subscribe();
                }
                return;
            }
            default: {
                DownloadManager manager = (DownloadManager) target;
                String id = (String) value;
                Throwable error = (Throwable) obj;
                if (error != null) {
                    error.toString();
                }
                // Runs whether or not a Throwable arrived.
                manager.onStatusRequestFailed(id);
                return;
            }
        }
    }
}
