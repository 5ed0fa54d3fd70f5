/*
 * Adds loading, empty, refreshing and saved-state LiveData to BaseViewModel2 for its subclasses;
 * these are separate objects from the same-named fields in ListViewModelBase.
 */
package app.posts.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import app.data.DataManager;
import app.notify.VerificationHelper;
import app.analytics.ErrorReporter;

public abstract class BaseViewModel extends BaseViewModel2 {

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();
    public final MutableLiveData<Parcelable> stateLive = new MutableLiveData<>();

    public BaseViewModel(Application application, DataManager repository,
                         VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        // The Handler built next binds to the calling thread's Looper and throws if that thread
        // has none, so construction must happen on a Looper thread.
        super(application, repository, verificationHelper, errorReporter);
        // the handler is created but not stored
        new Handler();
    }
}
