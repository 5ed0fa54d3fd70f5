/*
 * Handles swipe refresh for a post list, LiveData updates for pending publishing and upload
 * progress, and RxJava results for reporting and registration. The constructor picks a target and
 * a kind. onRefresh always casts to BaseFragment. onChanged and accept switch on kind and send
 * unmatched kinds to their default branch, UploadMediaDialog and NotificationManager2
 * respectively.
 */
package app.callbacks2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewmodel.NotificationManager2;
import viewmodel.DownloadManager;
import app.posts.viewmodel.PostListViewModel;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.User.Register;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;

public final class RefreshObserver implements SwipeRefreshLayout.OnRefreshListener, Observer,io.reactivex.functions.Consumer{
    public final Object target;
    // selects which target type the callbacks act on
    public final int kind;

    public RefreshObserver(BaseFragment baseFragment) {
        kind = 0;
        target = baseFragment;
    }



    public RefreshObserver(PostProcessFragment postProcessFragment) {
        kind = 1;
        target = postProcessFragment;
    }

    public RefreshObserver(UploadMediaDialog uploadMediaDialog) {
        kind = 4;
        target = uploadMediaDialog;
    }

    public RefreshObserver(DownloadManager downloadManager) {
        kind = 2;
        target = downloadManager;
    }

    public RefreshObserver(NotificationManager2 notificationManager) {
        kind = 3;
        target = notificationManager;
    }

    @Override
    public void onRefresh() {
        final BaseFragment baseFragment = ((BaseFragment) target);
        final PostListViewModel viewModel = baseFragment.viewModel3;
        // A swipe with posts already shown asks for more: for example, 10 loaded posts call
        // loadMore. With an empty list it reloads instead, so the first page is fetched.
        if (baseFragment.posts.size() > 0) {
            viewModel.loadMore();
        } else {
            viewModel.reload();
        }
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 1:{
                final Boolean enabled = (Boolean) o;
                final PostProcessFragment postfrag = (PostProcessFragment) target;
                if(enabled){
                    // marks the post as pending
                    postfrag.publishState = 1;
                    postfrag.communicator.setEnabled(true);
                    postfrag.mediaHelper.setPendingRefresh(true);
                    postfrag.showPostPublishError(postfrag.getString(R.string.postpending,"Post is"),postfrag.getString(R.string.postispending));
                }else{
                    // False hides the error banner, the same banner that CallbackObserver uses for
                    // the draft result.
                    postfrag.hidePostPublishError();
                }
                break;
            }


            default:{
                final Integer progress = (Integer) o;
                final UploadMediaDialog uploadMediaDialog = (UploadMediaDialog) target;
                // The upload card appears on the first progress value and stays visible; later
                // values only move the bar.
                if(uploadMediaDialog.uploadcard.getVisibility()==View.GONE){
                    uploadMediaDialog.uploadcard.setVisibility(View.VISIBLE);
                }
                uploadMediaDialog.progressBar.setProgress(progress);
                break;
            }

        }

    }

    @Override
    public  void accept(Object data) {
        switch (kind) {
            case 2:{
                // The Throwable is not inspected; every failure gives the same report-failed
                // message and clears the loading flag.
                final Throwable t = (Throwable) data;
                final DownloadManager reportPost = (DownloadManager) target;
                reportPost.showMessage(R.string.reportfailed);
                reportPost.loading.postValue(false);
                break;
            }

            default:{
                final Register register = (Register) data;
                final NotificationManager2 notificationManager = (NotificationManager2) target;
                // Only a case-insensitive ok status counts as success, and only that branch posts
                // userState true; the rejected branch leaves userState untouched.
                if (register.getStatus().equalsIgnoreCase("ok")) {
                    notificationManager.showMessage(R.string.registerdone);
                    notificationManager.registerLoading.postValue(false);
                    notificationManager.userState.postValue(true);
                } else {
                    // The refused form comes back, with the site's message, to be corrected.
                    notificationManager.showError(register.getError());
                    notificationManager.registerLoading.postValue(false);
                }
                break;
            }
        }

    }


}
