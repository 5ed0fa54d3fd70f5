/*
 * The home post list. It returns one HomePostsViewModel for both view-model hooks, reads no
 * arguments and starts no reload of its own.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.PostListViewModel;
import app.viewmodel.HomePostsViewModel;

public class HomePostsFragment extends app.callbacks2.PostListFragment {

    public HomePostsViewModel viewModel8;

    @Override
    public BaseViewModel2 createViewModel() {
        return viewModel8;
    }

    @Override
    public PostListViewModel createViewModel2() {
        return viewModel8;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing is added after the base class's view setup.
        super.onViewCreated(view, savedInstanceState);

    }
}
