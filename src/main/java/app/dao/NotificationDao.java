/*
 * Declares the notification operations: disabling one, inserting one, and observing the enabled
 * flag for an id.
 */
package app.dao;

import io.reactivex.Completable;

import androidx.lifecycle.LiveData;

import app.entity.Notification;

public interface NotificationDao {

    Completable disableNotification(int id);

    Completable insertNotification(Notification notification);

    LiveData<Boolean> observeEnabled(int id);
}
