package app.posts.viewmodel;

import com.sytanix.trickbdapp.model.postlist.Post;
import g7.CachedPost;
import l8.DownloadManager;

/**
 * Both branches cache the post unconditionally and ignore obj. The type only decides which
 * repository and schedulers are used.
 */
public final class PostRetryConsumer implements m9.b_2 {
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
    public final void d(Object obj) {
        switch (type) {
            case 0: {
                BaseViewModel2 viewModel = (BaseViewModel) target;
                viewModel.repository.saveCachedPost(new CachedPost(post))
                        .h(viewModel.schedulers.io())
                        .d(viewModel.schedulers.mainThread())
                        .e();
                return;
            }
            default: {
                // DownloadManager must extend BaseViewModel2 for this assignment to compile.
                BaseViewModel2 viewModel = (DownloadManager) target;
                viewModel.repository.saveCachedPost(new CachedPost(post))
                        .h(viewModel.schedulers.io())
                        .d(viewModel.schedulers.mainThread())
                        .e();
                return;
            }
        }
    }
}
