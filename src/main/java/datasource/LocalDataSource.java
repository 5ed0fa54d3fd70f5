/*
 * Author post list restricted to posts with draft status.
 */
package datasource;

import android.app.Application;

import app.analytics.ErrorReporter;
import app.data.DataManager;
import app.notify.VerificationHelper;

/**
 * The author's draft posts.
 */
public class LocalDataSource extends RemoteDataSource {
    public LocalDataSource(Application app, DataManager dataManager, VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(app, dataManager, verificationHelper, schedulers);
        // Runs after the superclass has set status to publish, so both request methods ask for
        // drafts instead.
        status = "draft";
    }
}
