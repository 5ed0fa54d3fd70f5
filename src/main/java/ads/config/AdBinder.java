/*
 * Binder interface reporting whether a wrapped view is attached, and exposing a view wrapper, body
 * text and a video controller.
 */
package ads.config;

import android.os.IInterface;

import dynamic.WrappedObject;

public interface AdBinder extends IInterface {
    boolean isViewAttached(WrappedObject wrapper);

    WrappedObject getViewWrapper();

    String getBodyText();

    VideoControllerHandle getVideoController();
}
