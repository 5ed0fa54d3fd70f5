/*
 * View model with a second loading flag. loadData posts true to both isLoading and loading, then
 * posts false to isLoading only, which leaves loading at true.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import entity.CachedPost;
import app.data.DataManager;
import app.analytics.ErrorReporter;
import app.notify.VerificationHelper;
import app.posts.viewmodel.ListViewModelBase;

public class FeedViewModel extends ListViewModelBase {

    public final MutableLiveData<Boolean> loading=new MutableLiveData<>();
    public LiveData<List<CachedPost>> posts;

    public FeedViewModel(Application app, DataManager repository, VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        super(app, repository, verificationHelper, errorReporter);
    }

    @Override
    public void loadData() {
        // postValue hands each value to the main thread. If both isLoading posts arrive before the
        // main thread runs, observers receive only the later false.
        isLoading.postValue(true);
        loading.postValue(true);

        isLoading.postValue(false);

    }
}
