package app.dao;

import android.database.Cursor;

import app.entity.CommentEntity;

import java.util.concurrent.Callable;

import app.callbacks.j_2;
import app.callbacks.k_2;
import app.callbacks.t_2;
import app.callbacks.v_2;
import app.callbacks.x_2;
import m1.g_2;

/**
 * Maps CommentEntity rows of the likes table. Cursor columns are looked up by name, so a renamed
 * column must change both in the SQL and in the lookups.
 */
@SuppressWarnings("unchecked")
public final class LikeDaoImpl implements EntryDao {
  public final t_2 db;

  public final k_2<CommentEntity> insertionAdapter;

  public LikeDaoImpl(t_2 db) {
    this.db = db;
    this.insertionAdapter = new k_2<CommentEntity>(db) {
      @Override
      public String c() {
        // Bind indices follow this column list: userid 1, id 2, postid 3, like 4. An id of 0 goes
        // in as NULL through nullif, and a row clashing on a unique key is replaced.
        return "INSERT OR REPLACE INTO `likes` (`userid`,`id`,`postid`,`like`) VALUES (?,nullif(?, 0),?,?)";
      }

      @Override
      public void e(g_2 stmt, CommentEntity value) {
        stmt.Q(1, value.userId);
        stmt.Q(2, value.id);
        stmt.Q(3, value.postId);
        final int _tmp;
        // like is stored as 1 or 0; reading back treats any nonzero value as true.
        _tmp = value.like ? 1 : 0;
        stmt.Q(4, _tmp);
      }
    };
  }

  @Override
  public i9.i_2<CommentEntity> getEntriesInRange(final int postID, final int userID) {
    final String _sql = "Select * FROM likes where postid ==?  and userid ==?";
    final v_2 _statement = v_2.C(_sql, 2);
    int _argIndex = 1;
    _statement.Q(_argIndex, postID);
    _argIndex = 2;
    _statement.Q(_argIndex, userID);
    // Arguments are bound once here, but the query only runs inside call(). _statement is released
    // from finalize(), not after each call.
    return x_2.a(new Callable<CommentEntity>() {
      @Override
      public CommentEntity call() throws Exception {

        final Cursor _cursor = l1.c_2.a(db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = l1.b_2.a(_cursor, "userid");
          final int _cursorIndexOfId = l1.b_2.a(_cursor, "id");
          final int _cursorIndexOfPostId = l1.b_2.a(_cursor, "postid");
          final int _cursorIndexOfLike = l1.b_2.a(_cursor, "like");
          final CommentEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new CommentEntity();
            _result.userId = _cursor.getInt(_cursorIndexOfUserId);
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.postId = _cursor.getInt(_cursorIndexOfPostId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLike);
            _result.like = _tmp != 0;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new j_2("Query returned empty result set: " + _statement.b);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.i0();
      }
    });
  }

  @Override
  public i9.a_2 insertEntry(final CommentEntity entry) {
    return i9.a_2.c(new Callable<Void>() {
      @Override
      public Void call() {
        // db.m() is reached only when f returns normally, while db.j() runs even if it throws.
        db.a();
        db.i();
        try {
          insertionAdapter.f(entry);
          db.m();
        } finally {
          db.j();
        }
        return null;
      }
    });
  }
}
