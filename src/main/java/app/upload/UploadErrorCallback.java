/*
 * Maps request outcomes onto the view model's flags: a response clears isLoading whatever its
 * success value, and each failure kind raises its own LiveData flag.
 */
package app.upload;

import com.sytanix.trickbdapp.data.network.OnRequest;

public class UploadErrorCallback implements OnRequest {
    public final UploadViewModel viewModel;

    public UploadErrorCallback(UploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRequestResponded(boolean success) {
        viewModel.isLoading.postValue(false);
    }

    @Override
    public void onNoInternetError() {
        viewModel.noInternet.postValue(true);
    }

    @Override
    public void onRequestError(String message) {
        // The message is dropped; only the requestError flag tells observers something failed.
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
