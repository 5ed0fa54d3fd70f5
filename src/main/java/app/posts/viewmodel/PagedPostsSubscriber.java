/*
 * Handles a successful page load for a PostListViewModel: it advances the page counter, records
 * the server's page count, publishes the page and appends it to the loaded posts.
 */
package app.posts.viewmodel;

import app.network.ErrorHandlingSubscriber;
import com.sytanix.trickbdapp.data.network.OnRequest;
import com.sytanix.trickbdapp.model.postlist.Posts;

import java.util.ArrayList;

public class PagedPostsSubscriber extends ErrorHandlingSubscriber {

    public final PostListViewModel viewModel;

    public PagedPostsSubscriber(PostListViewModel viewModel, OnRequest listener) {
        super(listener);
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        Posts posts = (Posts) o;
        viewModel.page++;
        viewModel.pageCount = posts.getPages();
        viewModel.pagedPostsLive.setValue(posts.getPosts());

        viewModel.pagedPostsLive.setValue(new ArrayList<>());
        // Appends, so pages accumulate; isEmpty is set only when the whole list is still empty.
        viewModel.posts.addAll(posts.getPosts());
        if (viewModel.posts.isEmpty()) {
            viewModel.isEmpty.postValue(true);
        }
    }
}
