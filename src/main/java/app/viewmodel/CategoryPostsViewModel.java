package app.viewmodel;

import android.app.Application;

import com.sytanix.trickbdapp.model.postlist.Posts;

import app.data.DataManager;
import app.errors.ErrorReporter;
import app.notify.VerificationHelper;
import app.posts.viewmodel.PostListViewModel;
import app.reactive.e_2;

public class CategoryPostsViewModel extends PostListViewModel {


    @Override
    public e_2<Posts> requestPosts() {
        // categoryId must hold a decimal integer string, or parseInt throws NumberFormatException,
        // also on null. A refresh always asks for page 1.
        return repository.refreshposts(Integer.parseInt(categoryId), 1);
    }

    @Override
    public e_2<Posts> requestPage() {
        return repository.getposts(Integer.parseInt(categoryId), page);
    }

    public CategoryPostsViewModel(Application app, DataManager repository, VerificationHelper verificationHelper, ErrorReporter errorReporter) {
        super(app, repository, verificationHelper, errorReporter);
    }
}
