package app.callbacks;

import app.data.DataManager;
import app.db.CompiledStatement;
import app.db.Database;
import app.downloads.DownloadManager;
import app.functions.Transform;
import app.helpers.Suppliers;
import app.post2.PostEditorViewModel;
import app.posts.viewmodel.BaseViewModel2;
import app.reactive.Task;
import app.rx.RxConsumer;
import app.rx.RxFunction;
import app.singles.FailedTask;

import com.sytanix.trickbdapp.model.singlepost.AssignThumbnail;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

/**
 * kind picks the branch. The constructors shown set 1 or 2, so apply takes the default branch.
 */
public final class MultiStepAction implements Transform, RxFunction, RxConsumer {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0: {
                DelegatingOpenHelper.BindableStatement statement = (DelegatingOpenHelper.BindableStatement) this.first;
                Transform action = (Transform) this.second;
                CompiledStatement compiled = ((Database) obj).compileStatement(statement.sql);
                int index;
                // Bind indexes are 1-based.
                for (int i = 0; i < statement.bindArgs.size(); i = index) {
                    index = i + 1;
                    Object arg = statement.bindArgs.get(i);
                    if (arg == null) {
                        compiled.bindNull(index);
                    } else if (arg instanceof Long) {
                        compiled.bindLong(index, (Long) arg);
                    } else if (arg instanceof Double) {
                        compiled.bindDouble(index, (Double) arg);
                    } else if (arg instanceof String) {
                        compiled.bindString(index, (String) arg);
                    } else if (arg instanceof byte[]) {
                        compiled.bindBlob(index, (byte[]) arg);
                    }
                }
                return action.apply(compiled);
            }
            default: {
                // Assigns the current post's media as the thumbnail of the resulting post. The
                // work runs on the io scheduler and the result is delivered on the ui scheduler.
                BaseViewModel2 viewModel = (PostEditorViewModel) this.first;
                SinglePost current = (SinglePost) this.second;
                SinglePost post = (SinglePost) obj;
                Task<AssignThumbnail> result;
                // A null post gives a task that fails with a plain Throwable instead of making a
                // network call.
                if (post != null) {
                    DataManager dataManager = viewModel.dataManager;
                    result = dataManager.assignThumb(dataManager.getLogin().getCookie(), post.getPost().getId(), current.getPost().getMedia().getId())
                            .subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui());
                } else {
                    Throwable error = new Throwable();
                    Suppliers.Constant constant = new Suppliers.Constant<>(error);
                    result = new FailedTask<>(constant);
                }
                return result;
            }
        }
    }

    /**
     * On error, restores the given post, resets the state to its default and republishes the
     * post's comment count. The Throwable itself is not inspected.
     */
    @Override
    public void accept(Object obj) {
        DownloadManager downloadManager = (DownloadManager) this.first;
        SinglePost singlePost = (SinglePost) this.second;
        Throwable th = (Throwable) obj;
        downloadManager.post.h(singlePost);
        downloadManager.setState(downloadManager.defaultState);
        downloadManager.commentCount.h(singlePost.getPost().getCommentCount());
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
