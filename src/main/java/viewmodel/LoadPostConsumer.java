package viewmodel;

import app.data.repository.SinglePostLoader;
import entity.CachedPost;
import io.reactivex.functions.Consumer;

/**
 * Shows the saved copy of a post the way a post from the server is shown.
 */
public final class LoadPostConsumer implements Consumer<CachedPost> {
    public final DownloadManager viewModel;
    public final String postId;

    public LoadPostConsumer(DownloadManager viewModel, String postId, boolean ownPost, int kind) {
        this.viewModel = viewModel;
        this.postId = postId;
    }

    @Override
    public void accept(CachedPost cachedPost) throws Exception {
        new SinglePostLoader(viewModel, postId).accept(cachedPost.post);
    }
}
