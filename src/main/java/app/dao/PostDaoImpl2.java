package app.dao;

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

import app.callbacks.k_2;
import app.callbacks.t_2;
import app.callbacks.v_2;
import app.callbacks.z_2;
import m1.g_2;

/**
 * Reads and writes the posts table on the calling thread. The class-level unchecked suppression
 * covers the ArrayList<Post> cast after decoding.
 */
@SuppressWarnings("unchecked")
public final class PostDaoImpl2 implements PostDao2 {
    public final t_2 db;

    public final CategoryConverter __categoryConverter = new CategoryConverter();

    public final PostListConverter __postListConverter = new PostListConverter();

    public final k_2<Posts> insertionAdapter;

    public final z_2 updateStatement;

    public PostDaoImpl2(t_2 db) {
        this.db = db;
        this.insertionAdapter = new k_2<Posts>(db) {
            @Override
            public String c() {
                // Binds follow this order, categoryid 1 through posts 8. Null fields are bound as
                // NULL rather than skipped, so a replaced row loses any value the new object
                // lacks.
                return "INSERT OR REPLACE INTO `posts` (`categoryid`,`status`,`count`,`count_total`,`pages`,`saving_time`,`category`,`posts`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(g_2 stmt, Posts value) {
                if(value.getCategoryid() == null) {
                    stmt.z(1);
                } else {
                    stmt.p(1, value.getCategoryid());
                }
                if(value.getStatus() == null) {
                    stmt.z(2);
                } else {
                    stmt.p(2, value.getStatus());
                }
                if(value.getCount() == null) {
                    stmt.z(3);
                } else {
                    stmt.Q(3, value.getCount());
                }
                if(value.getCountTotal() == null) {
                    stmt.z(4);
                } else {
                    stmt.Q(4, value.getCountTotal());
                }
                if(value.getPages() == null) {
                    stmt.z(5);
                } else {
                    stmt.Q(5, value.getPages());
                }
                // Saving time is stored as the number from DateConverter.toTimestamp; a null
                // result leaves the column NULL.
                final Long _tmp = DateConverter.toTimestamp(value.savingtime);
                if(_tmp == null) {
                    stmt.z(6);
                } else {
                    stmt.Q(6, _tmp);
                }
                final Category _tmpCategory = value.getCategory();
                final String _tmp_1;
                if(_tmpCategory == null) {
                    _tmp_1 = null;
                } else {
                    // Category and post list are stored as text from q6.j_2 with the encode types.
                    // findByCategoryId decodes with the matching decode types, so the two must
                    // stay paired or stored rows will not read back.
                    _tmp_1 = new q6.j_2().h(_tmpCategory, new CategoryEncodeType(__categoryConverter).b);
                }
                if(_tmp_1 == null) {
                    stmt.z(7);
                } else {
                    stmt.p(7, _tmp_1);
                }
                final ArrayList<Post> _tmpPosts = value.getPosts();
                final String _tmp_2;
                if(_tmpPosts == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = new q6.j_2().h(_tmpPosts, new PostListEncodeType(__postListConverter).b);
                }
                if(_tmp_2 == null) {
                    stmt.z(8);
                } else {
                    stmt.p(8, _tmp_2);
                }
            }
        };
        this.updateStatement = new z_2(db) {
            @Override
            public String c() {
                final String _query = "UPDATE posts SET saving_time=? WHERE categoryid = ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public Long insertPosts(Posts post) {
        db.b();
        db.a();
        db.i();
        try {
            final g_2 _stmt = insertionAdapter.a();
            final long _result;
            try {
                insertionAdapter.e(_stmt, post);
                _result = _stmt.a0();
            } catch (Throwable e) {
                // On failure the statement goes to d() before the error is rethrown, so the
                // release below is only reached on success.
                insertionAdapter.d(_stmt);
                throw e;
            }
            // hand the shared statement back
            if(_stmt == insertionAdapter.c) {
                insertionAdapter.a.set(false);
            }
            // _result holds what a0() returned. db.m() is skipped if binding or a0() throws, while
            // db.j() still runs.
            db.m();
            return _result;
        } finally {
            db.j();
        }
    }

    @Override
    public void updateSavingTime(Date mDate, String catId) {
        db.b();
        // Parameters are bound before db.a() and db.i(). saving_time is index 1 and categoryid
        // index 2, matching the UPDATE placeholders.
        final g_2 _stmt = updateStatement.a();
        int _argIndex = 1;
        // A null date binds NULL, which clears saving_time on the matching rows.
        final Long _tmp = DateConverter.toTimestamp(mDate);
        if(_tmp == null) {
            _stmt.z(_argIndex);
        } else {
            _stmt.Q(_argIndex, _tmp);
        }
        _argIndex = 2;
        // In SQL, categoryid = NULL is never true, so a null catId updates no rows.
        if(catId == null) {
            _stmt.z(_argIndex);
        } else {
            _stmt.p(_argIndex, catId);
        }
        db.a();
        db.i();
        try {
            _stmt.t();
            db.m();
        } finally {
            db.j();
            // hand the shared statement back
            if(_stmt == updateStatement.c) {
                updateStatement.a.set(false);
            }
        }
    }

    @Override
    public Posts findByCategoryId(String catId) {
        final String _sql = "Select * FROM posts where categoryid==?";
        final v_2 _statement = v_2.C(_sql, 1);
        int _argIndex = 1;
        // A null catId binds NULL, and categoryid == NULL matches nothing, so the result is null.
        if(catId == null) {
            _statement.z(_argIndex);
        } else {
            _statement.p(_argIndex, catId);
        }
        db.b();
        final Cursor _cursor = l1.c_2.a(db, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryid = l1.b_2.a(_cursor, "categoryid");
            final int _cursorIndexOfStatus = l1.b_2.a(_cursor, "status");
            final int _cursorIndexOfCount = l1.b_2.a(_cursor, "count");
            final int _cursorIndexOfCountTotal = l1.b_2.a(_cursor, "count_total");
            final int _cursorIndexOfPages = l1.b_2.a(_cursor, "pages");
            final int _cursorIndexOfSavingtime = l1.b_2.a(_cursor, "saving_time");
            final int _cursorIndexOfCategory = l1.b_2.a(_cursor, "category");
            final int _cursorIndexOfPosts = l1.b_2.a(_cursor, "posts");
            final Posts _result;
            // Only the first row is read. Each column is tested with isNull before getInt or
            // getString, so a NULL stays null instead of reading as 0.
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
                _result.savingtime = DateConverter.fromTimestamp(_tmpSavingtime);
                final String _tmpCategory;
                if(_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _result.setCategory(_tmpCategory == null ? null : (Category) new q6.j_2().c(_tmpCategory, new CategoryDecodeType(__categoryConverter).b));
                final String _tmpPosts;
                if(_cursor.isNull(_cursorIndexOfPosts)) {
                    _tmpPosts = null;
                } else {
                    _tmpPosts = _cursor.getString(_cursorIndexOfPosts);
                }
                _result.setPosts(_tmpPosts == null ? null : (ArrayList<Post>) new q6.j_2().c(_tmpPosts, new PostListDecodeType(__postListConverter).b));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released here right after the cursor closes, because the query runs
            // once inside this method.
            _statement.i0();
        }
    }
}
