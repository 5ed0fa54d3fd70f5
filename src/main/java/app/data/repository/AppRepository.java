package app.data.repository;

import androidx.lifecycle.LiveData;

import com.sytanix.trickbdapp.data.database.database.AppDataBase;
import com.sytanix.trickbdapp.model.User.UserLogin;
import com.sytanix.trickbdapp.model.postlist.Posts;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import app.data.entity.CachedPost;
import app.data.entity.CommentEntity;
import app.data.entity.HistoryEntity;
import app.data.entity.MetaEntity;
import app.data.entity.Notification2;

import app.reactive.i_2;

import java.util.Date;
import java.util.List;

/**
 * Every method forwards to one DAO of the database. Which DAO matters when a query moves.
 */
public class AppRepository implements Repository {
    public AppDataBase database;

    public AppRepository(AppDataBase database) {
        this.database = database;
    }

    @Override
    public LiveData<UserLogin> observeCurrentUser() {
        return database.postsDao().observeCurrentUser();
    }

    @Override
    public i9.a_2 saveUser(final UserLogin user) {
        return database.postsDao().saveUser(user);
    }

    @Override
    public i9.a_2 insertCategory(final HistoryEntity category) {
        return database.detailsPostDao().insertCategory(category);
    }

    @Override
    public LiveData<List<HistoryEntity>> observeCategories() {
        return database.detailsPostDao().observeCategories();
    }

    @Override
    public i_2<CommentEntity> loadPage(final int page, final int size) {
        return database.historyDao().loadPage(page, size);
    }

    @Override
    public i_2<Integer> updatePost(final String id, final SinglePost post) {
        return database.reportsDao().updatePost(id, post);
    }

    @Override
    public i_2<CachedPost> loadPostById(final String id) {
        return database.reportsDao().loadPostById(id);
    }

    @Override
    public LiveData<List<CachedPost>> observeAllPosts() {
        return database.reportsDao().observeAllPosts();
    }

    @Override
    public i9.a_2 clearAll() {
        return database.reportsDao().clearAll();
    }

    @Override
    public i9.a_2 deleteBefore(final Date cutoff, final String type) {
        // The delete is inside the SetDateRunnable, so calling this method deletes nothing until
        // that runnable runs.
        return i9.a_2.b(new SetDateRunnable(this, cutoff, type));
    }

    @Override
    public i9.a_2 removePost(final CachedPost post) {
        return database.reportsDao().removePost(post);
    }

    @Override
    public i9.a_2 deleteById(final int id) {
        return database.likesDao().deleteById(id);
    }

    @Override
    public i_2<CachedPost> findPost(final String id) {
        return database.reportsDao().findPost(id);
    }

    @Override
    public i9.a_2 savePost(final CachedPost post) {
        return database.reportsDao().savePost(post);
    }

    @Override
    public i9.a_2 saveDraft(final CommentEntity draft) {
        return database.historyDao().saveDraft(draft);
    }

    @Override
    public LiveData<Boolean> observeExists(final String id) {
        return database.reportsDao().observeExists(id);
    }

    @Override
    public i9.a_2 saveTag(final MetaEntity tag) {
        return database.userDao().saveTag(tag);
    }

    @Override
    public i9.a_2 fetchPost(final String id) {
        // SinglePostLoader built with the repository, so its run() path applies.
        return i9.a_2.b(new SinglePostLoader(this, id));
    }

    @Override
    public i9.a_2 removeItem(final Notification2 item) {
        return database.likesDao().removeItem(item);
    }

    @Override
    public LiveData<Boolean> observeFlag(final int flag) {
        return database.likesDao().observeFlag(flag);
    }

    @Override
    public i9.a_2 refreshAll() {
        // UiUpdateCallback of type 0; only its run() applies to this target.
        return i9.a_2.b(new UiUpdateCallback(this));
    }

    @Override
    public i9.a_2 deleteByName(final String name) {
        return database.reportsDao().deleteByName(name);
    }

    @Override
    public i_2<Integer> countSince(final String name, final Date cutoff) {
        return database.reportsDao().countSince(name, cutoff);
    }

    @Override
    public i_2<MetaEntity> loadChunk(final int offset, final int limit) {
        return database.userDao().loadChunk(offset, limit);
    }

    @Override
    public i_2<CachedPost> loadPostList() {
        return database.reportsDao().loadPostList();
    }

    @Override
    public i9.e_2<Long> insertPost(final Posts post) {
        final InsertPostCallable action = new InsertPostCallable(this, post);
        // The DAO insert runs only when the callable is invoked, not when this method returns.
        return new u9.f_2<Long>(action);
    }

    @Override
    public i9.e_2<Posts> loadPost(final String query) {
        final LoadPostCallable callable = new LoadPostCallable(this, query);
        // The lookup is likewise deferred until the callable is invoked.
        return new u9.f_2<Posts>(callable);
    }
}
