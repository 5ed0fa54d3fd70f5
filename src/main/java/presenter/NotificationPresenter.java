package presenter;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import app.analytics.ErrorReporter;
import app.data.DataManager;
import app.network.Event;
import app.notify.IntentHelper;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel2;

/**
 * View model of the home screen: remote config fetch, update and refresh signals, the pager's
 * state and the unread notification badge.
 */
public class NotificationPresenter extends BaseViewModel2 {

    /** Cache expiration, in seconds, of the remote config fetch the home screen starts. */
    public final MutableLiveData<Long> nativeAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updateApp = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refresh = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pageChanged = new MutableLiveData<>();
    public final MutableLiveData<Boolean> viewState = new MutableLiveData<>();
    public final MutableLiveData<String> action = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> settings = new MutableLiveData<>();
    public final MutableLiveData<String> unreadBadge = new MutableLiveData<>();

    public final IntentHelper linkOpener;

    public NotificationPresenter(Application application, DataManager dataManager, Gson gson,
                                 IntentHelper linkOpener, VerificationHelper verificationHelper,
                                 ErrorReporter schedulers) {
        super(application, dataManager, verificationHelper, schedulers);
        this.linkOpener = linkOpener;
        nativeAd.setValue(3600L);
    }
}
