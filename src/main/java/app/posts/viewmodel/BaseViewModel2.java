package app.posts.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.analytics.ErrorReporter;
import app.data.DataManager;
import app.network.Event;
import app.notify.VerificationHelper;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every view model: the data facade, the schedulers, the request state its screen shows
 * and the ad settings a post screen reads. Subscriptions go into disposables and end with the model.
 */
public abstract class BaseViewModel2 extends AndroidViewModel {

    public final DataManager dataManager;
    public final VerificationHelper verificationHelper;
    public final ErrorReporter schedulers;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Boolean> requestInProgress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noInternet = new MutableLiveData<>();
    public final MutableLiveData<Boolean> requestError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> serverError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> unauthorized = new MutableLiveData<>();
    public final MutableLiveData<Event<Integer>> message = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> textMessage = new MutableLiveData<>();

    // chance in percent of an interstitial before a post, new ad after one closes, ads on comments and links
    public final MutableLiveData<Long> adProbability = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showAds = new MutableLiveData<>();
    public final MutableLiveData<Boolean> postReady = new MutableLiveData<>();

    public BaseViewModel2(Application application, DataManager dataManager,
                          VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(application);
        this.dataManager = dataManager;
        this.verificationHelper = verificationHelper;
        this.schedulers = schedulers;
        adProbability.setValue(dataManager.getAdShowPercentage());
        showAds.setValue(dataManager.isRequestAdOnClosed());
        postReady.setValue(dataManager.isShowAdOnComment());
    }

    public void showMessage(int message) {
        this.message.postValue(new Event<>(message));
    }

    public void showMessage(String message) {
        textMessage.postValue(new Event<>(message));
    }

    /**
     * Clears the request flags before a new request.
     */
    public void resetState() {
        requestInProgress.postValue(false);
        noInternet.postValue(false);
        requestError.postValue(false);
        serverError.postValue(false);
        unauthorized.postValue(false);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
