package app.viewmodel;

import android.app.Application;

import com.sytanix.trickbdapp.model.postlist.Posts;

import app.data.DataManager;
import app.errors.ErrorReporter;
import app.notify.VerificationHelper;
import app.posts.viewmodel.PostListViewModel;
import app.reactive.e_2;

public class SearchPostsViewModel extends PostListViewModel {

    /**
     * Must be set before requestPosts or requestPage runs, because both pass it straight to the
     * repository. A refresh always requests page 1.
     */
    public String query;



    @Override
    public e_2<Posts> requestPosts() {
        return repository.refreshposts(query, 1);
    }

    @Override
    public e_2<Posts> requestPage() {
        return repository.getposts(query, page);
    }

    public SearchPostsViewModel(Application app, DataManager repository, VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        super(app, repository, verificationHelper, errorReporter);
    }
}
