/*
 * Declares storage for cached posts in Rx, LiveData and blocking forms: inserting or replacing,
 * deleting by post id, looking up draft, saved and favourite rows, pruning old non-favourites, and
 * switching the favourite and saved flags.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import entity.CachedPost;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface PostDao {
    Completable insertPost(CachedPost cached);

    Completable upsertPost(CachedPost cached);

    void deletePost(String postId);

    Single<CachedPost> getDraftPost();

    LiveData<Boolean> isFavourite(String postId);

    LiveData<List<CachedPost>> getFavouritePosts();

    Single<CachedPost> getSavedPost(String postId);

    Single<CachedPost> getFavouritePost(String id);

    Completable deleteOldNonFavourites();

    Single<Integer> saveContent(String id, SinglePost post);

    Single<Integer> markFavourite(String id, Date timeInLong);

    Completable unmarkFavourite(String id);
}
