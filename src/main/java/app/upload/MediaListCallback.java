/*
 * Receives the media list response and publishes a non-empty list to the view model's mediaList;
 * an empty list only raises isEmpty.
 */
package app.upload;

import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.media.MediaItems;

import app.network.ErrorHandlingSubscriber;

public class MediaListCallback extends ErrorHandlingSubscriber<MediaItems> {
    public final UploadViewModel viewModel;

    public MediaListCallback(UploadViewModel viewModel, OnRequest onRequest) {
        super(onRequest);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(MediaItems medialist) {
        if (!medialist.getMedia().isEmpty()) {
            // setValue, unlike the postValue calls elsewhere, must run on the main thread.
            viewModel.mediaList.setValue(medialist.getMedia());
        } else {
            viewModel.isEmpty.postValue(true);
        }
    }
}
