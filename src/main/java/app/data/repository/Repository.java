package app.data.repository;

import androidx.lifecycle.LiveData;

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
 * Storage seam for posts, users, history, comments, tags and notifications. LiveData methods are
 * observed for changes; the others return values the caller must run or subscribe to.
 */
public interface Repository {
    LiveData<UserLogin> observeCurrentUser();

    i9.a_2 saveUser(final UserLogin user);

    i9.a_2 insertCategory(final HistoryEntity category);

    LiveData<List<HistoryEntity>> observeCategories();

    i_2<CommentEntity> loadPage(final int page, final int size);

    i_2<Integer> updatePost(final String id, final SinglePost post);

    i_2<CachedPost> loadPostById(final String id);

    LiveData<List<CachedPost>> observeAllPosts();

    i9.a_2 clearAll();

    /**
     * type picks which rows the cutoff applies to; only rows dated before cutoff are deleted.
     */
    i9.a_2 deleteBefore(final Date cutoff, final String type);

    i9.a_2 removePost(final CachedPost post);

    i9.a_2 deleteById(final int id);

    i_2<CachedPost> findPost(final String id);

    i9.a_2 savePost(final CachedPost post);

    i9.a_2 saveDraft(final CommentEntity draft);

    LiveData<Boolean> observeExists(final String id);

    i9.a_2 saveTag(final MetaEntity tag);

    /**
     * Fetches the post with this id into the local store.
     */
    i9.a_2 fetchPost(final String id);

    i9.a_2 removeItem(final Notification2 item);

    LiveData<Boolean> observeFlag(final int flag);

    i9.a_2 refreshAll();

    i9.a_2 deleteByName(final String name);

    i_2<Integer> countSince(final String name, final Date cutoff);

    /**
     * offset and limit bound one chunk of rows.
     */
    i_2<MetaEntity> loadChunk(final int offset, final int limit);

    i_2<CachedPost> loadPostList();

    i9.e_2<Long> insertPost(final Posts post);

    /**
     * Looks up a post by the query string.
     */
    i9.e_2<Posts> loadPost(final String query);
}
