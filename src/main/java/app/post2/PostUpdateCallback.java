/*
 * Success handler for a post update. Request failures go to the OnRequest passed to the parent. A
 * parsed "ok" result sets postResult plus updatePublished, updatePending or updateOther. An
 * "error" result shows a message and sets updateFailed. Statuses are compared ignoring case, and
 * any other top-level status sets nothing.
 */
package app.post2;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import app.network.ErrorHandlingSubscriber;

public class PostUpdateCallback extends ErrorHandlingSubscriber {

    public final PostEditorViewModel viewModel;

    public PostUpdateCallback(PostEditorViewModel viewModel, OnRequest request) {
        super(request);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {

        SinglePost result = (SinglePost) o;

        if (result.getStatus().equalsIgnoreCase("ok")) {

            viewModel.postResult.postValue(result);

            if (result.getPost().getStatus().equalsIgnoreCase("publish")) {
                viewModel.updatePublished.postValue(true);
            } else if (result.getPost().getStatus().equalsIgnoreCase("pending")) {
                viewModel.updatePending.postValue(true);
            } else {
                viewModel.updateOther.postValue(true);
            }

        } else if (result.getStatus().equalsIgnoreCase("error")) {
            viewModel.showMessage(R.string.postnotupdated);
            viewModel.updateFailed.postValue(true);
        }
    }
}
