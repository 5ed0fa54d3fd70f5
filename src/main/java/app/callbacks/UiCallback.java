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
import c9.TemplateStyle;
import app.callbacks.t_2;
import l8.DownloadManager;
import app.callbacks2.CommentEventHandler;
import app.callbacks2.FragmentEventHandler;
import app.callbacks2.MenuAndDataHandler;
import y8.NotificationManager2;

/**
 * Callback for native ads, comment counts, login results, loaded posts
 * and the media loading state.
 */
public final class UiCallback implements p.a_2, v3.j_2.a_2, androidx.lifecycle.Observer, m9.b_2 {

    public final Object target;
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
    public Object a(final Object input) {
        ((t_2) target).i();
        return null;

    }

    @Override
    public void c(v3.j_2 nativeAd) {
        TemplateView template = ((BaseNativeAdFragment) target).adView;
        TemplateStyle styles = new TemplateStyle();
        template.setVisibility(View.VISIBLE);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }


    @Override
    public void d(Object value) {
        switch (kind) {
            case 3:
                ((DownloadManager) target).commentCount.h(((CommentCount) value).getPost().getCommentCount());
                return;
            default: {
                final UserLogin data = (UserLogin) value;
                ((NotificationManager2) target).dataManager.setLogin(data);
                if (data.getStatus().equalsIgnoreCase("ok")) {
                    ((NotificationManager2) target).showMessage(R.string.logindone);
                    ((NotificationManager2) target).loading.h(false);
                    ((NotificationManager2) target).loggedIn.h(true);
                    i9.e_2 nonceRequest = ((NotificationManager2) target).dataManager.getreportnonce(((NotificationManager2) target).dataManager.getLogin().getCookie())
                            .h(((NotificationManager2) target).schedulers.io())
                            .e(((NotificationManager2) target).schedulers.ui());
                    q9.f_2 nonceObserver = new q9.f_2<>(
                            new FragmentEventHandler((NotificationManager2) target),
                            new EventObserver((NotificationManager2) target),
                            o9.a_2.b,
                            o9.a_2.c
                    );
                    nonceRequest.a(nonceObserver);
                    ((NotificationManager2) target).disposables.b(nonceObserver);
                    ((NotificationManager2) target).fetchNonce("create_post");
                    ((NotificationManager2) target).fetchNonce("update_post");
                    ((NotificationManager2) target).fetchNonce("delete_post");
                    if (!TextUtils.isEmpty(((NotificationManager2) target).dataManager.getGcmId())) {
                        ((NotificationManager2) target).dataManager.setGcmIdSent(true);
                        i9.e_2 metaRequest = ((NotificationManager2) target).dataManager.update_user_meta
                                (((NotificationManager2) target).dataManager.getLogin().getCookie(),
                                        "gcmid", ((NotificationManager2) target).dataManager.getGcmId())
                                .h(((NotificationManager2) target).schedulers.io())
                                .e(((NotificationManager2) target).schedulers.ui());
                        q9.f_2 metaObserver = new q9.f_2<>(
                                new MenuAndDataHandler((NotificationManager2) target),
                                new CommentEventHandler((NotificationManager2) target),
                                o9.a_2.b,
                                o9.a_2.c
                        );
                        metaRequest.a(metaObserver);
                        ((NotificationManager2) target).disposables.b(metaObserver);
                    } else
                        ((NotificationManager2) target).gcmIdPending = true;

                } else {
                    ((NotificationManager2) target).showMessage(R.string.userorpasserr);
                    ((NotificationManager2) target).loading.h(false);
                    ((NotificationManager2) target).loggedIn.h(false);
                }
                return;
            }
        }
    }

    @Override
    public void onChanged(Object value) {

        switch (kind) {
            case 2:
                ((PostProcessFragment) target).post = (SinglePost) value;
                return;
            default:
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
