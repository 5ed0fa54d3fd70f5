package ownposts;

import android.os.Bundle;
import android.view.View;

import app.callbacks2.PostListFragment;
import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.PostListViewModel;
import datasource.RemoteDataSource;

/**
 * The logged-in author's drafts (the profile's third page). Its subclasses list the author's
 * published and pending posts the same way; all three open a post as the author's own.
 */
public class OwnPostListActivity extends PostListFragment {

    public RemoteDataSource ownPosts;

    @Override
    public BaseViewModel2 createViewModel() {
        return ownPosts;
    }

    @Override
    public PostListViewModel createViewModel2() {
        return ownPosts;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The author's slug is the user's nicename; the cache key keeps each status apart.
        ownPosts.slug = ownPosts.dataManager.getUserLogin().getUser().getNicename();
        ownPosts.categoryId = "author_" + ownPosts.slug + "_" + ownPosts.status;
        ownPosts.reload();
    }
}
