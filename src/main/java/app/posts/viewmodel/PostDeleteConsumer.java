/*
 * Caches a post when the incoming result is 0; the target, a BaseViewModel or a DownloadManager,
 * only supplies the data manager and schedulers, so both branches behave alike.
 */
package app.posts.viewmodel;

import com.sytanix.trickbdapp.model.postlist.Post;
import entity.CachedPost;
import viewmodel.DownloadManager;

import io.reactivex.functions.Consumer;

public final class PostDeleteConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final Post post;

    public PostDeleteConsumer(DownloadManager downloadManager, Post post) {
        this.type = 1;
        this.target = downloadManager;
        this.post = post;
    }

    public PostDeleteConsumer(BaseViewModel baseViewModel, Post post) {
        this.type = 0;
        this.target = baseViewModel;
        this.post = post;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                BaseViewModel2 viewModel = (BaseViewModel) target;
                Integer result = (Integer) obj;
                // With result 0 the post is wrapped in a CachedPost and saved on the io scheduler,
                // observed on the ui scheduler; any other value does nothing, and a null result
                // throws on unboxing.
                if (result.intValue() == 0) {
                    viewModel.dataManager.savePost(new CachedPost(post))
                            .subscribeOn(viewModel.schedulers.io())
                            .observeOn(viewModel.schedulers.ui())
                            .subscribe();
                }
                return;
            }
            default: {
                // The cast to BaseViewModel2 compiles only because DownloadManager is a
                // BaseViewModel2, which gives this branch the same fields as the first.
                BaseViewModel2 viewModel = (DownloadManager) target;
                Integer result = (Integer) obj;
                if (result.intValue() == 0) {
                    viewModel.dataManager.savePost(new CachedPost(post))
                            .subscribeOn(viewModel.schedulers.io())
                            .observeOn(viewModel.schedulers.ui())
                            .subscribe();
                }
                return;
            }
        }
    }
}
