/*
 * Binder interface for a native ad. It exposes the headline, body, call to action, price, icon,
 * images, media view, AdChoices content, video controller, adapter response and extras. It also
 * takes calls to track and untrack views, record impressions, handle clicks and destroy the ad,
 * plus two flags about overriding image clicks and click handling.
 */
package ads.config;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import dynamic.WrappedObject;

public interface NativeAdBinder extends IInterface {
    void trackViews(WrappedObject mediaViewWrapper, WrappedObject headlineViewWrapper, WrappedObject bodyViewWrapper);

    WrappedObject getIcon();

    List getImages();

    String getHeadline();

    String getBody();

    String getCallToAction();

    void destroy();

    void untrackView(WrappedObject mediaViewWrapper);

    VideoControllerHandle getVideoController();

    WrappedObject getMediaView() ;

    String getPrice();

    WrappedObject getAdChoicesContent();

    AdapterResponse getAdapterResponse();

    void recordImpression(WrappedObject mediaViewWrapper);

    void handleClick(WrappedObject mediaViewWrapper);

    boolean getOverrideImageClick();

    boolean getOverrideClickHandling();

    Bundle getExtras();
}
