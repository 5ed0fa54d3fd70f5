/*
 * Receives the fetched post for UserSession.loadComments and splits it into three values: the
 * server's comment count, an empty flag and the comment list itself. Failures go to the OnRequest
 * handed to the superclass.
 */
package app.session;

import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.singlepost.Comment;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import java.util.ArrayList;

import app.network.ErrorHandlingSubscriber;

/**
 * Publishes the comments of the fetched post and their total; no comments sets action (empty).
 */
public class CommentsObserver extends ErrorHandlingSubscriber<SinglePost> {
    public final UserSession viewModel;

    public CommentsObserver(UserSession viewModel, OnRequest onRequest) {
        super(onRequest);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(SinglePost post) {
        ArrayList<Comment> comments = post.getPost().getComments();
        // The count comes from the post, not from the list size, so it is published even when the
        // list is null.
        viewModel.refreshState.setValue(post.getPost().getCommentCount());
        viewModel.action.setValue(comments == null || comments.isEmpty());
        // A null list leaves the previous value in state; action is already true for that case.
        if (comments != null) {
            viewModel.state.setValue(comments);
        }
    }
}
