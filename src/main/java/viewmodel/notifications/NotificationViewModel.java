/*
 * This view model loads the user's notifications as soon as it is built. loadNotifications marks a
 * request in progress and fetches notifications on the io scheduler, delivering them on the ui
 * scheduler. The result goes to a NotificationsObserver, whose inline OnRequest maps failures onto
 * the base error flags and clears requestInProgress when a response arrives. On a non-empty
 * result, the observer posts the list and calls markAllAsRead, which sends a second request
 * handled by StatusObserver. Both subscriptions are held in the inherited disposables, so they end
 * together with it.
 */
package viewmodel.notifications;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.ErrorObserver;
import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.notification.Notification;
import app.data.DataManager;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import app.notify.VerificationHelper;
import app.analytics.ErrorReporter;
import app.callbacks2.StatusObserver;
import app.posts.viewmodel.BaseViewModel;

import java.util.ArrayList;

public class NotificationViewModel extends BaseViewModel
{
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<ArrayList<Notification>> notifications;
    public final MutableLiveData<Boolean> state = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    /**
     * The subscription is held in disposables; the request runs on the io scheduler and
     * results arrive on the ui scheduler.
     */
    public static void markAllAsRead(NotificationViewModel notificationviewmodel)
    {
        // Successes go to StatusObserver and errors to the shared ErrorObserver.CONSUMER.
        // Completion and subscription use no-op handlers.
        notificationviewmodel.disposables.add(notificationviewmodel.dataManager.markallnotificationasread(notificationviewmodel.dataManager.getCookie()).subscribeOn(notificationviewmodel.schedulers.io()).observeOn(notificationviewmodel.schedulers.ui()).subscribe(new StatusObserver(notificationviewmodel), ErrorObserver.CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    public void loadNotifications()
    {
        requestInProgress.postValue(Boolean.valueOf(true));
        CompositeDisposable compositedisposable = disposables;
        DataManager datamanager = dataManager;
        NotificationsObserver observer = new NotificationsObserver(this, new OnRequest() {

            @Override
            public void onRequestResponded(boolean flag)
            {
                requestInProgress.postValue(Boolean.valueOf(false));
            }

            @Override
            public void onNoInternetError()
            {
                noInternet.postValue(Boolean.valueOf(true));
            }

            @Override
            public void onRequestError(String s)
            {
                requestError.postValue(Boolean.valueOf(true));
            }

            @Override
            public void onServerError()
            {
                serverError.postValue(Boolean.valueOf(true));
            }

            @Override
            public void onUnAuthorized()
            {
                unauthorized.postValue(Boolean.valueOf(true));
            }

        });
        // The cookie comes from the data manager on each call, so a reload uses the current
        // session.
        datamanager.getnotifications(datamanager.getCookie()).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(observer);
        // The observer itself is the disposable kept in disposables.
        compositedisposable.add(observer);
    }

    public NotificationViewModel(Application application, DataManager datamanager, VerificationHelper verificationhelper, ErrorReporter errorreporter)
    {
        super(application, datamanager, verificationhelper, errorreporter);
        // These fields are assigned before loadNotifications runs, so the notifications LiveData
        // exists when the observer posts to it.
        loading = new MutableLiveData<>();
        notifications = new MutableLiveData<>();
        loadNotifications();
    }
}
