/*
 * Concrete view model that adds nothing to CategoryViewModelBase; its constructor hands the
 * Application, DataManager, VerificationHelper, ErrorReporter and Gson straight to the superclass.
 */
package app.viewmodel;

import android.app.Application;

import app.data.DataManager;
import app.analytics.ErrorReporter;
import app.notify.VerificationHelper;
import app.posts.viewmodel.CategoryViewModelBase;
import com.google.gson.Gson;

public class PostsBaseViewModel extends CategoryViewModelBase {

    public PostsBaseViewModel(Application app, DataManager repository, VerificationHelper verificationHelper, ErrorReporter errorReporter, Gson json) {
        super(app, repository, verificationHelper, errorReporter, json);
    }
}
