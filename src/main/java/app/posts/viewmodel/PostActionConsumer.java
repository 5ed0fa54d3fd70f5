package app.posts.viewmodel;

import com.sytanix.trickbdapp.model.postlist.Post;
import g7.CachedPost;
import l8.DownloadManager;

/**
 * One class for two callbacks, chosen by type. Type 0 holds a list view model and a post; type 1
 * holds a DownloadManager and an id.
 */
public final class PostActionConsumer implements m9.b_2 {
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
    public final void d(Object obj) {
        switch (type) {
            case 0: {
                BaseViewModel2 viewModel = (ListViewModelBase) target;
                Post post = (Post) value;
                // Here obj must be a non-null Integer. Only 0 caches the post; any other value
                // does nothing.
                Integer result = (Integer) obj;
                if (result.intValue() == 0) {
                    viewModel.repository.saveCachedPost(new CachedPost(post))
                            .h(viewModel.schedulers.io())
                            .d(viewModel.schedulers.mainThread())
                            .e();
                }
                return;
            }
            default: {
                DownloadManager manager = (DownloadManager) target;
                String id = (String) value;
                // In this branch obj is a Throwable. onStatusRequestFailed is called whether or
                // not it is null.
                Throwable error = (Throwable) obj;
                if (error != null) {
                    error.toString();
                }
                manager.onStatusRequestFailed(id);
                return;
            }
        }
    }
}
