package listeners;

import com.sytanix.trickbdapp.model.notification.Notification;

/**
 * What the notification list asks of the activity that hosts it: the post a reply belongs to with
 * its comments, another notification shown on its own, the unread badge cleared.
 */
public interface SelectImageListener {
    void openPostComments(String postId);

    void showNotification(Notification notification);

    void clearNotificationCount();
}
