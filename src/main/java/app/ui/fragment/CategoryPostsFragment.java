/*
 * Shows the posts of one category. When the view is created, it reads the int "catid" argument,
 * stores it on the view model as a string and reloads. Both view-model hooks return the same
 * CategoryPostsViewModel.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import app.callbacks2.PostListFragment;
import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.PostListViewModel;
import app.viewmodel.CategoryPostsViewModel;

public class CategoryPostsFragment extends PostListFragment {

    public CategoryPostsViewModel viewModel7;

    @Override
    public BaseViewModel2 createViewModel() {
        return viewModel7;
    }

    @Override
    public PostListViewModel createViewModel2() {
        return viewModel7;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            // getInt returns 0 when the key is absent, so a bundle without "catid" loads category
            // "0".
            int catId = b.getInt("catid");
            // For example, 42 is stored as "42".
            viewModel7.categoryId = String.valueOf(catId);
            viewModel7.reload();
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
