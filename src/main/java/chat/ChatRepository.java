package chat;

import android.app.Application;

import app.analytics.ErrorReporter;
import app.data.DataManager;
import app.notify.VerificationHelper;
import app.posts.viewmodel.BaseViewModel2;
import app.requests.RequestTracker;
import entity.HistoryEntity;

/**
 * View model of the in-app browser: every page it opens is added to the history.
 */
public class ChatRepository extends BaseViewModel2 {
    public ChatRepository(Application app, DataManager dataManager, VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(app, dataManager, verificationHelper, schedulers);
    }

    public void addToHistory(String title, String url) {
        RequestTracker.track(schedulers, dataManager.insertCategory(new HistoryEntity(title, url)));
    }
}
