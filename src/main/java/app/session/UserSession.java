/*
 * Loads a post's comments and sends new ones. Each call runs on the io scheduler, is observed on
 * the ui one, and is kept in disposables so clearing the model ends it. Loading reports through
 * CommentsObserver and CommentsCallback into state, refreshState, loading and action. Sending
 * reports through viewState, nativeAd and the base model's message.
 */
package app.session;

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
 * View model of the comments dialog: loads a post's comments and sends new ones as the logged-in
 * user.
 */
public class UserSession extends BaseViewModel2 {

    /**
     * state holds the comment list, refreshState the post's comment count, loading is true until
     * the request responds, and action is true when the post has no comments.
     */
    public final MutableLiveData<ArrayList<Comment>> state = new MutableLiveData<>();
    public final MutableLiveData<Integer> refreshState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> action = new MutableLiveData<>();
    /** The comment the server accepted last. */
    public final MutableLiveData<Comment> nativeAd = new MutableLiveData<>();
    /** True while a comment is being sent. */
    public final MutableLiveData<Boolean> viewState = new MutableLiveData<>();
    /** True when the user asks to log in. */
    public final MutableLiveData<Boolean> multiEvent = new MutableLiveData<>();

    public UserSession(Application application, DataManager dataManager,
                       VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(application, dataManager, verificationHelper, schedulers);
    }

    public void loadComments(String postId) {
        // Set before subscribing; CommentsCallback.onRequestResponded sets it back to false.
        loading.setValue(true);
        disposables.add(dataManager.getcomments(postId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new CommentsObserver(this, new CommentsCallback(this))));
    }

    public void sendComment(String postId, String text) {
        viewState.setValue(true);
        // The stored cookie is sent with the comment so it is posted as the logged-in user.
        disposables.add(dataManager.addcomment(dataManager.getCookie(), postId, text)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(result -> {
                    viewState.setValue(false);
                    // Any status other than "ok" (case ignored) counts as a failure. viewState is
                    // reset first on both paths, so the sending state ends either way.
                    if (result.getStatus().equalsIgnoreCase("ok")) {
                        nativeAd.setValue(result.getComment());
                    } else {
                        showMessage(R.string.somethingwentwrong);
                    }
                }, error -> {
                    viewState.setValue(false);
                    showMessage(R.string.somethingwentwrong);
                }));
    }
}
