/*
 * Declares the data operations the app uses for the login, cached posts, history entries and other
 * stored entities, split by return type. LiveData is used for watched values that update on
 * change, Completable for writes whose only result is success or failure, Single for one-shot
 * reads and counts, and Observable for insertPost and loadPost. AppRepository implements each by
 * delegating to a DAO, and its deferred ones do no work until subscribed.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;

import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.postlist.Posts;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import entity.CachedPost;
import entity.CommentEntity;
import entity.HistoryEntity;
import app.entity.MetaEntity;
import app.entity.Notification;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface Repository {
    LiveData<UserLogin> observeCurrentUser();

    Completable saveUser(final UserLogin user);

    Completable deleteLogin();

    Completable insertCategory(final HistoryEntity category);

    LiveData<List<HistoryEntity>> observeCategories();

    Single<CommentEntity> loadPage(final int page, final int size);

    Single<Integer> updatePost(final String id, final SinglePost post);

    Single<CachedPost> loadPostById(final String id);

    LiveData<List<CachedPost>> observeAllPosts();

    Completable clearAll();

    /**
     * Sets date as the saving time of the cached post list of category categoryId.
     */
    Completable updateSavingTime(final Date date, final String categoryId);

    Completable removePost(final CachedPost post);

    Completable deleteById(final int id);

    Single<CachedPost> findPost(final String id);

    Completable savePost(final CachedPost post);

    Completable saveDraft(final CommentEntity draft);

    LiveData<Boolean> observeExists(final String id);

    Completable saveTag(final MetaEntity tag);

    /**
     * Deletes the cached post with this id.
     */
    Completable fetchPost(final String id);

    Completable removeItem(final Notification item);

    LiveData<Boolean> observeFlag(final int flag);

    /**
     * AppRepository runs this through detailsPostDao().clearHistory() when subscribed.
     */
    Completable refreshAll();

    Completable deleteByName(final String name);

    /**
     * AppRepository fills this from reportsDao().markFavourite(name, cutoff), passing the name and
     * Date on unchanged.
     */
    Single<Integer> countSince(final String name, final Date cutoff);

    /**
     * Reads the report of post offset by user limit.
     */
    Single<MetaEntity> loadChunk(final int offset, final int limit);

    Single<CachedPost> loadPostList();

    Observable<Long> insertPost(final Posts post);

    /**
     * Looks up the cached post list of category query.
     */
    Observable<Posts> loadPost(final String query);
}
