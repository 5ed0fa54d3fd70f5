/*
 * Lists an author's posts by pointing the post-list view model at the author of the parent
 * AuthorDialog, then reloading it. The same authorPosts object serves as both the base and the
 * post-list view model.
 */
package app.ui.authorposts;

import android.os.Bundle;
import android.view.View;

import com.sytanix.trickbdapp.model.singlepost.Author;
import com.sytanix.trickbdapp.ui.dialogs.authorposts.AuthorDialog;

import app.callbacks2.PostListFragment;
import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.PostListViewModel;
import playlist.NetworkRepository;

/**
 * The published posts of the author the hosting AuthorDialog shows.
 */
public class AuthorPostsFragment extends PostListFragment {

    /**
     * Must be non-null by onViewCreated, which writes to it; both createViewModel methods return
     * it as is.
     */
    public NetworkRepository authorPosts;

    @Override
    public BaseViewModel2 createViewModel() {
        return authorPosts;
    }

    @Override
    public PostListViewModel createViewModel2() {
        return authorPosts;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent must be an AuthorDialog, or the cast throws. Slug "abc" gives the key
        // "author_abc_" followed by the status. Both fields are set before reload so it fetches
        // for this author.
        Author author = ((AuthorDialog) getParentFragment()).errdetails;
        authorPosts.slug = author.getSlug();
        authorPosts.categoryId = "author_" + author.getSlug() + "_" + authorPosts.status;
        authorPosts.reload();
    }
}
