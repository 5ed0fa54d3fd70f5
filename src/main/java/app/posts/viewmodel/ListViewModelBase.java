package app.posts.viewmodel;

import android.app.Application;

import androidx.lifecycle.r_2;

import app.data.DataManager;
import app.notify.VerificationHelper;
import e9.ErrorReporter;

/**
 * Base for list screens. It adds loading and empty flags and requires subclasses to supply
 * loadData.
 */
public abstract class ListViewModelBase extends BaseViewModel2 {

    public final r_2<Boolean> isLoading = new r_2<>();
    public final r_2<Boolean> isEmpty = new r_2<>();

    public ListViewModelBase(Application application, DataManager dataManager,
                             VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        super(application, dataManager, verificationHelper, errorReporter);
    }

    public abstract void loadData();
}
