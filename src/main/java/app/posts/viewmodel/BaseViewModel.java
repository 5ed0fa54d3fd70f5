package app.posts.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Parcelable;

import androidx.lifecycle.r_2;

import app.data.DataManager;
import app.notify.VerificationHelper;
import e9.ErrorReporter;

/**
 * Declares its own isLoading and isEmpty fields, separate from ListViewModelBase. Code holding one
 * base type never sees the other's flags.
 */
public abstract class BaseViewModel extends BaseViewModel2 {

    public final r_2<Boolean> isLoading = new r_2<>();
    public final r_2<Boolean> isEmpty = new r_2<>();
    public final r_2<Boolean> isRefreshing = new r_2<>();
    public final r_2<Parcelable> stateLive = new r_2<>();

    public BaseViewModel(Application application, DataManager repository,
                         VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        // new Handler() needs a Looper on the current thread, so this constructor must run on a
        // thread that has one.
        super(application, repository, verificationHelper, errorReporter);
        // the handler is created but not stored
        new Handler();
    }
}
