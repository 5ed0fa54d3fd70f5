/*
 * This observer handles the notifications response for NotificationViewModel, while the base
 * subscriber routes failures to the given OnRequest. A non-empty list is posted and then marked as
 * read on the server. An empty list sets isEmpty and triggers no second request.
 */
package viewmodel.notifications;

import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.notification.Notifications;
import app.network.ErrorHandlingSubscriber;

public class NotificationsObserver extends ErrorHandlingSubscriber
{

    public final NotificationViewModel viewModel;

    public NotificationsObserver(NotificationViewModel notificationviewmodel, OnRequest onrequest)
    {
        super(onrequest);
        viewModel = notificationviewmodel;
    }

    @Override
    public void onSuccess(Object obj)
    {
        // The cast assumes the source emits a Notifications object, which the getnotifications
        // call in the view model supplies.
        Notifications notifications = (Notifications)obj;
        // Notifications are marked read only when some were actually shown.
        if(!notifications.getNotifications().isEmpty())
        {
            viewModel.notifications.postValue(notifications.getNotifications());
            NotificationViewModel.markAllAsRead(viewModel);
            return;
        } else
        {
            viewModel.isEmpty.postValue(Boolean.valueOf(true));
            return;
        }
    }
}
