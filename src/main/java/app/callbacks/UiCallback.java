/*
 * Routes results for five targets through one class: the constructor fixes kind and target, and
 * each listener method casts target to the type its branch expects. A loaded native ad is shown in
 * the ad fragment's template; accept either posts a comment count or handles a login reply, and
 * onChanged either stores a loaded post or toggles the upload dialog's loading views. The login
 * branch is the longest path: it stores the reply, reports success or failure through LiveData,
 * and on success starts a report-nonce request, three nonce fetches and, when an FCM token exists,
 * a user-meta update.
 */
package app.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.Comments.CommentCount;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseNativeAdFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;
import com.sytanix.trickbdapp.ui.widgets.TemplateView;

import app.ui.adapters.EventObserver;
import widget.TemplateStyle;
import viewmodel.DownloadManager;
import app.callbacks2.CommentEventHandler;
import app.callbacks2.FragmentEventHandler;
import app.callbacks2.MenuAndDataHandler;
import viewmodel.NotificationManager2;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Callback for native ads, comment counts, login results, loaded posts
 * and the media loading state.
 */
public final class UiCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener, androidx.lifecycle.Observer, Consumer {

    public final Object target;
    /**
     * Set once per constructor (1 ad fragment, 2 post fragment, 3 DownloadManager, 4
     * NotificationManager2, 5 upload dialog) and used to pick the branch in accept and onChanged.
     */
    public final int kind;

    public UiCallback(BaseNativeAdFragment baseNativeAdFragment) {
        kind = 1;
        this.target = baseNativeAdFragment;
    }

    public UiCallback(PostProcessFragment postProcessFragment) {
        kind = 2;
        this.target = postProcessFragment;
    }

    public UiCallback(UploadMediaDialog uploadMediaDialog) {
        kind = 5;
        this.target = uploadMediaDialog;
    }

    public UiCallback(DownloadManager mainViewModel) {
        kind = 3;
        this.target = mainViewModel;
    }


    public UiCallback(NotificationManager2 mainViewModel) {
        kind = 4;
        this.target = mainViewModel;
    }


    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // kind is not checked here, so only an instance built from the ad fragment can take this
        // call.
        TemplateView template = ((BaseNativeAdFragment) target).adView;
        TemplateStyle styles = new TemplateStyle();
        // The template is made visible first, then a fresh default style is applied before the ad
        // is bound to it.
        template.setVisibility(View.VISIBLE);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }


    @Override
    public void accept(Object value) {
        switch (kind) {
            // value must be a CommentCount; postValue lets the count be published from a
            // background thread.
            case 3:
                ((DownloadManager) target).commentCountData.postValue(((CommentCount) value).getPost().getCommentCount());
                return;
            // Reached by kind 4; any other kind but 3 fails on the cast below.
            default: {
                // The reply is stored before its status is checked, so a refused login also
                // replaces the stored one.
                final UserLogin data = (UserLogin) value;
                ((NotificationManager2) target).dataManager.setUserLogin(data);
                // The match is case-insensitive; any other status takes the else branch, which
                // shows the error message, stops loading and posts false as the result.
                if (data.getStatus().equalsIgnoreCase("ok")) {
                    ((NotificationManager2) target).showMessage(R.string.logindone);
                    ((NotificationManager2) target).loginLoading.postValue(false);
                    ((NotificationManager2) target).loginResult.postValue(true);
                    // The cookie is read back from the login just stored; the request runs on io,
                    // delivers on ui, and its subscription is kept in disposables with empty
                    // completion and subscribe handlers.
                    Observable nonceRequest = ((NotificationManager2) target).dataManager.getreportnonce(((NotificationManager2) target).dataManager.getUserLogin().getCookie())
                            .subscribeOn(((NotificationManager2) target).schedulers.io())
                            .observeOn(((NotificationManager2) target).schedulers.ui());
                    ((NotificationManager2) target).disposables.add(nonceRequest.subscribe(
                            new FragmentEventHandler((NotificationManager2) target),
                            new EventObserver((NotificationManager2) target),
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()
                    ));
                    ((NotificationManager2) target).fetchNonce("create_post");
                    ((NotificationManager2) target).fetchNonce("update_post");
                    ((NotificationManager2) target).fetchNonce("delete_post");
                    // TextUtils.isEmpty is true for both null and an empty token; without a token
                    // nothing is sent and only gcmIdPending is set.
                    if (!TextUtils.isEmpty(((NotificationManager2) target).dataManager.getFcmToken())) {
                        ((NotificationManager2) target).dataManager.setGcmBind(true);
                        // The bind flag is already set before this request answers; the token is
                        // sent under the key gcmid with the stored cookie.
                        Observable metaRequest = ((NotificationManager2) target).dataManager.update_user_meta
                                (((NotificationManager2) target).dataManager.getUserLogin().getCookie(),
                                        "gcmid", ((NotificationManager2) target).dataManager.getFcmToken())
                                .subscribeOn(((NotificationManager2) target).schedulers.io())
                                .observeOn(((NotificationManager2) target).schedulers.ui());
                        ((NotificationManager2) target).disposables.add(metaRequest.subscribe(
                                new MenuAndDataHandler((NotificationManager2) target),
                                new CommentEventHandler((NotificationManager2) target),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()
                        ));
                    } else
                        ((NotificationManager2) target).gcmIdPending = true;

                } else {
                    ((NotificationManager2) target).showMessage(R.string.userorpasserr);
                    ((NotificationManager2) target).loginLoading.postValue(false);
                    ((NotificationManager2) target).loginResult.postValue(false);
                }
                return;
            }
        }
    }

    @Override
    public void onChanged(Object value) {

        // Kind 2 receives a SinglePost and simply replaces the fragment's post; the default branch
        // serves kind 5.
        switch (kind) {
            case 2:
                ((PostProcessFragment) target).post = (SinglePost) value;
                return;
            default:
                // True means loading: the empty view and error are hidden and progress shown;
                // false only hides progress and leaves the empty view and error as they are.
                if ((boolean) value) {
                    ((UploadMediaDialog) target).empty.setVisibility(View.GONE);
                    ((UploadMediaDialog) target).hideError();
                    ((UploadMediaDialog) target).media_progress.setVisibility(View.VISIBLE);
                } else {
                    ((UploadMediaDialog) target).media_progress.setVisibility(View.GONE);
                }
                return;
        }
    }
}
