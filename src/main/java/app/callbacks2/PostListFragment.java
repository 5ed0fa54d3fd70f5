/*
 * Connects a PostListViewModel to a post list screen: it creates the view model, subscribes
 * handlers to its live data, and turns bookmark, delete and open actions into view model requests
 * or activity starts. Bookmark and delete requests subscribe on the view model's io scheduler.
 * Their disposables go into viewModel.disposables, so their lifetime follows that collection.
 * appendPosts is the static path through which new pages are added to the shown list.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseFragment;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;

import java.util.ArrayList;
import java.util.Date;

import app.ui.adapters.BasePostAdapter;
import app.ui.adapters.EventObserver;
import app.ui.adapters.PostAdapter;
import app.posts.viewmodel.PostDeleteConsumer;
import app.posts.viewmodel.PostRetryConsumer;
import viewmodels.PostDeleteCallback;
import viewmodels.PostDeleteObserver;
import app.posts.viewmodel.PostListViewModel;
import com.sytanix.trickbdapp.model.singlepost.DeletePost;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

abstract public class PostListFragment extends BaseFragment {


    public PostListViewModel viewModel5;
    public PostAdapter adapter2;
    public ListStateHandler listStateHandler = new ListStateHandler(this);

    @Override
    public BasePostAdapter createAdapter() {
        return adapter2;
    }

    @Override
    public void setBookmark(Post post, boolean checked) {
        PostListViewModel viewModel = this.viewModel5;
        // Both branches stamp the view time before changing the bookmark.
        post.setViewtime(new Date());
        CompositeDisposable disposables;
        Disposable disposable;
        if (checked) {
            // The flag is set before the request finishes; the remove branch clears it the same
            // way.
            post.setBookmark(true);
            disposables = viewModel.disposables;
            // There is no observeOn here, so the two consumers run on the thread the request emits
            // on, not on the UI scheduler as in the remove branch.
            disposable = viewModel.dataManager.countSince(post.getId(), new Date()).subscribeOn(viewModel.schedulers.io()).subscribe(new PostDeleteConsumer(viewModel, post), new PostRetryConsumer(viewModel, post));
        } else {
            post.setBookmark(false);
            disposables = viewModel.disposables;
            disposable = viewModel.dataManager.deleteByName(post.getId()).subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui()).subscribe();
        }
        disposables.add(disposable);
    }

    @Override
    public void reload() {
       viewModel5.loadPosts();
       viewModel3.resetState();
    }

    @Override
    public void deletePost(Post post) {
        PostListViewModel viewModel = this.viewModel5;
        CompositeDisposable disposables = viewModel.disposables;
        // The request carries the post id plus the cookie and delete bookmark id, both read from
        // the data manager at call time.
        Observable<DeletePost> request = viewModel.dataManager.deletePost(post.getId(), viewModel.dataManager.getCookie(), viewModel.dataManager.getDeleteBookmarkId()).subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui());
        PostDeleteObserver observer = new PostDeleteObserver(viewModel, new PostDeleteCallback(viewModel, post), post);
        request.subscribe(observer);
        // The observer itself is the disposable added, so clearing the collection cancels the
        // delete.
        disposables.add(observer);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // viewModel5 is assigned before super.onViewCreated, so it is already set while the
        // superclass sets up; the observers below are registered after that.
        viewModel5 = createViewModel2();
        super.onViewCreated(view, savedInstanceState);

        viewModel5.postsLive.observe(this,new CommentEventHandler(PostListFragment.this));
        viewModel5.postUpdateLive.observe(this,new FragmentEventHandler(PostListFragment.this));
        viewModel5.postLive.observe(this,new EventObserver(PostListFragment.this));
        viewModel5.pagedPostsLive.observe(this,new DataCallbackHandler(PostListFragment.this));
        viewModel5.refreshedPostsLive.observe(this,new CommentEventHandler(PostListFragment.this));

        super.observeViewModel();
    }

    @Override
    public void launchIntent(Intent viewPostIntent){
        viewPostIntent.putExtra("postlist", posts);
        // Started through the host activity with request code 1, so the result reaches the
        // activity's onActivityResult, not this fragment's. The whole current list travels along
        // as "postlist".
        requireActivity().startActivityForResult(viewPostIntent, 1);
    }

    @Override
    public void openPost(Post post) {
        Intent i = new Intent(requireActivity(), PostActivity.class);
        i.putExtra("postid", post.getId());
        startActivity(i);
    }


    public static void appendPosts(PostListFragment fragment, ArrayList<Post> posts){
        fragment.posts.addAll(posts);
        PostAdapter adapter= (PostAdapter) fragment.adapter;
        adapter.notifyItemRangeInserted(adapter.getItemCount(), posts.size());
        // setValue must run on the main thread, so appendPosts has to be called there; it marks
        // the refresh as finished.
        fragment.viewModel5.refreshStateLive.setValue(false);
    }

}
