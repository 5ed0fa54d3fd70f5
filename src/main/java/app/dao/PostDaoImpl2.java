/*
 * Caches one Posts record per category in the posts table and reads it back. Scalar fields map to
 * columns one for one, and the saving time passes through DateConverter. The category and the post
 * list are written as Gson text and parsed back on read. All three methods are synchronous and
 * assert they are not inside a suspending transaction, and the two writes also assert they are off
 * the main thread. The insert adapter and the UPDATE statement are built once in the constructor
 * and shared by all calls.
 */
package app.dao;

import com.google.gson.Gson;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import app.converter.CategoryConverter;
import app.converter.CategoryDecodeType;
import app.converter.CategoryEncodeType;
import app.converter.PostListConverter;
import app.converter.PostListDecodeType;
import app.converter.PostListEncodeType;
import app.util.DateConverter;

import com.sytanix.trickbdapp.model.categoies.Category;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.model.postlist.Posts;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;


@SuppressWarnings("unchecked")
public final class PostDaoImpl2 implements PostDao2 {
    public final RoomDatabase db;

    /**
     * This converter is passed into the category encode and decode types used by the Gson calls,
     * and one instance serves every row.
     */
    public final CategoryConverter __categoryConverter = new CategoryConverter();

    /**
     * Plays the same role as the category converter, for the posts column.
     */
    public final PostListConverter __postListConverter = new PostListConverter();

    /**
     * Uses INSERT OR REPLACE, so saving a category that clashes on a unique key replaces the
     * cached record instead of adding a second one.
     */
    public final EntityInsertionAdapter<Posts> insertionAdapter;

    public final SharedSQLiteStatement updateStatement;

