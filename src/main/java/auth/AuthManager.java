package auth;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.singlepost.Comment;

import java.util.ArrayList;

import app.analytics.ErrorReporter;
import app.data.DataManager;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel2;

/**
 * View model of the reply dialog: the replies of one comment and sending new replies as the
 * logged-in user.
 */
public class AuthManager extends BaseViewModel2 {

    public final MutableLiveData<ArrayList<Comment>> replies = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyReplies = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** The reply the server accepted last. */
    public final MutableLiveData<Comment> commentEvents = new MutableLiveData<>();
    /** True while a reply is being sent. */
    public final MutableLiveData<Boolean> multiEvents = new MutableLiveData<>();
    /** True when the user asks to log in. */
    public final MutableLiveData<Boolean> clickEvents = new MutableLiveData<>();

    public AuthManager(Application application, DataManager dataManager,
                       VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(application, dataManager, verificationHelper, schedulers);
    }

    public void sendReply(String postId, String parentId, String text) {
        multiEvents.setValue(true);
        disposables.add(dataManager.addreply(dataManager.getCookie(), postId, parentId, text)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(result -> {
                    multiEvents.setValue(false);
                    if (result.getStatus().equalsIgnoreCase("ok")) {
                        commentEvents.setValue(result.getComment());
                    } else {
                        showMessage(R.string.somethingwentwrong);
                    }
                }, error -> {
                    multiEvents.setValue(false);
                    showMessage(R.string.somethingwentwrong);
                }));
    }
}
