/*
 * Custom frame that inflates native_ad_template and binds its icon, headline, body and button to
 * the UnifiedNativeAdView. setNativeAd copies the ad's texts and icon into those views, then
 * registers the ad on the ad view.
 */
package com.sytanix.trickbdapp.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.sytanix.trickbdapp.R;

import widget.TemplateStyle;

/**
 * Holds one native ad in a list or a post: its icon, headline, body and call to action, shown in
 * the ad view of layout native_ad_template.
 */
public class TemplateView extends FrameLayout {
    public TemplateStyle styles;
    public UnifiedNativeAdView adView;
    public ImageView icon;
    public TextView headline;
    public TextView body;
    public Button callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.native_ad_template, this);
        adView = findViewById(R.id.native_ad_view);
        icon = findViewById(R.id.ad_icon);
        headline = findViewById(R.id.ad_headline);
        body = findViewById(R.id.ad_body);
        callToAction = findViewById(R.id.ad_call_to_action);
        // Registering each asset view with the ad view lets the ad SDK count clicks on these views
        // as clicks on the ad.
        adView.setIconView(icon);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
    }

    public void setStyles(TemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        NativeAd.Image image = nativeAd.getIcon();
        // For an ad with no icon, the image is cleared and the view is hidden, so no empty space
        // is left for it.
        icon.setImageDrawable(image == null ? null : image.getDrawable());
        icon.setVisibility(image == null ? GONE : VISIBLE);
        // Called last, after every asset view already holds this ad's content.
        adView.setNativeAd(nativeAd);
    }
}
