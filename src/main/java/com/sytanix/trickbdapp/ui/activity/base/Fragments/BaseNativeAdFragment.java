/*
 * Base fragment that, once its view exists, gets a view model from the subclass hook and requests
 * one native ad with it. onViewCreated runs the parent setup and stores the result of
 * observeDataViewModel in viewModel. It then builds an AdLoader for the data manager's ad unit,
 * with a UiCallback for the loaded ad and a NativeAdFragmentCallback as listener. onDestroyView
 * clears the listener field.
 */
package com.sytanix.trickbdapp.ui.activity.base.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ui.adapters.BasePostAdapter;

import butterknife.BindView;

import app.callbacks.UiCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.TemplateView;

import app.callbacks2.BasePostActivity;
import app.callbacks2.NativeAdFragmentCallback;
import app.posts.viewmodel.BaseViewModel2;
import android.os.RemoteException;

public abstract class BaseNativeAdFragment<A extends BasePostAdapter> extends BasePostActivity {
    public AdListener adListener;

    /**
     * Bound by ButterKnife, so the layout must contain adView.
     */
    @BindView(R.id.adView)
    public TemplateView adView;

    @Override
    public void onDestroyView() {
        adListener = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after super and before the ad setup, which reads the data manager from it.
        viewModel = observeDataViewModel();


        adListener = new NativeAdFragmentCallback(this);

        // Build a native ad loader for the configured ad unit and request an ad.
        Context context = requireActivity().getApplicationContext();
        String adUnit = viewModel.dataManager.getRecentNative();
        UiCallback onUnifiedNativeAd = new UiCallback(this);
        // The loader is local and not kept, and the ad is requested at once, whatever the list's
        // state.
        AdLoader adLoader = new AdLoader.Builder(context, adUnit)
                .forUnifiedNativeAd(onUnifiedNativeAd)
                .withAdListener(adListener)
                .build();

        AdRequest request = new AdRequest.Builder().build();
        adLoader.loadAd(request);
    }

    /**
     * Subclasses return the view model whose data manager supplies the ad unit.
     */
    public abstract BaseViewModel2 observeDataViewModel();
}
