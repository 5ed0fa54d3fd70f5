/*
 * A fragment that shows a list of posts using bookmark_layout, with its view model and adapter
 * taken from the public fields viewModel6 and adapter3. observeViewModel builds the post stream
 * from the view model's data manager on first use. It then attaches observers for the posts and
 * for the loading state, each given this fragment.
 */
package app.ui.fragment;

import app.callbacks2.FlowEventHandler;
import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.ListViewModelBase;
import app.posts.viewmodel.PostListConsumer;
import app.ui.adapters.BasePostAdapter;
import app.ui.adapters.PostListAdapter;
import app.viewmodel.FeedViewModel;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.activity.base.Fragments.BaseDBFragment;

import java.util.ArrayList;
import java.util.List;

public class BookmarkFragment extends BaseDBFragment {
    public static final int NONE = 0;
    public List<Post> posts2 = new ArrayList<>();

    public FeedViewModel viewModel6;
    public PostListAdapter adapter3;

    @Override
    public BaseViewModel2 createViewModel() {
        // createViewModel and createViewModel2 both return viewModel6, so the base class gets one
        // object for both roles.
        return viewModel6;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        FeedViewModel viewModel = viewModel6;
        // the post list is loaded lazily from the repository
        if (viewModel.posts == null) {
            // Only the first call builds the stream. Any later call reuses the posts object
            // already stored on the view model.
            viewModel.posts = viewModel.dataManager.observeAllPosts();
        }
        // Posts go to a PostListConsumer and the loading state to a FlowEventHandler, with this
        // fragment passed to both as owner and target.
        viewModel.posts.observe(this, new PostListConsumer(this));
        viewModel6.loading.observe(this, new FlowEventHandler(this));
    }

    @Override
    public ListViewModelBase createViewModel2() {
        return viewModel6;
    }

    @Override
    public BasePostAdapter createAdapter() {
        return adapter3;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public int getLayoutResId() {
        // The layout resource the base class inflates for this screen.
        return R.layout.bookmark_layout;
    }

    @Override
    public void setBookmark(Post post, boolean isBookmarked) {
        super.setBookmark(post, isBookmarked);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

}
