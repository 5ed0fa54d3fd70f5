/*
 * Consumer used in two places. After a detail post is saved, it caches the post when the save
 * reports 0. For DownloadManager, it fetches the comments again once an error signal arrives.
 */
package app.post2;

import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import entity.CachedPost;
import io.reactivex.functions.Consumer;
import viewmodel.DownloadManager;

/**
 * Two-mode consumer. mode selects which casts and which branch accept applies to the incoming value.
 */
public final class PostStatusConsumer implements Consumer {
    public final Object target;
    public final Object argument;
    public final int mode;

    public PostStatusConsumer(PostDetailViewModel viewModel, SinglePost post) {
        this.mode = 0;
        this.target = viewModel;
        this.argument = post;
    }

    public PostStatusConsumer(DownloadManager downloadManager, String postId) {
        this.mode = 1;
        this.target = downloadManager;
        this.argument = postId;
    }

    @Override
    public final void accept(Object incomingObject) {
        switch(this.mode) {
            case 0:
                PostDetailViewModel viewModel = (PostDetailViewModel) target;
                SinglePost post = (SinglePost) argument;
                Integer status = (Integer) incomingObject;

                // status is unboxed here, so the Integer must not be null. A value of 0 leads to a
                // fire-and-forget savePost on the io scheduler, and any other value does nothing.
                if (status == 0) {
                    CachedPost cached = new CachedPost(post);
                    viewModel.dataManager.savePost(cached)
                            .subscribeOn(viewModel.schedulers.io())
                            .subscribe();
                }
                break;
            case 1:
                DownloadManager downloadManager = (DownloadManager) target;
                String postId = (String) argument;
                Throwable error = (Throwable) incomingObject;
                if (error != null) {
                    error.toString();
                }
                // Comments are fetched for postId whether or not an error arrived.
                downloadManager.fetchComments(postId);
                break;
        }
    }
}
