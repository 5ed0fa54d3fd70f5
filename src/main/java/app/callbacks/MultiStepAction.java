/*
 * Acts as an RxJava Function or Consumer depending on its constructor: kind 1 holds a
 * PostEditorViewModel for apply, which chains a thumbnail assignment after a post reply, and kind
 * 2 holds a DownloadManager for accept, which restores state after a failure. Neither method
 * checks kind; each casts first to the type its own constructor stores.
 */
package app.callbacks;

import app.data.DataManager;
import viewmodel.DownloadManager;
import app.post2.PostEditorViewModel;
import app.posts.viewmodel.BaseViewModel2;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.sytanix.trickbdapp.model.singlepost.AssignThumbnail;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

public final class MultiStepAction implements Function, Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public Object apply(Object obj) {
        // Only a default branch exists, so every kind takes this path.
        switch (kind) {
            default: {
                BaseViewModel2 viewModel = (PostEditorViewModel) this.first;
                SinglePost current = (SinglePost) this.second;
                SinglePost post = (SinglePost) obj;
                Observable<AssignThumbnail> result;
                // A reply that the site refused (status "error", no post) goes on as it is, to the
                // subscriber's error branch.
                if (post != null && "error".equalsIgnoreCase(post.getStatus())) return Observable.just(post);
                // A reply with post id 42, paired with a stored post whose media id is 7, requests
                // assignThumb(cookie, 42, 7), run on the io scheduler and delivered on the ui
                // scheduler.
                if (post != null) {
                    DataManager dataManager = viewModel.dataManager;
                    result = dataManager.assignThumb(dataManager.getCookie(), post.getPost().getId(), current.getPost().getMedia().getId())
                            .subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui());
                } else {
                    // A null reply becomes an error emission carrying a bare Throwable with no
                    // message.
                    Throwable error = new Throwable();
                    result = Observable.error(error);
                }
                return result;
            }
        }
    }

    /**
     * On error, restores the given post, ends the progress and republishes the
     * post's comment count. The Throwable itself is not inspected.
     */
    @Override
    public void accept(Object obj) {
        DownloadManager downloadManager = (DownloadManager) this.first;
        SinglePost singlePost = (SinglePost) this.second;
        Throwable th = (Throwable) obj;
        // postValue may be called from any thread; observers get the values later on the main
        // thread.
        downloadManager.postData.postValue(singlePost);
        downloadManager.progress.postValue(false);
        downloadManager.commentCountData.postValue(singlePost.getPost().getCommentCount());
    }

    public MultiStepAction(PostEditorViewModel first, SinglePost second) {
        kind = 1;
        this.first = first;
        this.second = second;
    }

    public MultiStepAction(DownloadManager first, SinglePost second) {
        kind = 2;
        this.first = first;
        this.second = second;
    }
}
