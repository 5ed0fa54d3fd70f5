package viewmodel.notifications;

import com.sytanix.trickbdapp.data.network.OnRequest;

/**
 * Maps request outcomes to view model flags; any response clears refreshing rather than progress,
 * and each failure sets its own flag.
 */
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
        viewModel.noInternet.h(Boolean.valueOf(true));
    }

    @Override
    public void onRequestError(String message)
    {
        viewModel.requestFailed.h(Boolean.valueOf(true));
    }

    @Override
    public void onRequestResponded(boolean flag)
    {
        viewModel.refreshing.h(Boolean.valueOf(false));
    }

    @Override
    public void onServerError()
    {
        viewModel.serverFailed.h(Boolean.valueOf(true));
    }

    @Override
    public void onUnAuthorized()
    {
        viewModel.unauthorized.h(Boolean.valueOf(true));
    }

}
