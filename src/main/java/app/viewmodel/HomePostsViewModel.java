/*
 * Home-feed variant of PostListViewModel: refresh calls DataManager.refreshposts(5) and paging
 * calls getposts(page), with no category argument, and the constructor starts the first load.
 */
package app.viewmodel;

import android.app.Application;

import com.sytanix.trickbdapp.model.postlist.Posts;

import app.data.DataManager;
import app.analytics.ErrorReporter;
import app.notify.VerificationHelper;
import app.posts.viewmodel.PostListViewModel;
import io.reactivex.Observable;

public class HomePostsViewModel extends PostListViewModel {


    @Override
    public Observable<Posts> requestPosts() {
        return dataManager.refreshposts(5);
    }

    @Override
    public Observable<Posts> requestPage() {
        return dataManager.getposts(page);
    }

    public HomePostsViewModel(Application app, DataManager repository, VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        super(app, repository, verificationHelper, errorReporter);
        // categoryId is set to "home" before reload, so it already holds that value when the first
        // load begins.
        categoryId="home";
        reload();
    }

}
