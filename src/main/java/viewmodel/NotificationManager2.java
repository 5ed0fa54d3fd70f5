package viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.analytics.ErrorReporter;
import app.data.DataManager;
import app.network.Event;
import app.notify.VerificationHelper;
import app.post2.PostResultConsumer;
import app.posts.viewmodel.BaseViewModel2;
import app.ui.adapters.ActionObserver;

/**
 * View model of the login dialog: log in, register and reset a password. After a login it fetches
 * the report nonce and the create, update and delete post nonces and sends the push token; each
 * step sets its flag, and checkCompleted reports when all of them have answered.
 */
public class NotificationManager2 extends BaseViewModel2 {

    public final MutableLiveData<Boolean> loginLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loginResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> registerLoading = new MutableLiveData<>();
    /** True once a registration went through, so the dialog goes back to the login form. */
    public final MutableLiveData<Boolean> userState = new MutableLiveData<>();
    /** True once every step after a login has answered. */
    public final MutableLiveData<Boolean> booleanState = new MutableLiveData<>();
    public final MutableLiveData<Event<Integer>> integerState = new MutableLiveData<>();

    public boolean nonceSaved, hasError;
    public boolean createPending, updatePending, deletePending;
    public boolean createPostFailed, updatePostFailed, deletePostFailed;
    public boolean metaUpdated, gcmIdPending;

    public NotificationManager2(Application application, DataManager dataManager,
                                VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(application, dataManager, verificationHelper, schedulers);
    }

    public void showError(String error) {
        showMessage(error);
    }

    public void showError(int error) {
        showError(getApplication().getString(error));
    }

    /**
     * Fetches the nonce the server wants for the posts method ("create_post", "update_post" or
     * "delete_post") and stores it.
     */
    public void fetchNonce(String method) {
        disposables.add(dataManager.getnonce(method, dataManager.getCookie())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new ActionObserver(this), new PostResultConsumer(this, method)));
    }

    public void checkCompleted() {
        if ((nonceSaved || hasError)
                && (createPending || createPostFailed)
                && (updatePending || updatePostFailed)
                && (deletePending || deletePostFailed)
                && (metaUpdated || gcmIdPending)) {
            booleanState.postValue(true);
        }
    }
}
