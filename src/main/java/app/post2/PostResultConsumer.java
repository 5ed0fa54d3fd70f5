/*
 * Handles one emitted value for one of three callers: the editor's save result, a comment lookup
 * in DownloadManager, or a failed post request in NotificationManager2. Each branch writes
 * LiveData or fields on the stored target, and two branches may start a further load or call.
 */
package app.post2;

import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import entity.CommentEntity;
import io.reactivex.functions.Consumer;
import viewmodel.DownloadManager;
import viewmodel.NotificationManager2;

/**
 * One class serves three callers. kind picks the branch in accept, and target and argument must have
 * the types the matching constructor stores, or the casts in accept throw ClassCastException.
 */
public final class PostResultConsumer implements Consumer {
    public final Object target;
    public final Object argument;
    public final int kind;

    // Constructor for PostEditorViewModel lambda
    public PostResultConsumer(PostEditorViewModel viewModel, SinglePost originalPost) {
        this.kind = 0;
        this.target = viewModel;
        this.argument = originalPost;
    }

    // Constructor for DownloadManager lambda
    public PostResultConsumer(DownloadManager downloadManager, String postId) {
        this.kind = 1;
        this.target = downloadManager;
        this.argument = postId;
    }

    // Constructor for NotificationManager2 lambda
    public PostResultConsumer(NotificationManager2 manager, String requestType) {
        this.kind = 2;
        this.target = manager;
        this.argument = requestType;
    }

    @Override
    public final void accept(Object incomingValue) {
        // kind is fixed by the constructor, so one instance always takes the same branch.
        switch(this.kind) {
            case 0:
                PostEditorViewModel viewModel = (PostEditorViewModel) target;
                SinglePost originalPost = (SinglePost) argument;
                SinglePost result = (SinglePost) incomingValue;

                // loading is cleared before any check, so it goes false even when the result is an
                // error.
                viewModel.loading.postValue(false);

                // When the original post had media, assignThumb links that media id to the
                // returned post's id in a separate call. Both its success and its error go to
                // ErrorIgnoringConsumer, and nothing waits for it.
                if (originalPost.getPost().getMedia() != null) {
                    viewModel.dataManager.assignThumb(
                            viewModel.dataManager.getCookie(),
                            result.getPost().getId(),
                            originalPost.getPost().getMedia().getId()
                    ).subscribeOn(viewModel.schedulers.io()).subscribe(ErrorIgnoringConsumer.INSTANCE, ErrorIgnoringConsumer.INSTANCE);
                }

                // Only a "draft" post status raises a flag here; an ok result with any other post
                // status updates postResult alone.
                if (result.getStatus().equalsIgnoreCase("ok")) {
                    viewModel.postResult.postValue(result);

                    if (result.getPost().getStatus().equalsIgnoreCase("draft")) {
                        viewModel.createDraft.postValue(true);
                    }
                } else if (result.getStatus().equalsIgnoreCase("error")) {
                    viewModel.createFailed.postValue(true);
                }
                break;

            case 1:
                DownloadManager manager = (DownloadManager) target;
                String id = (String) argument;
                CommentEntity comment = (CommentEntity) incomingValue;

                // A non-null comment posts its like value, and a null one triggers fetchComments
                // for the stored id.
                if (comment != null) {
                    manager.commentContent.postValue(comment.like);
                } else {
                    manager.fetchComments(id);
                }
                break;

            case 2:
                NotificationManager2 notifManager = (NotificationManager2) target;
                String type = (String) argument;
                Throwable err = (Throwable) incomingValue;

                // Comparisons ignore case. An unknown type sets no flag, but checkCompleted still
                // runs.
                if (type.equalsIgnoreCase("create_post")) {
                    notifManager.createPostFailed = true;
                } else if (type.equalsIgnoreCase("update_post")) {
                    notifManager.updatePostFailed = true;
                } else if (type.equalsIgnoreCase("delete_post")) {
                    notifManager.deletePostFailed = true;
                }
                notifManager.checkCompleted();
                break;
        }
    }
}
