/*
 * A category list screen whose search view is hidden through shouldShowSearch, while its query
 * hint names a category search. observeData keeps the base class's observers and adds two more: a
 * ViewEventHandler for the category list and a handler that passes text messages to the host
 * communicator.
 */
package app.ui.fragment;

import android.os.Bundle;

import app.callbacks2.ViewEventHandler;
import app.posts.viewmodel.CategoryViewModelBase;
import app.ui.adapters.BaseCategoryAdapter;
import app.ui.adapters.CategoryAdapter2;
import app.viewmodel.SecondaryBaseViewModel;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseCategoryFragment;

public class CategoryListFragment extends BaseCategoryFragment {
    public static final int NONE = 0;

    public SecondaryBaseViewModel viewModel10;
    public CategoryAdapter2 adapter5;

    @Override
    public void observeData() {
        super.observeData();
        viewModel10.categories.observe(this, new ViewEventHandler(this));
        // The bell's "you will (not) be notified" message, shown by the host.
        viewModel10.textMessage.observe(this, message -> {
            // getContentIfNotHandled returning null means there is no message to show, so nothing
            // is passed on.
            String text = message.getContentIfNotHandled();
            if (text != null) communicator.showMessage(text);
        });
    }

    @Override
    public CategoryViewModelBase createViewModel() {
        return viewModel10;
    }

    @Override
    public BaseCategoryAdapter createAdapter() {
        return adapter5;
    }

    @Override
    public void initViews() {
        _searchView.setQueryHint(getString(R.string.searchforcategory));
    }

    @Override
    public boolean shouldShowSearch() {
        // Returns false, whereas CategoryPickerFragment returns true.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
