/*
 * This OnRequest implementation turns each network callback into a LiveData update on its view
 * model. Each error case posts true to its own flag, and a response posts false to isLoading.
 * postValue lets these callbacks run off the main thread.
 */
package viewmodel.notifications;

import com.sytanix.trickbdapp.data.network.OnRequest;

public class NotificationRequestCallback implements OnRequest
{

    public final NotificationViewModel viewModel;

    public NotificationRequestCallback(NotificationViewModel notificationviewmodel)
    {
        viewModel = notificationviewmodel;
    }

    @Override
    public void onNoInternetError()
    {
        viewModel.noInternet.postValue(Boolean.valueOf(true));
    }

    @Override
    public void onRequestError(String message)
    {
        viewModel.requestError.postValue(Boolean.valueOf(true));
    }

    @Override
    public void onRequestResponded(boolean flag)
    {
        // The boolean flag is ignored, so every response clears the loading state.
        viewModel.isLoading.postValue(Boolean.valueOf(false));
    }

    @Override
    public void onServerError()
    {
        viewModel.serverError.postValue(Boolean.valueOf(true));
    }

    @Override
    public void onUnAuthorized()
    {
        viewModel.unauthorized.postValue(Boolean.valueOf(true));
    }

}
