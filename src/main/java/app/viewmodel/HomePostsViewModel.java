package app.viewmodel;

import android.app.Application;

import com.sytanix.trickbdapp.model.postlist.Posts;

import app.data.DataManager;
import app.errors.ErrorReporter;
import app.notify.VerificationHelper;
import app.posts.viewmodel.PostListViewModel;
import app.reactive.e_2;

public class HomePostsViewModel extends PostListViewModel {


    @Override
    public e_2<Posts> requestPosts() {
        return repository.refreshposts(5);
    }

    @Override
    public e_2<Posts> requestPage() {
        return repository.getposts(page);
    }

    public HomePostsViewModel(Application app, DataManager repository, VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        super(app, repository, verificationHelper, errorReporter);
        // Set before reload(), so anything reload reads from categoryId already sees "home". The
        // constructor itself starts the first load.
        categoryId="home";
        reload();
    }

}
