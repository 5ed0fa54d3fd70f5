/*
 * A category picker whose host Context must implement CategoryCallback. Each chosen category is
 * reported first to the view model and then to the host. onAttach stores the host as the listener,
 * and onDetach clears both the listener and the communicator before the base class detaches. The
 * search view is shown, with a hint for categories and posts.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import interfaces.CategoryCallback;
import app.callbacks2.ClickEventHandler;
import app.posts.viewmodel.CategoryViewModelBase;
import app.ui.adapters.BaseCategoryAdapter;
import app.ui.adapters.CategoryAdapter;
import app.viewmodel.PostsBaseViewModel;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.categoies.Category;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseCategoryFragment;

public class CategoryPickerFragment extends BaseCategoryFragment {
    public static final int NONE = 0;

    public PostsBaseViewModel viewModel9;
    public CategoryAdapter adapter4;

    public CategoryCallback listener;

    @Override
    public void onCategoryClick(Category category) {
        // The view model records the slug before the host is told. The listener is non-null only
        // between onAttach and onDetach.
        viewModel9.selectCategory(category.getSlug());
        listener.onCategoryClick(category);
    }

    @Override
    public void observeData() {
        super.observeData();
        viewModel9.categories.observe(this, new ClickEventHandler(this));
    }

    @Override
    public CategoryViewModelBase createViewModel() {
        return viewModel9;
    }

    @Override
    public BaseCategoryAdapter createAdapter() {
        return adapter4;
    }

    @Override
    public void initViews() {
        _searchView.setQueryHint(getString(R.string.searchforcategoryandpost));
    }

    @Override
    public boolean shouldShowSearch() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement CategoryCallback fails here. The new exception
            // carries the host's toString so the failing host can be identified.
            listener = (CategoryCallback )context;
        } catch (ClassCastException e){
            throw  new ClassCastException(context.toString() + ' ' + "must implement OnCategoryChanged");
        }
    }

    @Override
    public void onDetach() {
        // Once detached, the fragment no longer holds the host. A click arriving after this point
        // would find a null listener.
        listener = null;
        communicator = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
