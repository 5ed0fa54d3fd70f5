/*
 * Handles the result of a direct image upload: it marks the upload as responded, then wraps a
 * non-null body in a Media for uploadedMedia and raises uploadComplete.
 */
package app.upload;

import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.model.media.UploadImage;

import app.network.ErrorHandlingSubscriber;

public class UploadImageCallback extends ErrorHandlingSubscriber<UploadImage> {
    public final UploadViewModel viewModel;

    public UploadImageCallback(UploadViewModel viewModel, OnRequest onRequest) {
        super(onRequest);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(UploadImage uploadImage) {
        viewModel.uploadResponded.postValue(true);
        // A null body leaves uploadedMedia and uploadComplete untouched.
        if (uploadImage != null) {
            Media media = new Media(uploadImage);
            viewModel.uploadedMedia.postValue(media);
            viewModel.uploadComplete.postValue(true);
        }
    }
}
