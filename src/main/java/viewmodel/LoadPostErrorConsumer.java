package viewmodel;

import java.io.IOException;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

/**
 * Kind 0: no saved copy, so the post is asked from the server. Kind 1: the server request failed;
 * the error is shown by its cause.
 */
public final class LoadPostErrorConsumer implements Consumer<Throwable> {
    public final DownloadManager viewModel;
    public final String postId;
    public final boolean ownPost;
    public final int kind;

    public LoadPostErrorConsumer(DownloadManager viewModel, String postId, boolean ownPost, int kind) {
        this.viewModel = viewModel;
        this.postId = postId;
        this.ownPost = ownPost;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 0) {
            viewModel.fetchPost(postId, ownPost);
            return;
        }
        viewModel.loadingPost = false;
        viewModel.progress.setValue(false);
        if (error instanceof HttpException && (((HttpException) error).code() == 401 || ((HttpException) error).code() == 403)) {
            viewModel.unauthorized.setValue(true);
        } else if (error instanceof IOException) {
            viewModel.noInternet.setValue(true);
        } else {
            viewModel.serverError.setValue(true);
        }
    }
}
