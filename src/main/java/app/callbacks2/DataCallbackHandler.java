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

/**
 * The mode picks the owner. HomeActivity (1) and NotificationManager2 (3) have no onChanged case
 * and would hit the UploadMediaDialog cast in default, so those instances serve only a() and d().
 */
public final class DataCallbackHandler implements Observer, a5.c_2, m9.b_2 {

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
                PostListFragment.updatePosts(ui, posts);
            }
            break;
            case 2: {
                final PostProcessFragment ui = (PostProcessFragment) owner;
                Boolean state = (Boolean) o;
                // On true, the success and navigation views are hidden before progress starts. On
                // false, home and profile come back but postpublishsuccess stays hidden.
                if (state) {
                    ui.postpublishsuccess.setVisibility(View.GONE);
                    ui.home.setVisibility(View.GONE);
                    ui.profile.setVisibility(View.GONE);
                    ui.progressHandler.start();
                    ui.publishing.setVisibility(View.VISIBLE);
                } else {
                    ui.publishing.setVisibility(View.GONE);
                    ui.home.setVisibility(View.VISIBLE);
                    ui.profile.setVisibility(View.VISIBLE);
                }
            }
            break;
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


    /**
     * HomeActivity only. On success the stored values may be refreshed before the config is
     * applied with true. On failure the flags are marked and the held config is applied with
     * false.
     */
    @Override
    public void a(@NonNull a5.h_2 task) {
        final HomeActivity ui = (HomeActivity) owner;
        if (task.n()) {
            p6.a_2 holder = ui.viewModel.remoteConfigProvider.getRemoteConfig();
            w4.u2_2 current         = holder.c.c();
            if (current != null) {
                w4.u2_2 newValues       = holder.d.c();
                // update is false only when both values exist and their c fields are equal; a
                // missing stored value always triggers the write.
                boolean update   = !(newValues != null && current.c.equals(newValues.c));
                if (update) {
                    holder.d.b(current)
                            .f(holder.b, new r4.g2_2(holder));
                }
            }
            // The failure flag is cleared before applyRemoteConfig runs, so it sees a successful
            // state.
            ui.sessionPrefs.setConfigFailed(false);
            ui.applyRemoteConfig(ui.viewModel.remoteConfigProvider.getRemoteConfig(), true);
        }
        else {
            // Each failure flag is set only when that part was required; otherwise a failure
            // leaves the flag as it was.
            if (ui.sessionPrefs.isConfigRequired()) {
                ui.sessionPrefs.setConfigFailed(true);
            }
            if (ui.sessionPrefs.isAbtRequired()) {
                ui.sessionPrefs.setAbtFailed(true);
            }
            ui.applyRemoteConfig(ui.viewModel.remoteConfigProvider.getRemoteConfig(), false);
        }
    }

    /**
     * NotificationManager2 only. The throwable is not inspected: any error clears both busy flags
     * and shows the login failure message.
     */
    @Override
    public void d(@NonNull Object o) {
        final NotificationManager2 ui = (NotificationManager2) owner;
        Throwable error = (Throwable) o;
        ui.isLoading.h(false);
        ui.isProcessing.h(false);
        ui.showMessage(R.string.loginfailed);
    }
}
