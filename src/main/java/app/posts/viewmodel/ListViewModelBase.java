/*
 * Base for list screens: adds its own loading and empty LiveData to BaseViewModel2 and requires
 * subclasses to define how data is loaded.
 */
package app.posts.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.data.DataManager;
import app.notify.VerificationHelper;
import app.analytics.ErrorReporter;

public abstract class ListViewModelBase extends BaseViewModel2 {

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();

    public ListViewModelBase(Application application, DataManager dataManager,
                             VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        super(application, dataManager, verificationHelper, errorReporter);
    }

    /**
     * CategoryViewModelBase implements this as a no-op.
     */
    public abstract void loadData();
}
