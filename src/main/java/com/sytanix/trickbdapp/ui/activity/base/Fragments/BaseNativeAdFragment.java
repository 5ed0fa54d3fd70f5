package com.sytanix.trickbdapp.ui.activity.base.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import app.ui.adapters.BasePostAdapter;

import butterknife.BindView;

import app.callbacks.UiCallback;

import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.y5_2;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.widgets.TemplateView;

import app.callbacks2.BasePostActivity;
import app.callbacks2.NativeAdFragmentCallback;

import ads.config.dp;
import ads.config.np;
import ads.config.qv;
import ads.config.ry;
import ads.config.so;
import ads.config.x5_2;

/**
 * Base that requests one native ad every time its view is created. The ad unit id comes from the
 * view model's data manager.
 */
public abstract class BaseNativeAdFragment<A extends BasePostAdapter> extends BasePostActivity {
    public t3.a_2 adListener;

    @BindView(R.id.adView)
    public TemplateView adView;

    @Override
    public void onDestroyView() {
        // Dropped with the view. A new listener is built on the next onViewCreated.
        adListener = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before the ad unit id is read below. Subclasses supply it through
        // observeDataViewModel.
        viewModel = observeDataViewModel();


        adListener = new NativeAdFragmentCallback(this);

        // Build a native ad loader for the configured ad unit and request an ad.
        Context context = E0().getApplicationContext();
        String adUnit = viewModel.dataManager.getRecentNative();
        // The application context is used so the loader does not hold the fragment's host.
        a1.b_2.h(context, "context cannot be null");
        u5_2 adClient = dp.c();
        ry adOptions = new ry();
        np nativeAd = u5_2.a(context, false, new y5_2(adClient, context, adUnit, adOptions));

        UiCallback onUnifiedNativeAd = new UiCallback(this);
        try {
            nativeAd.x1(new qv(onUnifiedNativeAd));
        } catch (RemoteException e) {
            x5_2.f("Failed to add google native ad listener", e);
        }


        try {
            nativeAd.o3(new so(adListener));
        } catch (RemoteException e) {
            x5_2.f("Failed to set AdListener.", e);
        }


        t3.b_2 adLoader;
        try {
            adLoader = new t3.b_2(context, nativeAd.f1());
        } catch (RemoteException e) {
            x5_2.e("Failed to build AdLoader.", e);
            adLoader = null;
        }

        t3.c_2 request = new t3.c_2.a_2().a();
        adLoader.a(request);
    }
}
