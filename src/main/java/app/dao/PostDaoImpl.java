/*
 * Stores CachedPost rows in the deatils_post table through Room and answers lookups on them. The
 * constructor compiles two insertion adapters that differ only in how they handle conflicts, plus
 * five reusable update and delete statements. Each method acquires one statement, binds the post
 * id and values, runs it in a transaction and releases it. The post field is kept as a string
 * written and parsed by the shared SinglePostConverter, dates pass through DateConverter, and
 * booleans are stored as 0 or 1. Rx results run only on subscription, LiveData results re-query
 * whenever deatils_post changes, and deletePost runs at once on the calling thread.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import app.util.DateConverter;
import dto.SinglePostConverter;
import entity.CachedPost;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class PostDaoImpl implements PostDao {
    /**
     * Shared by both insertion adapters, saveContent and every read, so fromPost on the way in and
     * toPost on the way out go through the same instance.
     */
    public final SinglePostConverter converter = new SinglePostConverter();
    public final RoomDatabase __db;
    /**
     * Used by insertPost: INSERT OR IGNORE, so a row whose key already exists is left unchanged.
     */
    public final EntityInsertionAdapter<CachedPost> __insertionAdapterOfCachedPost;
    /**
     * Used by upsertPost: the same binding with INSERT OR REPLACE, so a conflicting row is
     * replaced by the new values.
     */
    public final EntityInsertionAdapter<CachedPost> __insertionAdapterOfCachedPost_1;
    /**
     * Each shared statement is compiled once and reused; a method acquires it, binds, executes,
     * and releases it on both the success path and the failure path.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeletePost;
    public final SharedSQLiteStatement __preparedStmtOfDeleteOldStatement;
    public final SharedSQLiteStatement __preparedStmtOfMarkFavouriteStatement;
    public final SharedSQLiteStatement __preparedStmtOfSaveContentStatement;
    public final SharedSQLiteStatement __preparedStmtOfUnmarkFavourite;

    public PostDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfCachedPost = new EntityInsertionAdapter<CachedPost>(__db) {
            // Binds all ten columns in the order of the INSERT below. A null string, a null
            // converted post or a null converted time becomes NULL, and the three booleans become
            // 1 or 0.
            @Override
            public void bind(SupportSQLiteStatement stmt, CachedPost value) {
                stmt.bindLong(1, value.id);
                String postId = value.postId;
                if (postId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, postId);
                }
                stmt.bindLong(3, value.authorId);
                String postTitle = value.postTitle;
                if (postTitle == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, postTitle);
                }
                String postThumbnail = value.postThumbnail;
                if (postThumbnail == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, postThumbnail);
                }
                // Booleans are stored as integers, and the readers map any nonzero value back to
                // true.
                stmt.bindLong(6, (long) (value.isFavourite ? 1 : 0));
                stmt.bindLong(7, (long) (value.isSaved ? 1 : 0));
                // The whole SinglePost object is stored as one string column; a null result from
                // the converter is stored as NULL.
                String post = PostDaoImpl.this.converter.fromPost(value.post);
                if (post == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, post);
                }
                // This is the column getFavouritePosts sorts on.
                Long savingTime = DateConverter.dateToTimestamp(value.savingTime);
                if (savingTime == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, savingTime);
                }
                // is_draft is the flag getDraftPost filters on.
                stmt.bindLong(10, (long) (value.isDraft ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // nullif maps an id of 0 to NULL, so a new post does not write the key 0; OR
                // IGNORE makes a conflicting insert do nothing, and the Completable still
                // completes.
                return "INSERT OR IGNORE INTO `deatils_post` (`id`,`post_id`,`author_id`,`post_title`,`post_thumbnail`,`isfvrt`,`issaved`,`post`,`saving_time`,`is_draft`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        // Same binding as the adapter above, and only the conflict clause in createQuery differs,
        // so a column change has to be made in both.
        __insertionAdapterOfCachedPost_1 = new EntityInsertionAdapter<CachedPost>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, CachedPost value) {
                stmt.bindLong(1, value.id);
                String postId = value.postId;
                if (postId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, postId);
                }
                stmt.bindLong(3, value.authorId);
                String postTitle = value.postTitle;
                if (postTitle == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, postTitle);
                }
                String postThumbnail = value.postThumbnail;
                if (postThumbnail == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, postThumbnail);
                }
                stmt.bindLong(6, (long) (value.isFavourite ? 1 : 0));
                stmt.bindLong(7, (long) (value.isSaved ? 1 : 0));
                String post = PostDaoImpl.this.converter.fromPost(value.post);
                if (post == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, post);
                }
                Long savingTime = DateConverter.dateToTimestamp(value.savingTime);
                if (savingTime == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, savingTime);
                }
                stmt.bindLong(10, (long) (value.isDraft ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // OR REPLACE deletes the row that conflicts on a unique key and inserts this one;
                // e.g. upserting id 7 with a new title leaves one row 7 whose columns all come
                // from the new object.
                return "INSERT OR REPLACE INTO `deatils_post` (`id`,`post_id`,`author_id`,`post_title`,`post_thumbnail`,`isfvrt`,`issaved`,`post`,`saving_time`,`is_draft`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        __preparedStmtOfDeletePost = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row with this post_id, whether it is a favourite or not.
                return "DELETE FROM deatils_post WHERE post_id == ?";
            }
        };
        __preparedStmtOfDeleteOldStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps the 29 non-favourite rows with the highest id and deletes the other
                // non-favourites; favourites are never touched. Example: non-favourites with ids 1
                // to 35 leave ids 7 to 35. A row with issaved=1 but isfvrt=0 counts as a
                // non-favourite here.
                return "DELETE FROM deatils_post where isfvrt==0 and id NOT IN (SELECT id from deatils_post where isfvrt=0 ORDER BY id DESC LIMIT 29) ";
            }
        };
        __preparedStmtOfMarkFavouriteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets the flag and the sort time in one statement; the time is bound first and
                // the post id second.
                return "UPDATE deatils_post SET isfvrt=1,saving_time=? WHERE post_id = ?";
            }
        };
        __preparedStmtOfSaveContentStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Storing content also marks the row favourite and saved; a post id with no row
                // updates nothing, and the content is not kept anywhere.
                return "UPDATE deatils_post SET isfvrt=1,issaved=1,post=? WHERE post_id = ?";
            }
        };
        __preparedStmtOfUnmarkFavourite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears only isfvrt; issaved and the stored post remain, so getSavedPost still
                // finds the row while getFavouritePost no longer does.
                return "UPDATE deatils_post SET isfvrt=0 WHERE post_id = ?";
            }
        };
    }

    /**
     * Runs synchronously on the caller's thread, unlike the Rx methods, and Room rejects it on the
     * main thread.
     */
    @Override
    public void deletePost(String postId) {
        // The guard check comes before acquire, so a rejected call does not hold the shared
        // statement.
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfDeletePost.acquire();
        // A null id binds NULL, and post_id == NULL matches no row in SQL, so nothing is deleted.
        if (postId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, postId);
        }
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable t) {
            __db.endTransaction();
            __preparedStmtOfDeletePost.release(stmt);
            throw t;
        }
        __db.endTransaction();
        // hand the shared statement back for reuse
        SharedSQLiteStatement statement = __preparedStmtOfDeletePost;
        statement.release(stmt);
    }

    /**
     * Returns a lazy Single holding the count of rows whose post_id matched, e.g. 0 when the post
     * was never inserted.
     */
    @Override
    public Single<Integer> saveContent(String postId, SinglePost post) {
        Callable<Integer> callable = new Callable<Integer>() {
            @Override
            public Integer call() {
                // Acquired inside call, so each subscription holds the statement only while its
                // own run lasts.
                SupportSQLiteStatement stmt = PostDaoImpl.this.__preparedStmtOfSaveContentStatement.acquire();
                // Serialized by the same converter that the read paths use to parse.
                String content = PostDaoImpl.this.converter.fromPost(post);
                if (content == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, content);
                }
                if (postId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, postId);
                }
                RoomDatabase db = PostDaoImpl.this.__db;
                // Room rejects this on the main thread unless main-thread queries are allowed, so
                // subscribe on a background scheduler.
                db.assertNotMainThread();
                db.beginTransaction();
                Integer result;
                try {
                    // executeUpdateDelete returns the affected-row count, which becomes the
                    // Single's value.
                    result = stmt.executeUpdateDelete();
                    PostDaoImpl.this.__db.setTransactionSuccessful();
                } catch (Throwable t) {
                    PostDaoImpl.this.__db.endTransaction();
                    PostDaoImpl.this.__preparedStmtOfSaveContentStatement.release(stmt);
                    throw t;
                }
                PostDaoImpl.this.__db.endTransaction();
                SharedSQLiteStatement statement = PostDaoImpl.this.__preparedStmtOfSaveContentStatement;
                // hand the shared statement back
                statement.release(stmt);
                return result;
            }
        };
        // SingleFromCallable defers the whole callable to subscription, and an exception inside
        // becomes the Single's error.
        return new SingleFromCallable<>(callable);
    }

    /**
     * Lazily sets isfvrt=1 and saving_time for the given post id and emits the updated-row count;
     * it creates no missing row, so 0 means the post is not cached.
     */
    @Override
    public Single<Integer> markFavourite(String postId, Date timeInLong) {
        Callable<Integer> callable = new Callable<Integer>() {
            @Override
            public Integer call() {
                SupportSQLiteStatement stmt = PostDaoImpl.this.__preparedStmtOfMarkFavouriteStatement.acquire();
                // timeInLong is a Date; if the converter returns null, saving_time is set to NULL.
                Long savingTime = DateConverter.dateToTimestamp(timeInLong);
                if (savingTime == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, savingTime);
                }
                if (postId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, postId);
                }
                RoomDatabase db = PostDaoImpl.this.__db;
                db.assertNotMainThread();
                db.beginTransaction();
                Integer result;
                try {
                    result = stmt.executeUpdateDelete();
                    PostDaoImpl.this.__db.setTransactionSuccessful();
                } catch (Throwable t) {
                    PostDaoImpl.this.__db.endTransaction();
                    PostDaoImpl.this.__preparedStmtOfMarkFavouriteStatement.release(stmt);
                    throw t;
                }
                PostDaoImpl.this.__db.endTransaction();
                SharedSQLiteStatement statement = PostDaoImpl.this.__preparedStmtOfMarkFavouriteStatement;
                statement.release(stmt);
                return result;
            }
        };
        return new SingleFromCallable<>(callable);
    }

    /**
     * Emits true while a favourite row exists for this post id and null otherwise, never false,
     * because the query only returns rows whose isfvrt is 1.
     */
    @Override
    public LiveData<Boolean> isFavourite(String postId) {
        // There is one placeholder; the id is bound here once, and the same bound query is re-run
        // on each refresh.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select isfvrt FROM deatils_post where post_id == ? and isfvrt==1", 1);
        if (postId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, postId);
        }
        // Registered on deatils_post, so any insert, update or delete on that table, even for
        // another post, triggers a re-query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"deatils_post"}, false, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Boolean result = null;
                Cursor cursor = DBUtil.query(PostDaoImpl.this.__db, query, false, null);
                try {
                    // Only the first row is read; duplicate rows for the same post id give the
                    // same answer.
                    if (cursor.moveToFirst()) {
                        Integer value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getInt(0);
                        }
                        if (value != null) {
                            result = value.intValue() != 0;
                        }
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // Releases the pooled query once the callable is collected, not after each run.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lazily reads the first row whose post_id == -1 and is_draft is 1; with no such row the
     * Single fails with EmptyResultSetException instead of emitting null.
     */
    @Override
    public Single<CachedPost> getDraftPost() {
        // The filter is literal, so the query takes no arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM deatils_post where post_id == -1 and is_draft ==1", 0);
        // RxRoom.createSingle runs the callable on subscription and turns a thrown exception into
        // the Single's error.
        return RxRoom.createSingle(new Callable<CachedPost>() {
            @Override
            public CachedPost call() {
                CachedPost result = null;
                Cursor cursor = DBUtil.query(PostDaoImpl.this.__db, query, false, null);
                try {
                    // getColumnIndexOrThrow fails before any row is read if a named column is
                    // missing from the result.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int postIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
                    int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_title");
                    int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_thumbnail");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isfvrt");
                    int savedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "issaved");
                    int postIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post");
                    int savingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saving_time");
                    int draftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draft");
                    // moveToFirst reads at most one row, and any further matches are ignored.
                    if (cursor.moveToFirst()) {
                        CachedPost cachedPost = new CachedPost();
                        cachedPost.id = cursor.getInt(idIndex);
                        if (cursor.isNull(postIdIndex)) {
                            cachedPost.postId = null;
                        } else {
                            cachedPost.postId = cursor.getString(postIdIndex);
                        }
                        cachedPost.authorId = cursor.getInt(authorIdIndex);
                        cachedPost.postTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        cachedPost.postThumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        // Integer flags map to booleans: 0 is false and any other value is true.
                        cachedPost.isFavourite = cursor.getInt(favouriteIndex) != 0;
                        cachedPost.isSaved = cursor.getInt(savedIndex) != 0;
                        String post = cursor.isNull(postIndex) ? null : cursor.getString(postIndex);
                        // The stored string goes back through toPost; a NULL column passes null to
                        // it.
                        cachedPost.post = PostDaoImpl.this.converter.toPost(post);
                        // Checked for NULL first so that a missing time reaches fromTimestamp as
                        // null instead of as a number read from an empty column.
                        Long savingTime = null;
                        if (!cursor.isNull(savingTimeIndex)) {
                            savingTime = cursor.getLong(savingTimeIndex);
                        }
                        cachedPost.savingTime = DateConverter.fromTimestamp(savingTime);
                        cachedPost.isDraft = cursor.getInt(draftIndex) != 0;
                        result = cachedPost;
                    }
                    // An empty result is an error for this Single, so subscribers must handle
                    // EmptyResultSetException for the case with no draft.
                    if (result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // The query goes back to the pool only when the callable is collected, so a
            // resubscription reuses it.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Returns LiveData of every favourite row, re-queried whenever deatils_post changes; the list
     * is empty, not null, when there are none.
     */
    @Override
    public LiveData<List<CachedPost>> getFavouritePosts() {
        // Rows with a larger saving_time, the column markFavourite sets, come first, and SQLite
        // places NULL saving_time rows after all others in descending order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM deatils_post where isfvrt=1 order by deatils_post.saving_time desc", 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"deatils_post"}, false, new Callable<List<CachedPost>>() {
            @Override
            public List<CachedPost> call() {
                Cursor cursor = DBUtil.query(PostDaoImpl.this.__db, query, false, null);
                List<CachedPost> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int postIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
                    int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_title");
                    int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_thumbnail");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isfvrt");
                    int savedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "issaved");
                    int postIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post");
                    int savingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saving_time");
                    int draftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draft");
                    // Presized from the row count, and each row is mapped the same way as in
                    // getDraftPost.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        CachedPost cachedPost = new CachedPost();
                        cachedPost.id = cursor.getInt(idIndex);
                        if (cursor.isNull(postIdIndex)) {
                            cachedPost.postId = null;
                        } else {
                            cachedPost.postId = cursor.getString(postIdIndex);
                        }
                        cachedPost.authorId = cursor.getInt(authorIdIndex);
                        cachedPost.postTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        cachedPost.postThumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        cachedPost.isFavourite = cursor.getInt(favouriteIndex) != 0;
                        cachedPost.isSaved = cursor.getInt(savedIndex) != 0;
                        String post = cursor.isNull(postIndex) ? null : cursor.getString(postIndex);
                        cachedPost.post = PostDaoImpl.this.converter.toPost(post);
                        // A NULL saving_time is passed to the converter as null rather than read
                        // as a number.
                        cachedPost.savingTime = DateConverter.fromTimestamp(cursor.isNull(savingTimeIndex) ? null : Long.valueOf(cursor.getLong(savingTimeIndex)));
                        cachedPost.isDraft = cursor.getInt(draftIndex) != 0;
                        list.add(cachedPost);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lazily fetches the first row for this post id with issaved=1, the flag saveContent sets; it
     * fails with EmptyResultSetException when the post was never saved or when the id is null.
     */
    @Override
    public Single<CachedPost> getSavedPost(String postId) {
        // issaved survives unmarkFavourite, so a post that was saved and later unmarked is still
        // found here, unless deleteOldNonFavourites has removed it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM deatils_post where post_id == ? and issaved=1", 1);
        if (postId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, postId);
        }
        return RxRoom.createSingle(new Callable<CachedPost>() {
            @Override
            public CachedPost call() {
                CachedPost result = null;
                Cursor cursor = DBUtil.query(PostDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int postIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
                    int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_title");
                    int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_thumbnail");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isfvrt");
                    int savedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "issaved");
                    int postIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post");
                    int savingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saving_time");
                    int draftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draft");
                    if (cursor.moveToFirst()) {
                        CachedPost cachedPost = new CachedPost();
                        cachedPost.id = cursor.getInt(idIndex);
                        if (cursor.isNull(postIdIndex)) {
                            cachedPost.postId = null;
                        } else {
                            cachedPost.postId = cursor.getString(postIdIndex);
                        }
                        cachedPost.authorId = cursor.getInt(authorIdIndex);
                        cachedPost.postTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        cachedPost.postThumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        cachedPost.isFavourite = cursor.getInt(favouriteIndex) != 0;
                        cachedPost.isSaved = cursor.getInt(savedIndex) != 0;
                        String post = cursor.isNull(postIndex) ? null : cursor.getString(postIndex);
                        cachedPost.post = PostDaoImpl.this.converter.toPost(post);
                        Long savingTime = null;
                        if (!cursor.isNull(savingTimeIndex)) {
                            savingTime = cursor.getLong(savingTimeIndex);
                        }
                        cachedPost.savingTime = DateConverter.fromTimestamp(savingTime);
                        cachedPost.isDraft = cursor.getInt(draftIndex) != 0;
                        result = cachedPost;
                    }
                    if (result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Same mapping as getSavedPost but filtered on isfvrt==1, so it fails with
     * EmptyResultSetException once unmarkFavourite has run for this id.
     */
    @Override
    public Single<CachedPost> getFavouritePost(String id) {
        // Same SQL as isFavourite, but read once and mapped to the whole row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM deatils_post where post_id == ? and isfvrt==1", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        return RxRoom.createSingle(new Callable<CachedPost>() {
            @Override
            public CachedPost call() {
                CachedPost result = null;
                Cursor cursor = DBUtil.query(PostDaoImpl.this.__db, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int postIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
                    int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_title");
                    int thumbnailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_thumbnail");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isfvrt");
                    int savedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "issaved");
                    int postIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post");
                    int savingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saving_time");
                    int draftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_draft");
                    if (cursor.moveToFirst()) {
                        CachedPost cachedPost = new CachedPost();
                        cachedPost.id = cursor.getInt(idIndex);
                        if (cursor.isNull(postIdIndex)) {
                            cachedPost.postId = null;
                        } else {
                            cachedPost.postId = cursor.getString(postIdIndex);
                        }
                        cachedPost.authorId = cursor.getInt(authorIdIndex);
                        cachedPost.postTitle = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        cachedPost.postThumbnail = cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex);
                        cachedPost.isFavourite = cursor.getInt(favouriteIndex) != 0;
                        cachedPost.isSaved = cursor.getInt(savedIndex) != 0;
                        String post = cursor.isNull(postIndex) ? null : cursor.getString(postIndex);
                        cachedPost.post = PostDaoImpl.this.converter.toPost(post);
                        Long savingTime = null;
                        if (!cursor.isNull(savingTimeIndex)) {
                            savingTime = cursor.getLong(savingTimeIndex);
                        }
                        cachedPost.savingTime = DateConverter.fromTimestamp(savingTime);
                        cachedPost.isDraft = cursor.getInt(draftIndex) != 0;
                        result = cachedPost;
                    }
                    if (result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lazily prunes non-favourite rows down to the 29 highest ids; the subscriber decides when
     * this runs and on which thread.
     */
    @Override
    public Completable deleteOldNonFavourites() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                // The statement has no placeholders, so it runs straight after acquire.
                SupportSQLiteStatement stmt = PostDaoImpl.this.__preparedStmtOfDeleteOldStatement.acquire();
                RoomDatabase db = PostDaoImpl.this.__db;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    PostDaoImpl.this.__db.setTransactionSuccessful();
                } catch (Throwable t) {
                    PostDaoImpl.this.__db.endTransaction();
                    PostDaoImpl.this.__preparedStmtOfDeleteOldStatement.release(stmt);
                    throw t;
                }
                PostDaoImpl.this.__db.endTransaction();
                SharedSQLiteStatement statement = PostDaoImpl.this.__preparedStmtOfDeleteOldStatement;
                statement.release(stmt);
                return null;
            }
        });
    }

    /**
     * Lazily clears isfvrt for this post id; unlike markFavourite it emits no row count, so an
     * unknown id completes without any change.
     */
    @Override
    public Completable unmarkFavourite(String id) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                SupportSQLiteStatement stmt = PostDaoImpl.this.__preparedStmtOfUnmarkFavourite.acquire();
                // A null id matches no row, so the Completable completes without changing
                // anything.
                if (id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, id);
                }
                RoomDatabase db = PostDaoImpl.this.__db;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    PostDaoImpl.this.__db.setTransactionSuccessful();
                } catch (Throwable t) {
                    PostDaoImpl.this.__db.endTransaction();
                    PostDaoImpl.this.__preparedStmtOfUnmarkFavourite.release(stmt);
                    throw t;
                }
                PostDaoImpl.this.__db.endTransaction();
                SharedSQLiteStatement statement = PostDaoImpl.this.__preparedStmtOfUnmarkFavourite;
                statement.release(stmt);
                return null;
            }
        });
    }

    /**
     * Lazily inserts with OR IGNORE, so when the new row conflicts on a key the stored row keeps
     * its values and the Completable still completes.
     */
    @Override
    public Completable insertPost(CachedPost cached) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                RoomDatabase db = PostDaoImpl.this.__db;
                db.assertNotMainThread();
                // The adapter's insert runs inside an explicit transaction; without
                // setTransactionSuccessful, the endTransaction in finally rolls it back.
                db.beginTransaction();
                try {
                    PostDaoImpl.this.__insertionAdapterOfCachedPost.insert(cached);
                    PostDaoImpl.this.__db.setTransactionSuccessful();
                } finally {
                    PostDaoImpl.this.__db.endTransaction();
                }
                return null;
            }
        });
    }

    /**
     * Lazily writes with OR REPLACE, so a conflicting row is replaced whole and its favourite,
     * saved and draft flags take the values on the passed object rather than the stored ones.
     */
    @Override
    public Completable upsertPost(CachedPost cached) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                RoomDatabase db = PostDaoImpl.this.__db;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    PostDaoImpl.this.__insertionAdapterOfCachedPost_1.insert(cached);
                    PostDaoImpl.this.__db.setTransactionSuccessful();
                } finally {
                    PostDaoImpl.this.__db.endTransaction();
                }
                return null;
            }
        });
    }
}
