/*
 * Carries a post id to one of two targets. As an Action it deletes that cached post through the
 * repository, and as a Consumer it takes a loaded SinglePost and pushes it into a
 * DownloadManager's stored state and LiveData fields.
 */
package app.data.repository;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import viewmodel.DownloadManager;

/**
 * One class with two roles. run() needs the AppRepository constructor and accept() needs the
 * DownloadManager constructor; the other pairing fails the cast.
 */
public final class SinglePostLoader implements Action, Consumer {
    public final Object target;
    public final String postId;

    public SinglePostLoader(AppRepository target, String postId) {
        this.target = target;
        this.postId = postId;
    }

    public SinglePostLoader(DownloadManager target, String postId) {
        this.target = target;
        this.postId = postId;
    }

    @Override
    public final void run() {
        final AppRepository target = (AppRepository) this.target;
        final String postId = this.postId;
        target.database.reportsDao().deletePost(postId);
    }

    @Override
    public void accept(Object result) {
        final DownloadManager target = (DownloadManager) this.target;
        final String postId = this.postId;
        final SinglePost post = (SinglePost) result;
        // Assigned before the null check, so a null result clears the held post while nothing is
        // stored or posted.
        target.singlePost = post;
        if (post != null) {
            target.storePost(postId, post);
            target.postData.setValue(target.singlePost);
            target.processPost(target.singlePost);
            target.commentCountData.postValue(target.singlePost.getPost().getCommentCount());
            // Reads the first like-count string. Any failure, such as a missing field, an empty
            // list or text like "abc", keeps the previous likeCount and posts that, while "12"
            // posts 12.
            try {
                target.likeCount = Integer.valueOf((String) target.singlePost.getPost().getCustomFields().getSytanixTotalLike().get(0));
                target.likeCountData.postValue(target.likeCount);
            } catch (Exception e) {
                target.likeCountData.postValue(target.likeCount);
            }
        }
    }
}