    public PostDaoImpl2(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Posts>(db) {
            @Override
            public String createQuery() {
                // The eight placeholders are bound in this column order below, so changing the
                // column list means renumbering every bind index.
                return "INSERT OR REPLACE INTO `posts` (`categoryid`,`status`,`count`,`count_total`,`pages`,`saving_time`,`category`,`posts`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Posts value) {
                // Each nullable field is checked first and written with bindNull when absent, so a
                // missing value is stored as NULL.
                if(value.getCategoryid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCategoryid());
                }
                if(value.getStatus() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStatus());
                }
                // Unboxing a null Integer for bindLong would throw NullPointerException, so the
                // null check has to come before the call.
                if(value.getCount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getCount());
                }
                if(value.getCountTotal() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getCountTotal());
                }
                if(value.getPages() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getPages());
                }
                // Whatever DateConverter maps to null is stored as NULL rather than as a number.
                final Long _tmp = DateConverter.dateToTimestamp(value.savingtime);
                if(_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                // A null category skips Gson entirely and stores NULL, so it reads back as null
                // rather than as parsed JSON.
                final Category _tmpCategory = value.getCategory();
                final String _tmp_1;
                if(_tmpCategory == null) {
                    _tmp_1 = null;
                } else {
                    // Category and post list are stored as text from Gson with the encode types.
                    // findByCategoryId decodes with the matching decode types, so the two must
                    // stay paired or stored rows will not read back.
                    _tmp_1 = new Gson().toJson(_tmpCategory, new CategoryEncodeType(__categoryConverter).b);
                }
                if(_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_1);
                }
                final ArrayList<Post> _tmpPosts = value.getPosts();
                final String _tmp_2;
                if(_tmpPosts == null) {
                    _tmp_2 = null;
                } else {
                    // The whole list goes into one text column. Gson writes an empty list as []
                    // and it reads back as an empty list, while a null list is stored as NULL.
                    _tmp_2 = new Gson().toJson(_tmpPosts, new PostListEncodeType(__postListConverter).b);
                }
                if(_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_2);
                }
            }
        };
        this.updateStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE posts SET saving_time=? WHERE categoryid = ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Long insertPosts(Posts post) {
        // Both asserts throw before any work if the call comes from a suspending transaction or
        // from the main thread.
        db.assertNotSuspendingTransaction();
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            final long _result = insertionAdapter.insertAndReturnId(post);
            // db.setTransactionSuccessful() is skipped if the insert throws, while
            // db.endTransaction() still runs.
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateSavingTime(Date mDate, String catId) {
        db.assertNotSuspendingTransaction();
        // Parameters are bound before the transaction begins. saving_time is index 1 and categoryid
        // index 2, matching the UPDATE placeholders.
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        int _argIndex = 1;
        final Long _tmp = DateConverter.dateToTimestamp(mDate);
        if(_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if(catId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, catId);
        }
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // The count of changed rows is ignored, so an unknown category updates nothing and the
            // method still returns normally.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // hand the shared statement back
            updateStatement.release(_stmt);
        }
    }

    @Override
    public Posts findByCategoryId(String catId) {
        final String _sql = "Select * FROM posts where categoryid==?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind indexes are 1-based.
        int _argIndex = 1;
        if(catId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catId);
        }
        db.assertNotSuspendingTransaction();
        // The query runs on the caller's thread. The cursor and the statement are both released in
        // the finally block, so each call acquires a fresh statement.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are looked up by name, so the mapping holds whatever order SELECT * yields,
            // and a missing column throws.
            final int _cursorIndexOfCategoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryid");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfCountTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "count_total");
            final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
            final int _cursorIndexOfSavingtime = CursorUtil.getColumnIndexOrThrow(_cursor, "saving_time");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "posts");
            final Posts _result;
            if(_cursor.moveToFirst()) {
                _result = new Posts();
                final String _tmpCategoryid;
                if(_cursor.isNull(_cursorIndexOfCategoryid)) {
                    _tmpCategoryid = null;
                } else {
                    _tmpCategoryid = _cursor.getString(_cursorIndexOfCategoryid);
                }
                _result.setCategoryid(_tmpCategoryid);
                final String _tmpStatus;
                if(_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.setStatus(_tmpStatus);
                final Integer _tmpCount;
                // Checking isNull keeps a NULL column as a null Integer instead of whatever number
                // getInt would yield.
                if(_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null;
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                }
                _result.setCount(_tmpCount);
                final Integer _tmpCountTotal;
                if(_cursor.isNull(_cursorIndexOfCountTotal)) {
                    _tmpCountTotal = null;
                } else {
                    _tmpCountTotal = _cursor.getInt(_cursorIndexOfCountTotal);
                }
                _result.setCountTotal(_tmpCountTotal);
                final Integer _tmpPages;
                if(_cursor.isNull(_cursorIndexOfPages)) {
                    _tmpPages = null;
                } else {
                    _tmpPages = _cursor.getInt(_cursorIndexOfPages);
                }
                _result.setPages(_tmpPages);
                final Long _tmpSavingtime;
                if(_cursor.isNull(_cursorIndexOfSavingtime)) {
                    _tmpSavingtime = null;
                } else {
                    _tmpSavingtime = _cursor.getLong(_cursorIndexOfSavingtime);
                }
                // savingtime is assigned directly rather than through a setter, and the stored
                // number goes back through DateConverter to a Date.
                _result.savingtime = DateConverter.fromTimestamp(_tmpSavingtime);
                final String _tmpCategory;
                if(_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                // The text is decoded with the decode type paired with the encode type used in
                // bind. Text that is not valid JSON for that type makes Gson throw here.
                _result.setCategory(_tmpCategory == null ? null : (Category) new Gson().fromJson(_tmpCategory, new CategoryDecodeType(__categoryConverter).b));
                final String _tmpPosts;
                if(_cursor.isNull(_cursorIndexOfPosts)) {
                    _tmpPosts = null;
                } else {
                    _tmpPosts = _cursor.getString(_cursorIndexOfPosts);
                }
                // The parsed list is cast to ArrayList<Post> without a check, and the class-wide
                // SuppressWarnings covers that cast.
                _result.setPosts(_tmpPosts == null ? null : (ArrayList<Post>) new Gson().fromJson(_tmpPosts, new PostListDecodeType(__postListConverter).b));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released right after use, unlike the Rx queries in the other DAOs,
            // which hold theirs until finalization.
            _statement.release();
        }
    }
}
