/*
 * Requests the next page of posts for a PostListViewModel reached through the holder's presenter.
 * The hasMore flag gates each run. It is cleared before anything else, so later runs do nothing
 * until something sets it true again. If the page number is within the page count, the refresh
 * state is posted and the page request is subscribed and tracked in the view model's disposables.
 */
package app.callbacks2;

import app.posts.viewmodel.NetworkRequestCallback;
import app.posts.viewmodel.PagedPostsSubscriber;
import app.posts.viewmodel.PostListViewModel;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Requests the next page of posts once, if more pages remain.
 */
public final class PendingUpdateRunnable implements Runnable
{
    public final PresenterHolder owner;

    public PendingUpdateRunnable(PresenterHolder presenterHolder)
    {
        owner = presenterHolder;
    }

  @Override
  public final void run()
  {
      PostListViewModel postListViewModel = owner.presenter.viewModel3;
    if (postListViewModel.hasMore)
    {
        int currentPage = postListViewModel.page;
        int lastPage = postListViewModel.pageCount;
        boolean bool = false;
        // Clearing the flag first keeps repeated runs from starting a second request for the same
        // page.
        postListViewModel.hasMore = false;
      // When page exceeds pageCount, no request is made and hasMore stays false.
      if (currentPage <= lastPage)
      {
          // bool is always false here, so refreshing is true unless this is the last page. For
          // example, page 3 of 5 posts true, and page 5 of 5 posts false.
          postListViewModel.refreshStateLive.postValue(currentPage != lastPage?true: bool);
            CompositeDisposable compositeDisposable = postListViewModel.disposables;
              Observable single = postListViewModel.requestPage();
              single = single.subscribeOn(postListViewModel.schedulers.io()).observeOn(postListViewModel.schedulers.ui());
              PagedPostsSubscriber pagedPostsSubscriber = new PagedPostsSubscriber( postListViewModel,new NetworkRequestCallback(postListViewModel));
            single.subscribe(pagedPostsSubscriber);
          // Adding the subscriber to the composite lets clearing the view model's disposables
          // cancel the request.
          compositeDisposable.add(pagedPostsSubscriber);
      }
    }
  }
}
