/*
 * Handles four kinds of callback for its owners: LiveData values in onChanged, a gms failure in
 * onFailure for HomeActivity, an RxJava value in accept for NotificationManager2, and the retry
 * button in onRetry for UploadMediaDialog. Only onChanged reads the mode code; every other method
 * casts the owner to one fixed type.
 */
package app.callbacks2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import viewmodel.NotificationManager2;
import app.ui.adapters.PostAdapter;
import callbacks.RetryCallback;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.ReportNonce;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

public final class FragmentEventHandler implements Observer, com.google.android.gms.tasks.OnFailureListener, io.reactivex.functions.Consumer, RetryCallback {

    public final int mode;
    public final Object owner;


    //Home Activity
    public FragmentEventHandler(@NonNull HomeActivity owner) {
        this.mode = 1;
        this.owner = owner;
    }
    //Post  Processing
    public FragmentEventHandler(@NonNull PostProcessFragment owner) {
        this.mode = 2;
        this.owner = owner;
    }
    //Notification Manager
    public FragmentEventHandler(@NonNull NotificationManager2 owner) {
        this.mode = 3;
        this.owner = owner;
    }

    //Upload Media Dialog
    public FragmentEventHandler(@NonNull UploadMediaDialog owner) {
        this.mode = 4;
        this.owner = owner;
    }


    //Post List
    public FragmentEventHandler(@NonNull PostListFragment owner) {
        this.mode = 0;
        this.owner = owner;
    }

    /**
     * The error view is hidden at once on the click. TRUE goes through postValue, so observers of
     * failureState see it on a later main-thread pass.
     */
    @Override
    public void onRetry() {
        final UploadMediaDialog ui = (UploadMediaDialog) owner;
        ui.errorwithretry.setVisibility(View.GONE);
        ui.viewModel.failureState.postValue(Boolean.TRUE);
    }


    @Override
    public void accept(@NonNull Object o) {
        final NotificationManager2 ui = (NotificationManager2) owner;
        ReportNonce reportNonce = (ReportNonce) o;
        // Only an ok status, in any letter case such as "OK", saves the nonce, sets nonceSaved and
        // calls checkCompleted. Any other status changes nothing.
        if (reportNonce.getStatus().equalsIgnoreCase("ok")) {
            ui.dataManager.setReport(reportNonce.getNonce());
            ui.nonceSaved = true;
            ui.checkCompleted();
        }
    }

    @Override
    public void onChanged(@Nullable Object o) {
        switch (this.mode) {
            case 0: {
                final PostListFragment ui = (PostListFragment) owner;
                Post post = (Post) o;
                PostAdapter adapter = (PostAdapter) ui.adapter;
                adapter.postIds.remove(post.getIdint());
                // The row is refreshed at getWithAdPosition, not at the post's index in a plain
                // post list.
                adapter.notifyItemChanged(post.getWithAdPosition());

            }
            break;
            // Every mode except 0 lands here with a PostProcessFragment owner. It works like
            // DataCallbackHandler mode 2 but also sets the wait text to the saving-as-draft
            // string.
            default:{
                final PostProcessFragment ui = (PostProcessFragment) owner;
                Boolean uploading = (Boolean) o;
                if (uploading) {
                    ui.postpublishsuccess.setVisibility(View.GONE);
                    ui.home.setVisibility(View.GONE);
                    ui.profile.setVisibility(View.GONE);
                    ui.loading.playAnimation();
                    ui.publishing.setVisibility(View.VISIBLE);
                    ui.waitdetails.setText(R.string.savingasdraft);
                } else {
                    ui.publishing.setVisibility(View.GONE);
                    ui.home.setVisibility(View.VISIBLE);
                    ui.profile.setVisibility(View.VISIBLE);
                }
            }
            break;
        }
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        final HomeActivity ui = (HomeActivity) owner;
        if (ui.sessionPrefs.isForceUpdateUi()) {
            ui.sessionPrefs.setForceUpdateUi(false);
        }
        ui.applyRemoteConfig(ui.viewModel.dataManager.getStore(), false);
    }
}
