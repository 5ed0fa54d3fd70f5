/*
 * Connects three kinds of callback to their owner screens: LiveData values through onChanged, a
 * finished gms Task through onComplete, and RxJava errors through accept. The constructor stores
 * the owner with a mode code that only onChanged reads. onComplete always expects a HomeActivity,
 * and accept always expects a NotificationManager2.
 */
package app.callbacks2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

import java.util.ArrayList;

import viewmodel.NotificationManager2;

public final class DataCallbackHandler implements Observer, com.google.android.gms.tasks.OnCompleteListener, io.reactivex.functions.Consumer {

    public final int mode;
    public final Object owner;


    //Post List Fragment
    public DataCallbackHandler(@NonNull PostListFragment owner) {
        this.mode = 0;
        this.owner  = owner;
    }

    //Home Activity
    public DataCallbackHandler(@NonNull HomeActivity owner) {
        this.mode = 1;
        this.owner = owner;
    }

    //Post Process Fragment
    public DataCallbackHandler(@NonNull PostProcessFragment owner) {
        this.mode = 2;
        this.owner = owner;
    }


    //Notification Manager
    public DataCallbackHandler(@NonNull NotificationManager2 owner) {
        this.mode = 3;
        this.owner = owner;
    }


    //Upload Media Dialog
    public DataCallbackHandler(@NonNull UploadMediaDialog owner) {
        this.mode = 4;
        this.owner = owner;
    }


    @Override
    public void onChanged(@Nullable Object o) {
        switch (this.mode) {
            case 0: {
                final PostListFragment ui = (PostListFragment) owner;
                ArrayList posts = (ArrayList) o;
                // Hands the new page to PostListFragment.appendPosts, the same path
                // MenuAndDataHandler mode 0 uses.
                PostListFragment.appendPosts(ui, posts);
            }
            break;
            case 2: {
                final PostProcessFragment ui = (PostProcessFragment) owner;
                Boolean state = (Boolean) o;
                // True hides the success, home and profile views, starts the loading animation and
                // shows publishing. False swaps publishing back for home and profile.
                // CommentEventHandler mode 1 cancels the animation when an error is raised.
                if (state) {
                    ui.postpublishsuccess.setVisibility(View.GONE);
                    ui.home.setVisibility(View.GONE);
                    ui.profile.setVisibility(View.GONE);
                    ui.loading.playAnimation();
                    ui.publishing.setVisibility(View.VISIBLE);
                } else {
                    ui.publishing.setVisibility(View.GONE);
                    ui.home.setVisibility(View.VISIBLE);
                    ui.profile.setVisibility(View.VISIBLE);
                }
            }
            break;
            // Every mode without its own case arrives here; the owner is cast to
            // UploadMediaDialog, and the value toggles its empty view.
            default: {
                final UploadMediaDialog ui = (UploadMediaDialog) owner;
                Boolean isEmpty = (Boolean) o;
                if (isEmpty) {
                    ui.empty.setVisibility(View.VISIBLE);
                } else {
                    ui.empty.setVisibility(View.GONE);
                }
            }
            break;
        }
    }


    @Override
    public void onComplete(@NonNull com.google.android.gms.tasks.Task task) {
        final HomeActivity ui = (HomeActivity) owner;
        if (task.isSuccessful()) {
            // The fetched values are activated before applyRemoteConfig reads the store, so it
            // sees the new values.
            ui.viewModel.dataManager.getStore().activateFetched();
            // A successful fetch clears the session's update-UI flag.
            ui.sessionPrefs.setUpdateUi(false);
            ui.applyRemoteConfig(ui.viewModel.dataManager.getStore(), true);
        }
        else {
            if (ui.sessionPrefs.isUpdateUi()) {
                ui.sessionPrefs.setUpdateUi(true);
            }
            if (ui.sessionPrefs.isForceUpdateUi()) {
                ui.sessionPrefs.setForceUpdateUi(true);
            }
            // On failure the store is applied as it stands, with false.
            ui.applyRemoteConfig(ui.viewModel.dataManager.getStore(), false);
        }
    }

    @Override
    public void accept(@NonNull Object o) {
        final NotificationManager2 ui = (NotificationManager2) owner;
        Throwable error = (Throwable) o;
        ui.loginLoading.postValue(false);
        ui.registerLoading.postValue(false);
        ui.showMessage(R.string.loginfailed);
    }
}
