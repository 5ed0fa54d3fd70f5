/*
 * Author post list restricted to posts with pending status.
 */
package datasource;

import android.app.Application;

import app.analytics.ErrorReporter;
import app.data.DataManager;
import app.notify.VerificationHelper;

/**
 * The author's posts waiting for review.
 */
public class SyncDataSource extends RemoteDataSource {
    public SyncDataSource(Application app, DataManager dataManager, VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(app, dataManager, verificationHelper, schedulers);
        // Replaces the inherited publish status once the super constructor has run, so both
        // refresh and paging request pending posts.
        status = "pending";
    }
}
