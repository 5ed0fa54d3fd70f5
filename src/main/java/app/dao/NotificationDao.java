package app.dao;

import androidx.lifecycle.LiveData;

import app.entity.Notification;

public interface NotificationDao {

    /**
     * Both ids in this interface are matched against catid, not the row id.
     */
    i9.a_2 disableNotification(int id);

    i9.a_2 insertNotification(Notification notification);

    LiveData<Boolean> observeEnabled(int id);
}
