/*
 * Handles a report response in one of two ways chosen at construction: for a list view model it
 * caches the post without looking at the response, and for a DownloadManager it applies a reported
 * status for an id.
 */
package app.posts.viewmodel;

import com.sytanix.trickbdapp.model.User.IsReported;
import com.sytanix.trickbdapp.model.postlist.Post;
import entity.CachedPost;
import viewmodel.DownloadManager;

import io.reactivex.functions.Consumer;

public final class PostReportConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final Object value;

    public PostReportConsumer(DownloadManager downloadManager, String id) {
        this.type = 1;
        this.target = downloadManager;
        this.value = id;
    }

    public PostReportConsumer(ListViewModelBase baseViewModel, Post post) {
        this.type = 0;
        this.target = baseViewModel;
        this.value = post;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                BaseViewModel2 viewModel = (ListViewModelBase) target;
                Post post = (Post) value;
                // the post is cached even when the request failed
                viewModel.dataManager.savePost(new CachedPost(post))
                        .subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe();
                return;
            }
            default: {
                DownloadManager manager = (DownloadManager) target;
                String id = (String) value;
                IsReported reported = (IsReported) obj;
                // Only a status of ok, in any letter case, is applied; any other status leaves the
                // manager unchanged.
                if (reported.getStatus().equalsIgnoreCase("ok")) {
                    // The chained assignment stores the flag on the manager and reuses it for the
                    // LiveData; the callback receives the same value read again from the response.
                    boolean isReported = manager.reported = reported.getReported();
                    manager.reportedLive.postValue(isReported);
                    manager.onReportStatusLoaded(id, reported.getReported());
                }
                return;
            }
        }
    }
}
