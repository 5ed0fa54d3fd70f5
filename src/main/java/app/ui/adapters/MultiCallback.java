/*
 * Single callback class acting as RxJava Consumer, LiveData Observer, swipe-refresh listener and
 * popup menu listener for seven possible targets; the constructor overload fixes both target and
 * type. The menu and refresh callbacks ignore type and cast directly. The menu callback works only
 * on instances built from BaseHolder, and the refresh callback only on those built from
 * NotificationDialog. onChanged covers the publish screen, the post view and the reply dialog.
 * accept covers the post list view model and the notification presenter.
 */
package app.ui.adapters;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.adapter.BaseHolder;
import com.sytanix.trickbdapp.model.notification.NotificationCount;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;

import app.data.DataManager;
import presenter.NotificationPresenter;
import app.posts.viewmodel.PostListViewModel;
import app.ui.clicklisteners.ProcessRunnable;
import viewmodel.notifications.NotificationRequestCallback;
import viewmodel.notifications.NotificationViewModel;
import viewmodel.notifications.NotificationsObserver;

public final class MultiCallback implements io.reactivex.functions.Consumer, Observer, SwipeRefreshLayout.OnRefreshListener,
        androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    public final Object target;
    /**
     * Codes: 0 BaseHolder, 1 PostListViewModel, 2 NotificationPresenter, 3 PostProcessFragment, 4
     * SinglePostFragment, 5 ReplyDialog, 6 NotificationDialog.
     */
    public final int type;

    public MultiCallback(BaseHolder target) {
        this.type = 0;
        this.target = target;
    }

    public MultiCallback(PostProcessFragment target) {
        this.type = 3;
        this.target = target;
    }

    public MultiCallback(SinglePostFragment target) {
        this.type = 4;
        this.target = target;
    }

    public MultiCallback(ReplyDialog target) {
        this.type = 5;
        this.target = target;
    }

    public MultiCallback(NotificationDialog target) {
        this.type = 6;
        this.target = target;
    }

    public MultiCallback(PostListViewModel target) {
        this.type = 1;
        this.target = target;
    }

    public MultiCallback(NotificationPresenter target) {
        this.type = 2;
        this.target = target;
    }

    /**
     * Any item is treated as delete, and returning true marks the click as consumed.
     */
    @Override
    public boolean onMenuItemClick(android.view.MenuItem item) {
        // The post row's menu (R.menu.post) holds one item: delete.
        BaseHolder holder = (BaseHolder) this.target;
        holder.presenter.deletePost(holder.post);
        return true;
    }

    @Override
    public void onRefresh() {
        NotificationViewModel viewModel = ((NotificationDialog) this.target).viewModel;
        // postValue lets the flag be set from any thread; observers receive it on the main thread.
        viewModel.isLoading.postValue(Boolean.TRUE);
        io.reactivex.disposables.CompositeDisposable disposables = viewModel.disposables;
        DataManager dataManager = viewModel.dataManager;
        String cookie = dataManager.getCookie();
        // The cookie is read at refresh time; the request runs on the io scheduler and delivers on
        // the ui scheduler.
        io.reactivex.Observable<com.sytanix.trickbdapp.model.notification.Notifications> observable = dataManager.getnotifications(cookie)
                .subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui());
        NotificationsObserver observer = new NotificationsObserver(viewModel, new NotificationRequestCallback(viewModel));
        observable.subscribe(observer);
        // Adding the observer to disposables ties the request to the view model's container, so
        // disposing the container cancels it.
        disposables.add(observer);
    }

    @Override
    public void onChanged(Object result) {
        // Only types 3, 4 and 5 belong here; the default branch assumes a ReplyDialog target.
        switch (this.type) {
            case 3:
                PostProcessFragment fragment = (PostProcessFragment) this.target;
                Boolean result2 = (Boolean) result;
                // On true, drafts are marked for refresh and the success panel shows, with the
                // drafted text filled into both messages. On false the panel is hidden.
                if (result2) {
                    fragment.mediaHelper.setDraftRefresh(true);
                    String draft = fragment.getString(R.string.drafted);
                    fragment.postpublishsuccess.setVisibility(View.VISIBLE);
                    fragment.successtitle.setText(fragment.getString(R.string.postpublished, draft));
                    fragment.successdetails.setText(fragment.getString(R.string.draftcourtesy, draft));
                    // After 2000 ms ProcessRunnable runs with the fragment; the Handler is bound
                    // to the calling thread, which for a LiveData observer is the main thread.
                    new Handler().postDelayed(new ProcessRunnable(fragment), 2000L);
                    // All nine buttons below are hidden while the panel shows.
                    fragment.fb.setVisibility(View.GONE);
                    fragment.messenger.setVisibility(View.GONE);
                    fragment.whatsapp.setVisibility(View.GONE);
                    fragment.imo.setVisibility(View.GONE);
                    fragment.more.setVisibility(View.GONE);
                    fragment.viewpost.setVisibility(View.GONE);
                    fragment.editpost.setVisibility(View.GONE);
                    fragment.home.setVisibility(View.GONE);
                    fragment.profile.setVisibility(View.GONE);
                } else {
                    fragment.hidePostPublishSuccess();
                }
                break;
            case 4:
                ((SinglePostFragment) this.target).bindPost((SinglePost) result);
                break;
            default:
                ReplyDialog replyDialog = (ReplyDialog) this.target;
                Boolean loading = (Boolean) result;
                if (loading) {
                    replyDialog.commentloading.setVisibility(View.VISIBLE);
                    replyDialog.addcomment.setVisibility(View.GONE);
                } else {
                    // Loading false hides only the spinner; addcomment stays as it was, hidden by
                    // the earlier true.
                    replyDialog.commentloading.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void accept(Object object) {
        // Only types 1 and 2 belong here; the default branch assumes a NotificationPresenter
        // target.
        switch (this.type) {
            case 1:
                PostListViewModel viewModel = (PostListViewModel) this.target;
                // The emitted item is not read; each emission reloads the posts.
                viewModel.loadPosts();
                break;
            default:
                NotificationPresenter presenter = (NotificationPresenter) this.target;
                NotificationCount notificationCount = (NotificationCount) object;
                // The status must equal "ok" exactly, including case; otherwise the badge keeps
                // its previous value.
                if (notificationCount.getStatus().equals("ok"))
                    presenter.unreadBadge.postValue(notificationCount.getUnread());
                break;
        }
    }

}
