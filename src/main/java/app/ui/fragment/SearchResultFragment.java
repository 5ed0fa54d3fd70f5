/*
 * A search result list. When the view is created, it copies the "searchquery" argument into the
 * view model and reloads. Both view-model hooks return the same SearchPostsViewModel.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import app.callbacks2.PostListFragment;
import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.PostListViewModel;
import app.viewmodel.SearchPostsViewModel;

public class SearchResultFragment extends PostListFragment {

    public SearchPostsViewModel viewModel11;

    @Override
    public BaseViewModel2 createViewModel() {
        return viewModel11;
    }

    @Override
    public PostListViewModel createViewModel2() {
        return viewModel11;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            // getString returns null when the key is missing, and that null is stored and used for
            // the reload.
            String query = b.getString("searchquery");
            viewModel11.query = query;
            viewModel11.categoryId = query;
            viewModel11.reload();
        }
    }
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
