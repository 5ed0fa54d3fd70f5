/*
 * Turns each failure of a delete request into a message on the post list's view model. No
 * internet, server error, request error and unauthorized each show one string resource, and a
 * request error shows the generic message whatever its text.
 */
package viewmodels;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.postlist.Post;

import app.posts.viewmodel.PostListViewModel;

/**
 * A failed delete leaves the post in the list and tells the user why.
 */
public final class PostDeleteCallback implements OnRequest {
    public final PostListViewModel viewModel;

    public PostDeleteCallback(PostListViewModel viewModel, Post post) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNoInternetError() {
        viewModel.showMessage(R.string.interneterrdetails);
    }

    @Override
    public void onServerError() {
        viewModel.showMessage(R.string.somethingwentwrong);
    }

    @Override
    public void onRequestError(String error) {
        viewModel.showMessage(R.string.somethingwentwrong);
    }

    /**
     * Empty, so a response of either outcome shows nothing from this callback.
     */
    @Override
    public void onRequestResponded(boolean success) {
    }

    @Override
    public void onUnAuthorized() {
        viewModel.showMessage(R.string.unauthorizeddetails);
    }
}
