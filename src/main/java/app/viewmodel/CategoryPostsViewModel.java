/*
 * Supplies PostListViewModel with category post requests: requestPosts calls
 * DataManager.refreshposts with the category and 1, and requestPage calls getposts with the
 * category and the inherited page.
 */
package app.viewmodel;

import android.app.Application;

import com.sytanix.trickbdapp.model.postlist.Posts;

import app.data.DataManager;
import app.analytics.ErrorReporter;
import app.notify.VerificationHelper;
import app.posts.viewmodel.PostListViewModel;
import io.reactivex.Observable;

public class CategoryPostsViewModel extends PostListViewModel {


    @Override
    public Observable<Posts> requestPosts() {
        // categoryId must parse as a decimal int such as "12"; a null value or one like "home"
        // makes Integer.parseInt throw NumberFormatException.
        return dataManager.refreshposts(Integer.parseInt(categoryId), 1);
    }

    @Override
    public Observable<Posts> requestPage() {
        return dataManager.getposts(Integer.parseInt(categoryId), page);
    }

    public CategoryPostsViewModel(Application app, DataManager repository, VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        super(app, repository, verificationHelper, errorReporter);
    }
}
