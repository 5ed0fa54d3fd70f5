/*
 * Implements Repository by handing each call to one of the DAOs that the held AppDataBase exposes,
 * so reads and writes come back as the LiveData, Completable, Single or Observable those DAOs
 * return. Five methods instead build deferred RxJava sources around helper objects
 * (SetDateRunnable, SinglePostLoader, UiUpdateCallback, InsertPostCallable, LoadPostCallable).
 * Those helpers reach back into this repository's database field, so nothing runs until a
 * subscriber subscribes. No state is kept besides the database reference.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;

import com.sytanix.trickbdapp.data.database.database.AppDataBase;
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

public class AppRepository implements Repository {
    /**
     * Public and non-final because the helper actions and callables read repository.database when
     * they run, not when they are built; reassigning it changes which database a
     * not-yet-subscribed source will use.
     */
    public AppDataBase database;

    /**
     * Takes the database as is; a null one makes the directly delegating methods throw at call
     * time and the deferred ones throw only when subscribed.
     */
    public AppRepository(AppDataBase database) {
        this.database = database;
    }

    @Override
    public LiveData<UserLogin> observeCurrentUser() {
        return database.postsDao().observeLogin();
    }

    @Override
    public Completable saveUser(final UserLogin user) {
        return database.postsDao().insertLogin(user);
    }

    @Override
    public Completable deleteLogin() {
        return database.postsDao().deleteLogin();
    }

    @Override
    public Completable insertCategory(final HistoryEntity category) {
        return database.detailsPostDao().insertHistory(category);
    }

    @Override
    public LiveData<List<HistoryEntity>> observeCategories() {
        return database.detailsPostDao().getHistory();
    }

    @Override
    public Single<CommentEntity> loadPage(final int page, final int size) {
        return database.historyDao().getEntriesInRange(page, size);
    }

    @Override
    public Single<Integer> updatePost(final String id, final SinglePost post) {
        return database.reportsDao().saveContent(id, post);
    }

    @Override
    public Single<CachedPost> loadPostById(final String id) {
        return database.reportsDao().getSavedPost(id);
    }

    @Override
    public LiveData<List<CachedPost>> observeAllPosts() {
        return database.reportsDao().getFavouritePosts();
    }

    @Override
    public Completable clearAll() {
        return database.reportsDao().deleteOldNonFavourites();
    }

    @Override
    public Completable updateSavingTime(final Date date, final String categoryId) {
        // The update is inside the SetDateRunnable, so calling this method changes nothing until
        // that runnable runs.
        return Completable.fromAction(new SetDateRunnable(this, date, categoryId));
    }

    @Override
    public Completable removePost(final CachedPost post) {
        return database.reportsDao().insertPost(post);
    }

    @Override
    public Completable deleteById(final int id) {
        return database.likesDao().disableNotification(id);
    }

    @Override
    public Single<CachedPost> findPost(final String id) {
        return database.reportsDao().getFavouritePost(id);
    }

    @Override
    public Completable savePost(final CachedPost post) {
        return database.reportsDao().upsertPost(post);
    }

    @Override
    public Completable saveDraft(final CommentEntity draft) {
        return database.historyDao().insertEntry(draft);
    }

    @Override
    public LiveData<Boolean> observeExists(final String id) {
        return database.reportsDao().isFavourite(id);
    }

    @Override
    public Completable saveTag(final MetaEntity tag) {
        return database.userDao().insertReport(tag);
    }

    /**
     * Deletes through SinglePostLoader.run, which calls reportsDao().deletePost(id); as with any
     * Completable.fromAction, each subscription runs the delete again, and completion signals only
     * that it ran without throwing.
     */
    @Override
    public Completable fetchPost(final String id) {
        return Completable.fromAction(new SinglePostLoader(this, id));
    }

    @Override
    public Completable removeItem(final Notification item) {
        return database.likesDao().insertNotification(item);
    }

    @Override
    public LiveData<Boolean> observeFlag(final int flag) {
        return database.likesDao().observeEnabled(flag);
    }

    /**
     * Subscribing runs UiUpdateCallback.run through its type-0 constructor, which calls
     * detailsPostDao().clearHistory(), the same DAO that insertCategory and observeCategories use.
     */
    @Override
    public Completable refreshAll() {
        return Completable.fromAction(new UiUpdateCallback(this));
    }

    @Override
    public Completable deleteByName(final String name) {
        return database.reportsDao().unmarkFavourite(name);
    }

    @Override
    public Single<Integer> countSince(final String name, final Date cutoff) {
        return database.reportsDao().markFavourite(name, cutoff);
    }

    @Override
    public Single<MetaEntity> loadChunk(final int offset, final int limit) {
        return database.userDao().observeReport(offset, limit);
    }

    @Override
    public Single<CachedPost> loadPostList() {
        return database.reportsDao().getDraftPost();
    }

    /**
     * Observable.fromCallable calls the DAO on subscription, emits its single result and
     * completes; if the DAO returns null, RxJava turns that into an onError with a
     * NullPointerException instead of an emission.
     */
    @Override
    public Observable<Long> insertPost(final Posts post) {
        final InsertPostCallable action = new InsertPostCallable(this, post);
        return Observable.fromCallable(action);
    }

    /**
     * Runs notificationDao().findByCategoryId on each subscription, passing the query string
     * through unchanged.
     */
    @Override
    public Observable<Posts> loadPost(final String query) {
        final LoadPostCallable callable = new LoadPostCallable(this, query);
        return Observable.fromCallable(callable);
    }
}
