package viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.sytanix.trickbdapp.model.User.UserLogin;

import app.analytics.ErrorReporter;
import app.config.RemoteConfig;
import app.data.DataManager;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel2;

/**
 * View model of the profile screen: the logged-in user as stored on this device, read once and
 * kept across configuration changes.
 */
public class ContactRepository extends BaseViewModel2 {

    public LiveData<UserLogin> dispatches;

    /** The admin and moderator badge settings the profile header reads. */
    public final RemoteConfig remoteConfig;

    public ContactRepository(Application application, DataManager dataManager,
                             VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(application, dataManager, verificationHelper, schedulers);
        this.remoteConfig = dataManager;
    }
}
