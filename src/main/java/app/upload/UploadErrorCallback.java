package app.upload;

import com.sytanix.trickbdapp.data.network.OnRequest;

/**
 * Maps each request outcome to its flag on the view model. It clears isLoading on any response but
 * leaves uploadResponded untouched.
 */
public class UploadErrorCallback implements OnRequest {
    public final UploadViewModel viewModel;

    public UploadErrorCallback(UploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRequestResponded(boolean success) {
        viewModel.isLoading.h(false);
    }

    @Override
    public void onNoInternetError() {
        viewModel.noInternetError.h(true);
    }

    @Override
    public void onRequestError(String message) {
        viewModel.requestError.h(true);
    }

    @Override
    public void onServerError() {
        viewModel.serverError.h(true);
    }

    @Override
    public void onUnAuthorized() {
        viewModel.unauthorizedError.h(true);
    }
}
