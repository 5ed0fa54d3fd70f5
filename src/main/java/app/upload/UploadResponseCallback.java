/*
 * Reports how a direct upload request ended; UploadViewModel passes it as the OnRequest of
 * UploadImageCallback, and each failure callback raises one LiveData flag.
 */
package app.upload;

import com.sytanix.trickbdapp.data.network.OnRequest;

public class UploadResponseCallback implements OnRequest {
    public final UploadViewModel viewModel;

    public UploadResponseCallback(UploadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRequestResponded(boolean success) {
        viewModel.isLoading.postValue(false);
        // Unlike UploadErrorCallback, this forwards the success flag, so a failed request turns
        // uploadResponded false after UploadViewModel had set it true.
        viewModel.uploadResponded.postValue(success);
    }

    @Override
    public void onNoInternetError() {
        viewModel.noInternet.postValue(true);
    }

    @Override
    public void onRequestError(String message) {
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
