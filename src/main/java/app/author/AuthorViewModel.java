package app.author;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.analytics.ErrorReporter;
import app.data.DataManager;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel2;

/**
 * View model of the author dialog. authorPicture holds the url of the author's picture once the
 * server has sent it.
 */
public class AuthorViewModel extends BaseViewModel2 {

    public final MutableLiveData<String> authorPicture = new MutableLiveData<>();

    public AuthorViewModel(Application application, DataManager dataManager,
                           VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(application, dataManager, verificationHelper, schedulers);
    }
}
