package com.sytanix.trickbdapp.ui.activity.base.Fragments;

import app.ui.adapters.BasePostAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.y5_2;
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

import p0.c0_2;

import ads.config.dp;
import ads.config.np;
import ads.config.qv;
import ads.config.ry;
import ads.config.so;
import ads.config.x5_2;

import app.data.repository.UiUpdateCallback;

import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.ListViewModelBase;
import app.posts.viewmodel.PostActionConsumer;
import app.posts.viewmodel.PostReportConsumer;

/**
 * Post list fragment driven by ViewModel and DBAdapter. Because super.onViewCreated runs first,
 * this view builds two native ad loaders: the superclass's and its own below.
 */
public abstract class BaseDBFragment<ViewModel extends ListViewModelBase, DBAdapter extends BasePostAdapter>
        extends BaseNativeAdFragment {

    public boolean destroyed = false;
    public static final int defaultValue = 0;

    public y_2 lifecycleOwner;

    public ViewModel viewModel2;
    public DBAdapter adapter;

    public ArrayList<Post> posts;
    public Unbinder unbinder;

    public t3.a_2 adListener2;
    public t3.b_2 adLoader;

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
        // Observers are tied to this fragment's lifecycle. viewModel2 must already be set;
        // onViewCreated assigns it before calling this.
        viewModel2.updateEvent.d(this, new UiUpdateCallback(this));
        viewModel2.dialogState.d(this, new StateObserver(this));
        viewModel2.refreshState.d(this, new StatusObserver(this));
        super.observeViewModel();
    }

    @Override
    public void onBookmarkChanged(Post post, boolean bookmark) {
        // The view time is stamped for both adding and removing.
        post.setViewtime(new Date());
        if (bookmark) {
            // The post is marked bookmarked before the write finishes. The consumers receive the
            // same post for success and for failure.
            post.setBookmark(true);
            viewModel2.disposables.b(viewModel2.dataManager.countSince(post.getId(), new Date())
                    .e(viewModel2.schedulers.io())
                    .b(new PostActionConsumer(viewModel2, post), new PostReportConsumer(viewModel2, post)));
        } else {
            viewModel2.disposables.b(viewModel2.dataManager.deleteByName(post.getId())
                    .h(viewModel2.schedulers.io()).d(viewModel2.schedulers.ui()).e());
        }
    }


    @Override
    public void onPostClick(Post post) {
    }

    @Override
    public void onPostLongClick(Post post) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout from getLayoutResId must contain views with ids listView, empty, listlayout,
        // shimmer_loading and swipe_container, plus adView for the superclass binding.
        View layout = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, layout);
        adapter = createAdapter();
        // The adapter holds the same list object as posts, not a copy.
        adapter.posts = posts;
        LinearLayoutManager lm = new LinearLayoutManager(B());
        lm.k1(RecyclerView.VERTICAL);
        favlist.setLayoutManager(lm);
        favlist.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new UiObserver(this));
        c0_2.J(favlist, true);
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
        adapter.release();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Set once and never reset in this class.
        destroyed = true;
        adListener2 = null;
        favlist.setAdapter(null);
        unbinder.unbind();
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Must precede super.onViewCreated and observeViewModel, which both read view model state.
        // observeDataViewModel calls createViewModel2 again, so the superclass gets a second
        // instance.
        viewModel2 = createViewModel2();
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();


        // Kept in adListener2 so onDestroyView can drop it.
        adListener2 = new NoOpAdListener(this);

        // Build a native ad loader for the configured ad unit.
        Context context = E0().getApplicationContext();
        String adUnit = viewModel2.dataManager.getRecentNative();
        a1.b_2.h(context, "context cannot be null");
        u5_2 adClient = dp.c();
        ry adOptions = new ry();
        np nativeAd = u5_2.a(context, false, new y5_2(adClient, context, adUnit, adOptions));

        DispatchingObserver onUnifiedNativeAd = new DispatchingObserver(this);
        try {
            nativeAd.x1(new qv(onUnifiedNativeAd));
        } catch (RemoteException e) {
            x5_2.f("Failed to add google native ad listener", e);
        }


        try {
            nativeAd.o3(new so(adListener2));
        } catch (RemoteException e) {
            x5_2.f("Failed to set AdListener.", e);
        }


        try {
            adLoader = new t3.b_2(context, nativeAd.f1());
        } catch (RemoteException e) {
            x5_2.e("Failed to build AdLoader.", e);
            adLoader = null;
        }

        t3.c_2 request = new t3.c_2.a_2().a();
        // Only request an ad while the list is not scrolling.
        if (favlist.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
            adLoader.a(request);

    }

    @Override
    public BaseViewModel2 observeDataViewModel() {
        return createViewModel2();
    }


    public abstract ViewModel createViewModel2();

    public abstract DBAdapter createAdapter();

    public abstract int getLayoutResId();

    /**
     * The whole posts list travels as the "postlist" extra, and the activity is started with
     * request code 1.
     */
    @Override
    public void launchIntent(Intent intent) {
        intent.putExtra("postlist", posts);
        E0().startActivityForResult(intent, 1);
    }


}
