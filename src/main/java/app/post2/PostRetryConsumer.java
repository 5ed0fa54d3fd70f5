package app.post2;

import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import app.entity.MetaEntity;
import entity.CachedPost;
import io.reactivex.functions.Consumer;
import viewmodel.DownloadManager;

/**
 * Two-mode consumer. mode picks the branch in accept and fixes how target, argument and the incoming
 * value are cast.
 */
public final class PostRetryConsumer implements Consumer {
    public final Object target;
    public final Object argument;
    public final int mode;

    public PostRetryConsumer(PostDetailViewModel viewModel, SinglePost post) {
        this.mode = 0;
        this.target = viewModel;
        this.argument = post;
    }

    public PostRetryConsumer(DownloadManager downloadManager, String postId) {
        this.mode = 1;
        this.target = downloadManager;
        this.argument = postId;
    }

    @Override
    public final void accept(Object response) {
        switch(this.mode) {
            case 0:
                PostDetailViewModel viewModel = (PostDetailViewModel) target;
                SinglePost post = (SinglePost) argument;
                Throwable error = (Throwable) response;
                // On failure the post is still written to the local cache. The Throwable itself is
                // never inspected.
                viewModel.dataManager.savePost(new CachedPost(post)).subscribeOn(viewModel.schedulers.io()).subscribe();
                break;

            case 1:
                DownloadManager downloadManager = (DownloadManager) target;
                String postId = (String) argument;
                MetaEntity result = (MetaEntity) response;

                // Null meta means nothing is stored locally, so it is fetched for postId.
                // Otherwise the flag is kept in the field and also passed to reportedLive.
                if (result != null) {
                    downloadManager.reported = result.report;
                    downloadManager.reportedLive.postValue(downloadManager.reported);
                } else {
                    downloadManager.fetchMeta(postId);
                }
                break;
        }
    }
}
