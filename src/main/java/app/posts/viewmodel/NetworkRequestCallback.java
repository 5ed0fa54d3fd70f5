/*
 * Routes request outcomes into a PostListViewModel: the hasMore result is written to a plain
 * field, and each failure kind posts true to its own flag.
 */
package app.posts.viewmodel;

import com.sytanix.trickbdapp.data.network.OnRequest;

public class NetworkRequestCallback implements OnRequest {

    public final PostListViewModel viewModel;

    public NetworkRequestCallback(PostListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRequestResponded(boolean hasMore) {
        viewModel.hasMore = hasMore;
    }

    @Override
    public void onNoInternetError() {
        viewModel.noInternet.postValue(true);
    }

    @Override
    public void onRequestError(String error) {
        // The error text is dropped; only the flag is set, and nothing here resets it to false.
        viewModel.requestError.postValue(true);
    }

    @Override
    public void onServerError() {
        viewModel.serverError.postValue(true);
    }

    @Override
    public void onUnAuthorized() {
        viewModel.unauthorized.postValue(true);
    }

}
