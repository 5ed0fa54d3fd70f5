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
import viewmodels.BookmarkCompleteAction;
import viewmodels.BookmarkErrorConsumer;
import viewmodels.PostDeleteCallback;
import viewmodels.PostDeleteObserver;
import app.posts.viewmodel.PostListViewModel;

/**
 * Post list screen that works through a PostListViewModel. Bookmark and delete requests are added
 * to that model's disposables.
 */
abstract public class PostListFragment extends BaseFragment {


    public PostListViewModel viewModel5;
    public PostAdapter adapter2;

    @Override
    public BasePostAdapter createAdapter() {
        return adapter2;
    }

    @Override
    public void setBookmark(Post post, boolean checked) {
        PostListViewModel viewModel = this.viewModel5;
        // View time is set to now for both adding and removing a bookmark.
        post.setViewtime(new Date());
        k9.a_2 disposables;
        k9.b_2 disposable;
        if (checked) {
            // The flag is set before the request finishes and only on add; the remove branch never
            // clears it here.
            post.setBookmark(true);
            disposables = viewModel.disposables;
            disposable = viewModel.dataManager.addBookmark(post.getId(), new Date()).e(viewModel.schedulers.io()).b(new BookmarkCompleteAction(viewModel, post), new BookmarkErrorConsumer(viewModel, post));
        } else {
            disposables = viewModel.disposables;
            disposable = viewModel.dataManager.removeBookmark(post.getId()).h(viewModel.schedulers.io()).d(viewModel.schedulers.ui()).e();
        }
        // Registered with the view model's disposables so the request is tied to that model, not
        // to this screen.
        disposables.b(disposable);
    }

    @Override
    public void reload() {
       viewModel5.loadPosts(true);
       viewModel3.reset();
    }

    @Override
    public void deletePost(Post post) {
        PostListViewModel viewModel = this.viewModel5;
        k9.a_2 disposables = viewModel.disposables;
        // The delete needs the session cookie and nonce, read when the request is built.
        i9.e_2 request = viewModel.dataManager.deletePost(post.getId(), viewModel.dataManager.getSession().getCookie(), viewModel.dataManager.getNonce()).h(viewModel.schedulers.io()).e(viewModel.schedulers.ui());
        PostDeleteObserver observer = new PostDeleteObserver(viewModel, new PostDeleteCallback(viewModel, post), post);
        request.a(observer);
        // The observer is subscribed and also registered, so it can be disposed with the model.
        disposables.b(observer);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Assigned before super.onViewCreated, so it is set by the time the base setup runs.
        viewModel5 = createViewModel3();
        super.onViewCreated(view, savedInstanceState);

        viewModel5.postsLoaded.d(this,new PostsLoadedObserver(PostListFragment.this));
        viewModel5.postUpdated.d(this,new PostUpdatedObserver(PostListFragment.this));
        viewModel5.statusEvents.d(this,new EventObserver(PostListFragment.this));
        viewModel5.postsAppended.d(this,new PostsAppendedObserver(PostListFragment.this));
        viewModel5.appendingState.d(this,new AppendingStateObserver(PostListFragment.this));

        super.observeViewModel();
    }

    @Override
    public void launchIntent(Intent viewPostIntent){
        // The full list goes with the post, and request code 1 marks the result when it comes
        // back.
        viewPostIntent.putExtra("postlist", posts);
        E0().startActivityForResult(viewPostIntent, 1);
    }

    @Override
    public void openPost(Post post) {
        Intent i = new Intent(E0(), PostActivity.class);
        i.putExtra("postid", post.getId());
        T0(i);
    }


    /**
     * Adds the posts, then tells the adapter about posts.size() new items. An empty list gives a
     * count of 0. The adapter must be a PostAdapter or the cast throws.
     */
    public static void appendPosts(PostListFragment fragment, ArrayList<Post> posts){
        fragment.posts.addAll(posts);
        PostAdapter adapter= (PostAdapter) fragment.adapter;
        adapter.b.e(adapter.b(), posts.size());
        fragment.viewModel5.onPostsAppended();
    }

}
