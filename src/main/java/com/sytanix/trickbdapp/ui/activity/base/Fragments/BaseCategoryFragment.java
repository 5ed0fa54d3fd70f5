/*
 * Base screen that lists categories in a RecyclerView with a fast scroller and a SearchView, and
 * leaves the adapter, the view model, extra view setup and whether post search is offered to
 * subclasses. onCreateView binds the views and creates the adapter. It then creates the view
 * model, which starts observing categoriesLive, and points the adapter's callback and the search
 * view's listeners at this fragment. Typing filters the adapter, and submitting a query opens a
 * search dialog when shouldShowSearch allows it. Toggling a category's notifications updates data
 * through the view model's data manager and changes a Firebase topic subscription keyed by the
 * category slug. onDestroyView unbinds the views, and onDestroy later clears the adapter's
 * callback and lists.
 */
package com.sytanix.trickbdapp.ui.activity.base.Fragments;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.BaseCategoryAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.categoies.Category;

import app.entity.Notification;
import com.google.firebase.messaging.FirebaseMessaging;

import app.base.BaseFragment2;

import interfaces.CategoryCallback;
import interfaces.Communicator;

import app.callbacks2.ResultObserver;
import app.callbacks2.ViewClickListener;

import androidx.core.view.ViewCompat;

import search.SearchDialogFragment;

import app.posts.viewmodel.CategoryViewModelBase;

public abstract class BaseCategoryFragment<Adapter extends BaseCategoryAdapter, ViewModel extends CategoryViewModelBase>
        extends BaseFragment2
        implements SearchView.OnQueryTextListener, SearchView.OnCloseListener, CategoryCallback {


    /**
     * ButterKnife sets these view fields in onCreateView and unbind sets them back to null in
     * onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.listView)
    public RecyclerView categorylist;

    @BindView(R.id.fastscroll)
    public FastScroller fastscroll;

    @BindView(R.id.searchfor)
    public TextView searchfor;

    @BindView(R.id.search)
    public SearchView _searchView;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls it to clear the bound views.
     */
    public Unbinder unbinder;
    public Adapter adapter;

    /**
     * Host activity, cast in onAttach and cleared in onDetach.
     */
    public Communicator communicator;

    /**
     * Set only by initViewModel, so it stays null until onCreateView reaches that call.
     */
    public ViewModel viewModel;

    @Override
    public void onNotificationToggle(Category category, boolean value) {
        // Store the subscription state, then follow or leave the category's push topic.
        if (value) {
            // Enabling builds a record with the category id and the enabled flag and passes it to
            // the data manager on the io scheduler; the subscription is kept in the view model's
            // disposables.
            Notification subscription = new Notification();
            subscription.catId = category.getId();
            subscription.enabled = value;
            viewModel.disposables.add(viewModel.dataManager.removeItem(subscription)
                    .subscribeOn(viewModel.schedulers.io()).subscribe());
        } else {
            // Disabling acts on stored data by category id on the io scheduler and delivers the
            // result on the ui scheduler, with no result or error handler.
            viewModel.disposables.add(viewModel.dataManager.deleteById(category.getId())
                    .subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui()).subscribe());
        }
        if (value) {
            // The topic name is the category slug, so subscribing and unsubscribing only pair up
            // if the slug stays the same.
            FirebaseMessaging.getInstance().subscribeToTopic(category.getSlug());
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(category.getSlug());
        }
        // The chosen message string takes the category title as its format argument.
        viewModel.showMessage(value ? getString(R.string.youwillbenotified, category.getTitle()) :
                getString(R.string.youwillnotbenotified, category.getTitle()));

    }

    public void observeData() {
        // This fragment is the lifecycle owner, so categoriesLive updates reach the ResultObserver
        // only while the fragment is active, and the observer is removed when the fragment is
        // destroyed.
        viewModel.categoriesLive.observe(this, new ResultObserver(this));
    }

    public final void showSearchDialog(final String text) {
        // The query is saved first and then handed to the dialog under the searchquery argument;
        // the dialog is shown in the child fragment manager with the SEARCH tag.
        viewModel.dataManager.saveSearchQuery(text);
        SearchDialogFragment dialogFragment = new SearchDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchquery", text);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getChildFragmentManager(), "SEARCH");
        // Clearing focus after the dialog opens leaves the search field without input focus.
        _searchView.clearFocus();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        View view = inflater.inflate(R.layout.category_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter exists before the view model is created, and its callback is set to this
        // fragment, so the adapter's CategoryCallback events arrive here.
        adapter = createAdapter();
        initViewModel();
        adapter.callback = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        categorylist.setLayoutManager(linearLayoutManager);
        categorylist.setAdapter(adapter);
        // The fast scroller is tied to the list only after the list has its adapter.
        fastscroll.setRecyclerView(categorylist);
        // The subclass hook runs after the list is wired and before the search view is configured.
        initViews();
        searchfor.setOnClickListener(new ViewClickListener(this));
        // the "search posts" row shows only on screens that offer post search
        searchfor.setVisibility(shouldShowSearch() ? View.VISIBLE : View.GONE);

        SearchManager searchManager =
                (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        // The search view uses the host activity's searchable configuration, stays expanded, and
        // reports queries and close events to this fragment.
        _searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        _searchView.setIconifiedByDefault(false);
        _searchView.setOnQueryTextListener(this);
        _searchView.setOnCloseListener(this);
        _searchView.clearFocus();
        ViewCompat.setNestedScrollingEnabled(categorylist, true);
        // A two-column grid replaces the linear manager set above, so the categories end up laid
        // out in two columns.
        categorylist.setLayoutManager(new GridLayoutManager(getContext(), 2));

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves menu items to other handlers.
        return false;
    }

    @Override
    public void onDestroy() {
        // onDestroy runs after onDestroyView, so the adapter outlives its RecyclerView; dropping
        // its callback and lists releases its references to this fragment and the data.
        adapter.callback = null;
        adapter.filtered = null;
        adapter.categories = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached while categorylist is still bound; unbind then sets the view
        // fields to null.
        categorylist.setAdapter(null);
        unbinder.unbind();
        super.onDestroyView();
    }




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host must implement Communicator; any other context fails here with a
            // ClassCastException.
            communicator = (Communicator) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnCategoryChanged");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDetach() {
        communicator = null;
        super.onDetach();
    }

    /**
     * Called from initViewModel on every onCreateView.
     */
    public abstract ViewModel createViewModel();

    /**
     * Read in onCreateView to decide searchfor's visibility, and again on each query submit.
     */
    public abstract boolean shouldShowSearch();

    /**
     * Called in onCreateView before the view model is created.
     */
    public abstract Adapter createAdapter();

    /**
     * Clicks are ignored here; subclasses override this to react.
     */
    @Override
    public void onCategoryClick(Category category) {

    }

    public abstract void initViews();

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only a screen that offers post search opens it.
        if (shouldShowSearch()) showSearchDialog(query);
        // Returning true marks the submit as handled, so the SearchView does not start its default
        // search action.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing narrows the categories.
        adapter.getFilter().filter(newText);
        // Runs on every change, including an empty string when the field is cleared.
        return true;
    }

    @Override
    public boolean onClose() {
        // Returning false keeps the SearchView's default close behaviour.
        return false;
    }

    /**
     * This is the only place viewModel is set, and observeData must follow it because observeData
     * reads viewModel.categoriesLive.
     */
    public final void initViewModel() {
        viewModel = createViewModel();
        observeData();
    }
}
