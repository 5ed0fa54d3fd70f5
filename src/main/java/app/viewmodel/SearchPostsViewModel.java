/*
 * Search variant of PostListViewModel: both requests pass the query string to DataManager, with
 * refreshposts given 1 and getposts given the inherited page.
 */
package app.viewmodel;

import android.app.Application;

import com.sytanix.trickbdapp.model.postlist.Posts;

import app.data.DataManager;
import app.analytics.ErrorReporter;
import app.notify.VerificationHelper;
import app.posts.viewmodel.PostListViewModel;
import io.reactivex.Observable;

public class SearchPostsViewModel extends PostListViewModel {

    /**
     * Public and null until a caller assigns it. It is read at each request, so changing it
     * affects the next refresh or page.
     */
    public String query;



    @Override
    public Observable<Posts> requestPosts() {
        return dataManager.refreshposts(query, 1);
    }

    @Override
    public Observable<Posts> requestPage() {
        return dataManager.getposts(query, page);
    }

    public SearchPostsViewModel(Application app, DataManager repository, VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        super(app, repository, verificationHelper, errorReporter);
    }
}
