/*
 * Base post-list screen on top of BaseNativeAdFragment that takes its layout, adapter and view
 * model from subclasses. onCreateView inflates the subclass layout, binds the views and gives a
 * new adapter the shared posts list. onViewCreated creates viewModel2 before calling super,
 * registers this class's observers and then the parent's, and builds a second native ad loader.
 * That loader only requests an ad if the list is idle at that moment. Bookmark toggles go through
 * viewModel2's data manager on the io scheduler. observeDataViewModel calls createViewModel2
 * again, so the parent's view model comes from a separate call.
 */
package com.sytanix.trickbdapp.ui.activity.base.Fragments;

import app.ui.adapters.BasePostAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.widgets.EmptyView;

import java.util.ArrayList;
import java.util.Date;

import app.callbacks2.DispatchingObserver;
import app.callbacks2.NoOpAdListener;
import app.callbacks2.StateObserver;
import app.callbacks2.StatusObserver;
import app.callbacks2.UiObserver;

import androidx.core.view.ViewCompat;

import presenters.PostPresenter;

import app.data.repository.UiUpdateCallback;

import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.ListViewModelBase;
import app.posts.viewmodel.PostActionConsumer;
import app.posts.viewmodel.PostReportConsumer;
import android.os.RemoteException;

public abstract class BaseDBFragment<ViewModel extends ListViewModelBase, DBAdapter extends BasePostAdapter>
        extends BaseNativeAdFragment implements PostPresenter {

    /**
     * Set true in onDestroyView and never reset in this class.
     */
    public boolean destroyed = false;
    public static final int defaultValue = 0;

    public LifecycleOwner lifecycleOwner;

    /**
     * Assigned in onViewCreated from createViewModel2, before super runs.
     */
    public ViewModel viewModel2;
    public DBAdapter adapter;

    /**
     * The adapter reads this same list, and launchIntent sends its contents as an extra.
     */
    public ArrayList<Post> posts = new ArrayList<>();
    public Unbinder unbinder;

    /**
     * Listener and loader for the ad built in onViewCreated; onDestroyView drops the listener.
     */
    public AdListener adListener2;
    public AdLoader adLoader;

    @BindView(R.id.listView)
    public RecyclerView favlist;

    @BindView(R.id.empty)
    public EmptyView empty;

    @BindView(R.id.listlayout)
    public RelativeLayout listlayout;

    @BindView(R.id.shimmer_loading)
    public ShimmerFrameLayout progressView;

    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void observeViewModel() {
        // These observers use this fragment as lifecycle owner and are registered before the
        // parent's observers.
        viewModel2.requestInProgress.observe(this, new UiUpdateCallback(this));
        viewModel2.isEmpty.observe(this, new StateObserver(this));
        viewModel2.isLoading.observe(this, new StatusObserver(this));
        super.observeViewModel();
    }

    @Override
    public void setBookmark(Post post, boolean bookmark) {
        // Both branches stamp the view time with the current moment.
        post.setViewtime(new Date());
        if (bookmark) {
            post.setBookmark(true);
            // Bookmarking marks the post, then runs countSince for its id and the current time on
            // io; PostActionConsumer gets the result and PostReportConsumer gets any error.
            viewModel2.disposables.add(viewModel2.dataManager.countSince(post.getId(), new Date())
                    .subscribeOn(viewModel2.schedulers.io())
                    .subscribe(new PostActionConsumer(viewModel2, post), new PostReportConsumer(viewModel2, post)));
        } else {
            post.setBookmark(false);
            // Unbookmarking acts on stored data by the post id on io, observed on the ui scheduler
            // with no handlers.
            viewModel2.disposables.add(viewModel2.dataManager.deleteByName(post.getId())
                    .subscribeOn(viewModel2.schedulers.io()).observeOn(viewModel2.schedulers.ui()).subscribe());
        }
    }


    /**
     * No-op here; subclasses override.
     */
    @Override
    public void openPost(Post post) {
    }

    /**
     * No-op here; subclasses override.
     */
    @Override
    public void deletePost(Post post) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from getLayoutResId and must contain every view bound here, or binding
        // throws.
        View layout = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, layout);
        adapter = createAdapter();
        // The adapter shares this fragment's posts list rather than a copy.
        adapter.posts = posts;
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.VERTICAL);
        favlist.setLayoutManager(lm);
        favlist.setAdapter(adapter);
        // Pull-to-refresh events go to a UiObserver built on this fragment.
        swipeRefreshLayout.setOnRefreshListener(new UiObserver(this));
        ViewCompat.setNestedScrollingEnabled(favlist, true);
        return layout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onDestroy() {
        // Release happens after onDestroyView has already detached the adapter from favlist.
        adapter.release();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The flag and listener are cleared, and the adapter is detached, before unbind sets
        // favlist to null.
        destroyed = true;
        adListener2 = null;
        favlist.setAdapter(null);
        unbinder.unbind();
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Created before super so it is set for anything the parent setup reaches;
        // observeViewModel runs only after super has also set the parent's view model.
        viewModel2 = createViewModel2();
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();


        adListener2 = new NoOpAdListener(this);

        // Build a native ad loader for the configured ad unit.
        Context context = requireActivity().getApplicationContext();
        // The ad unit id comes from the data manager, and the loader uses the application context.
        String adUnit = viewModel2.dataManager.getRecentNative();
        DispatchingObserver onUnifiedNativeAd = new DispatchingObserver(this);
        adLoader = new AdLoader.Builder(context, adUnit)
                .forUnifiedNativeAd(onUnifiedNativeAd)
                .withAdListener(adListener2)
                .build();

        AdRequest request = new AdRequest.Builder().build();
        // Only request an ad while the list is not scrolling.
        if (favlist.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
            adLoader.loadAd(request);

    }

    @Override
    public BaseViewModel2 observeDataViewModel() {
        // Each call builds a new view model through createViewModel2, separate from viewModel2.
        return createViewModel2();
    }


    public abstract ViewModel createViewModel2();

    public abstract DBAdapter createAdapter();

    public abstract int getLayoutResId();

    @Override
    public void launchIntent(Intent intent) {
        // Posts are added as the postlist extra, and the host activity starts the intent with
        // request code 1, so the result returns to that activity's onActivityResult.
        intent.putExtra("postlist", posts);
        requireActivity().startActivityForResult(intent, 1);
    }


}
