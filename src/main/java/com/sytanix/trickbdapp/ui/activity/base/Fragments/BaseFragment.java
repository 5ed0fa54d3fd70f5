/*
 * Adds to BaseNativeAdFragment a post list whose adapter shares the posts field, with a scroll
 * listener, swipe refresh and ten observers on the PostListViewModel's LiveData, followed by the
 * parent's observers. onViewCreated lets the parent run first and only then sets viewModel3, so
 * any call to observeViewModel needs that assignment to have happened. showError stops the refresh
 * spinner and removes the footer. It then shows the retry view when no posts are loaded, or posts
 * a message when some are. The host must implement Communicator; views are unbound in
 * onDestroyView and the adapter is released in onDestroy.
 */
package com.sytanix.trickbdapp.ui.activity.base.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapters.BasePostAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.callbacks.DispatchObserver;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;

import interfaces.Communicator;
import presenters.PostPresenter;

import java.util.ArrayList;

import app.callbacks2.ActionClickListener;
import app.callbacks2.CallbackObserver;
import app.callbacks2.DialogStateObserver;
import app.callbacks2.MultiEventObserver;
import app.callbacks2.PostStateObserver;
import app.callbacks2.PreferenceObserver;
import app.callbacks2.PresenterHolder;
import app.callbacks2.RefreshHandler;
import app.callbacks2.RefreshObserver;
import app.callbacks2.RefreshStateObserver;
import app.callbacks2.SettingsObserver;
import app.callbacks2.ViewStateObserver;

import androidx.core.view.ViewCompat;

import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.PostListViewModel;

/**
 * Paged post list with swipe refresh, a progress footer row and a retry view. Its view model comes
 * from createViewModel2.
 */
public abstract class BaseFragment<A extends BasePostAdapter> extends BaseNativeAdFragment implements PostPresenter {

    public static final int defaultValue = 0;

    /**
     * Footer row inflated in onCreateView; hideProgress removes it from adapter.extraViews.
     */
    public View progressLayout;

    public A adapter;
    public ArrayList<Post> posts = new ArrayList<>();
    public Unbinder unbinder;

    public Communicator communicator;

    /**
     * Set in onViewCreated after super returns; null before that.
     */
    public PostListViewModel viewModel3;

    @BindView(R.id.listView)
    public RecyclerView recyclerView;

    @BindView(R.id.shimmer_loading)
    public ShimmerFrameLayout progressView;

    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.errorwithretry)
    public ErrorWithRetry errorwithretry;

    @BindView(R.id.empty)
    public EmptyView empty;

    @Override
    public void observeViewModel() {
        // Every observer here is bound to this fragment's lifecycle and is built on this fragment.
        viewModel3.requestInProgress.observe(this, new RefreshHandler(this));
        viewModel3.isEmpty.observe(this, new DialogStateObserver(this));
        viewModel3.isLoading.observe(this, new RefreshStateObserver(this));
        viewModel3.refreshStateLive.observe(this, new DispatchObserver(this));
        viewModel3.noInternet.observe(this, new ViewStateObserver(this));
        viewModel3.isRefreshing.observe(this, new ActionClickListener(this));
        viewModel3.requestError.observe(this, new PreferenceObserver(this));
        viewModel3.serverError.observe(this, new SettingsObserver(this));
        viewModel3.stateLive.observe(this, new MultiEventObserver(this));
        viewModel3.message.observe(this, new PostStateObserver(this));
        super.observeViewModel();
    }

    public abstract PostListViewModel createViewModel2();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            communicator = (Communicator) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement Communicator");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Ends the pull-to-refresh spinner; showError calls it.
     */
    public final void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void hideProgress() {
        // Nothing happens unless the footer is in extraViews; detaching it from its parent too
        // lets it be added again later without the already-has-a-parent error.
        if (adapter.extraViews.contains(progressLayout)) {
            adapter.extraViews.remove(progressLayout);
            if (progressLayout.getParent() != null) ((ViewGroup) progressLayout.getParent()).removeView(progressLayout);
        }
    }

    public void reload() {
        // Delegates to viewModel3.loadMore; subclasses may override.
        viewModel3.loadMore();
    }

    public final void showError() {
        // Retry events go to a CallbackObserver built on this fragment.
        errorwithretry.setRetryListener(new CallbackObserver(this));
        stopRefreshing();
        hideProgress();
        // With an empty list the full retry view appears; with, say, 20 posts already shown, the
        // list stays and only the network error message is posted.
        if (posts.size() == 0)
            errorwithretry.setVisibility(View.VISIBLE);
        else
            viewModel3.showMessage(R.string.interneterrdetails);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, layout);
        adapter = createAdapter();
        // Inflated with a null parent because it is attached later through the adapter's extra
        // views; getActivity must be non-null here.
        progressLayout = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.progress, null, false);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(lm);
        // The adapter gets this same list, so filling posts fills the adapter's data.
        adapter.posts = posts;
        recyclerView.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        recyclerView.addOnScrollListener(new PresenterHolder(this));
        swipeRefreshLayout.setOnRefreshListener(new RefreshObserver(this));

        return layout;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onDestroy() {
        // onDestroy follows onDestroyView, so the adapter is already detached when it is released.
        adapter.release();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached while recyclerView is still bound; unbind then nulls the view
        // fields.
        recyclerView.setAdapter(null);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        communicator = null;
    }

    @Override
    public BaseViewModel2 observeDataViewModel() {
        // Builds a view model separate from viewModel3 by calling createViewModel2.
        return createViewModel2();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This is the second call to createViewModel2 during view setup; the first comes through
        // observeDataViewModel from the parent.
        viewModel3 = createViewModel2();
    }

    /**
     * Called in onCreateView before the posts list is attached.
     */
    public abstract A createAdapter();
}
