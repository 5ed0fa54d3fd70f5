/*
 * One class serves four targets. Each constructor fixes kind and target, and each interface method
 * casts target to the single type it works on, so an instance is usable only through the method
 * that matches its constructor. apply belongs to the NotificationManager2 form and accept to the
 * DownloadManager form. onChanged serves either the post fragment or the upload dialog, chosen by
 * kind, and any other pairing fails with a ClassCastException.
 */
package app.callbacks;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import viewmodel.NotificationManager2;
import viewmodel.DownloadManager;

import java.util.ArrayList;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/** Callback for the post processing fragment, the media upload dialog,
 * failed likes and the stored login
 * */
public final class FragmentCallback implements androidx.arch.core.util.Function, androidx.lifecycle.Observer, Consumer, io.reactivex.functions.Function {
    public final Object target;
    /**
     * Fixed by the constructor (1 post fragment, 2 DownloadManager, 3 NotificationManager2, 4
     * upload dialog) and read only by onChanged.
     */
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
    public Object apply(Object input) {
        final UserLogin data = (UserLogin) input;
        // Only an accepted login is stored: a refused one has no user, and the current-user query
        // would return it first.
        if (!data.getStatus().equalsIgnoreCase("ok")) return Observable.just(data);
        // andThen emits the login only after the save completes on the io scheduler; a failed save
        // ends the stream with that error and the login is never emitted.
        final Completable completable = ((NotificationManager2) target).dataManager.saveUser(data).subscribeOn(((NotificationManager2) target).schedulers.io());
        final Observable postSingle = Observable.just(data);
        return completable.andThen(postSingle);
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                // value is unboxed as a Boolean, so a null value would throw here.
                if ((boolean) value) {
                    ((PostProcessFragment) target).publishState = 2;
                    ((PostProcessFragment) target).communicator.setEnabled(true);
                    ((PostProcessFragment) target).mediaHelper.setDraftRefresh(true);
                    // The literal text fills the format argument of the draftpost string.
                    String tvError = ((PostProcessFragment) target).getString(R.string.draftpost, "Post has been updated and");
                    ((PostProcessFragment) target).showPostPublishError(tvError, ((PostProcessFragment) target).getString(R.string.draftdetails));
                } else {
                    ((PostProcessFragment) target).hidePostPublishError();
                }
                return;
            }
            // Reached by kind 4; the whole list is replaced, so the adapter is told of a full data
            // change rather than a range update.
            default: {
                ((UploadMediaDialog) target).mediaItems.clear();
                ((UploadMediaDialog) target).mediaItems.addAll((ArrayList) value);
                ((UploadMediaDialog) target).adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * The error itself is ignored; postValue lets this run off the main thread and turns liking
     * back on after the failure.
     */
    @Override
    public void accept(Object error) {
        ((DownloadManager) target).showMessage(R.string.likfailed);
        ((DownloadManager) target).likeEnabled.postValue(true);
    }
}
