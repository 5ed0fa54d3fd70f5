/*
 * Saves its post as a CachedPost whatever value arrives; the target, a BaseViewModel or a
 * DownloadManager, only supplies the data manager and the io and ui schedulers.
 */
package app.posts.viewmodel;

import com.sytanix.trickbdapp.model.postlist.Post;
import entity.CachedPost;
import viewmodel.DownloadManager;

import io.reactivex.functions.Consumer;

public final class PostRetryConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final Post post;

    public PostRetryConsumer(DownloadManager downloadManager, Post post) {
        this.type = 1;
        this.target = downloadManager;
        this.post = post;
    }

    public PostRetryConsumer(BaseViewModel baseViewModel, Post post) {
        this.type = 0;
        this.target = baseViewModel;
        this.post = post;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                BaseViewModel2 viewModel = (BaseViewModel) target;
                // The incoming value is never read, so a null value still triggers the save;
                // subscribe() passes no callbacks, so the save's outcome is not observed here.
                viewModel.dataManager.savePost(new CachedPost(post))
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe();
                return;
            }
            default: {
                // DownloadManager is usable as a BaseViewModel2 here, giving this branch the same
                // fields as the first.
                BaseViewModel2 viewModel = (DownloadManager) target;
                viewModel.dataManager.savePost(new CachedPost(post))
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe();
                return;
            }
        }
    }
}
