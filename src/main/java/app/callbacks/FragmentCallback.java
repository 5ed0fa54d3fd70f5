package app.callbacks;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import y8.NotificationManager2;
import l8.DownloadManager;

import java.util.ArrayList;

/** Callback for the post processing fragment, the media upload dialog,
 * failed likes and the stored login
 * */
public final class FragmentCallback implements p.a_2, androidx.lifecycle.Observer, m9.b_2, m9.c_2 {
    public final Object target;
    public final int kind;


    public FragmentCallback(PostProcessFragment postProcessFragment) {
        kind = 1;
        this.target = postProcessFragment;
    }

    public FragmentCallback(UploadMediaDialog uploadMediaDialog) {
        kind = 4;
        this.target = uploadMediaDialog;
    }

    public FragmentCallback(DownloadManager mainViewModel) {
        kind = 2;
        this.target = mainViewModel;
    }


    public FragmentCallback(NotificationManager2 mainViewModel) {
        kind = 3;
        this.target = mainViewModel;
    }

    @Override
    public Object a(Object input) {
        final UserLogin data = (UserLogin) input;
        final i9.a_2 completable = ((NotificationManager2) target).dataManager.saveLogin(data).h(((NotificationManager2) target).schedulers.io());
        final i9.e_2 postSingle = i9.e_2.d(data);
        return new t9.a_2<>(completable, postSingle);
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                if ((boolean) value) {
                    ((PostProcessFragment) target).publishState = 2;
                    ((PostProcessFragment) target).communicator.setUpdated(true);
                    ((PostProcessFragment) target).mediaHelper.dataManager.setPostsChanged(true);
                    String tvError = ((PostProcessFragment) target).a0(R.string.draftpost, "Post has been updated and");
                    ((PostProcessFragment) target).showPostPublishError(tvError, ((PostProcessFragment) target).Z(R.string.draftdetails));
                } else {
                    ((PostProcessFragment) target).hidePostPublishError();
                }
                return;
            }
            default: {
                ((UploadMediaDialog) target).mediaList.addAll((ArrayList) value);
                ((UploadMediaDialog) target).mediaAdapter.b.b();
                return;
            }
        }
    }

    @Override
    public void d(Object error) {
        ((DownloadManager) target).showMessage(R.string.likfailed);
        ((DownloadManager) target).likeEnabled.h(true);
    }
}
