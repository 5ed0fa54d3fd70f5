package app.listeners;

import com.sytanix.trickbdapp.model.notification.Notification;

/**
 * A tapped row of the notification list: a reply opens its post, anything else the notification.
 */
public interface NotificationListener {
    void openPost(String postId);

    void openNotification(Notification notification);
}
