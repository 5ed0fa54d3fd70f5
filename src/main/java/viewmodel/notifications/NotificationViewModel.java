package viewmodel.notifications;

import android.app.Application;

import androidx.lifecycle.r_2;

import app.callbacks.ErrorObserver;
import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.notification.Notification;
import app.data.DataManager;
import disposables.CompositeDisposable;
import functions.EmptyActions;
import app.notify.VerificationHelper;
import reporting.ErrorReporter;
import app.callbacks2.StatusObserver;
import app.posts.viewmodel.BaseViewModel;

import java.util.ArrayList;

/**
 * Starts loading notifications as soon as it is constructed.
 */
public class NotificationViewModel extends BaseViewModel
{
    public final r_2<Boolean> loading;
    public final r_2<ArrayList<Notification>> notifications;

    /**
     * The subscription is held in compositeDisposable; the request runs on the io scheduler and
     * results arrive on the ui scheduler.
     */
    public static void markAllAsRead(NotificationViewModel notificationviewmodel)
    {
        notificationviewmodel.compositeDisposable.b(notificationviewmodel.dataManager.markallnotificationasread(notificationviewmodel.dataManager.getSession().getCookie()).subscribeOn(notificationviewmodel.schedulers.io()).observeOn(notificationviewmodel.schedulers.ui()).subscribe(new StatusObserver(notificationviewmodel), ErrorObserver.oneInstance, EmptyActions.emptyAction, EmptyActions.emptyConsumer));
    }

    /**
     * Sets progress before the request; the callback clears it on any response and raises one flag
     * per failure type.
     */
    public void loadNotifications()
    {
        progress.h(Boolean.valueOf(true));
        CompositeDisposable compositedisposable = compositeDisposable;
        DataManager datamanager = dataManager;
        NotificationsObserver observer = new NotificationsObserver(this, new OnRequest() {

            @Override
            public void onRequestResponded(boolean flag)
            {
                progress.h(Boolean.valueOf(false));
            }

            @Override
            public void onNoInternetError()
            {
                noInternet.h(Boolean.valueOf(true));
            }

            @Override
            public void onRequestError(String s)
            {
                requestFailed.h(Boolean.valueOf(true));
            }

            @Override
            public void onServerError()
            {
                serverFailed.h(Boolean.valueOf(true));
            }

            @Override
            public void onUnAuthorized()
            {
                unauthorized.h(Boolean.valueOf(true));
            }

        });
        datamanager.getnotifications(datamanager.getSession().getCookie()).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(observer);
        // The observer itself is the disposable kept in compositeDisposable.
        compositedisposable.b(observer);
    }

    public NotificationViewModel(Application application, DataManager datamanager, VerificationHelper verificationhelper, ErrorReporter errorreporter)
    {
        super(application, datamanager, verificationhelper, errorreporter);
        // Both holders are created before loadNotifications so the observer never writes into
        // null.
        loading = new r_2<>();
        notifications = new r_2<>();
        loadNotifications();
    }
}
