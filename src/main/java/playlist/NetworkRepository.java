package playlist;

import android.app.Application;

import app.analytics.ErrorReporter;
import app.data.DataManager;
import app.notify.VerificationHelper;
import datasource.RemoteDataSource;

/**
 * The published posts of the author shown in the author dialog.
 */
public class NetworkRepository extends RemoteDataSource {
    public NetworkRepository(Application app, DataManager dataManager, VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(app, dataManager, verificationHelper, schedulers);
    }
}
