/*
 * Maps each request outcome to a LiveData flag on the editor view model. postValue lets these
 * callbacks run off the main thread. Every call sets exactly one flag: requestInProgress goes
 * false, and each error kind sets its own flag to true.
 */
package app.post2;

import com.sytanix.trickbdapp.data.network.OnRequest;

public class PostRequestCallback implements OnRequest {

    public final PostEditorViewModel viewModel;

    public PostRequestCallback(PostEditorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRequestResponded(boolean b) {
        viewModel.requestInProgress.postValue(false);
    }

    @Override
    public void onNoInternetError() {
        viewModel.noInternet.postValue(true);
    }

    @Override
    public void onRequestError(String s) {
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
