/*
 * Exposes history as the LiveData that dataManager.observeCategories returns, obtained once in the
 * constructor, and a state value this class never sets.
 */
package playlist;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.analytics.ErrorReporter;
import app.data.DataManager;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel2;
import entity.HistoryEntity;

/**
 * View model of the browser history: the visited links, newest first, and whether there are none.
 */
public class PlaylistRepository extends BaseViewModel2 {
    public final LiveData<List<HistoryEntity>> history;
    /**
     * Holds no value until something else sets it, so its observers get nothing before then.
     */
    public final MutableLiveData<Boolean> state = new MutableLiveData<>();

    public PlaylistRepository(Application app, DataManager dataManager, VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(app, dataManager, verificationHelper, schedulers);
        history = dataManager.observeCategories();
    }
}
