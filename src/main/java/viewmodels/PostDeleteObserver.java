package viewmodels;

import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.model.singlepost.DeletePost;

import app.network.ErrorHandlingSubscriber;
import app.posts.viewmodel.PostListViewModel;

/**
 * Result of deleting one of the user's posts: a deleted post is handed to the list to take out.
 */
public final class PostDeleteObserver extends ErrorHandlingSubscriber<DeletePost> {
    public final PostListViewModel viewModel;
    public final Post post;

    public PostDeleteObserver(PostListViewModel viewModel, OnRequest onRequest, Post post) {
        super(onRequest);
        this.viewModel = viewModel;
        this.post = post;
    }

    @Override
    public void onSuccess(DeletePost result) {
        if ("ok".equalsIgnoreCase(result.getStatus())) {
            viewModel.postLive.setValue(post);
        }
    }
}
