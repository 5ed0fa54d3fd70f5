/*
 * Maps the comments request's outcome onto UserSession's LiveData: any response ends loading, and
 * each failure kind raises its own flag.
 */
package app.session;

import com.sytanix.trickbdapp.data.network.OnRequest;

/**
 * Maps the outcome of the comments request to the view model's flags.
 */
public class CommentsCallback implements OnRequest {
    public final UserSession viewModel;

    public CommentsCallback(UserSession viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRequestResponded(boolean success) {
        // Cleared whether success is true or false; a failure is carried by the flags the other
        // methods set.
        viewModel.loading.setValue(false);
    }

    @Override
    public void onNoInternetError() {
        viewModel.noInternet.setValue(true);
    }

    @Override
    public void onRequestError(String error) {
        viewModel.requestError.setValue(true);
    }

    @Override
    public void onServerError() {
        viewModel.serverError.setValue(true);
    }

    @Override
    public void onUnAuthorized() {
        viewModel.unauthorized.setValue(true);
    }
}
