/*
 * Stores and reads CommentEntity rows in the likes table through a Room database. The constructor
 * builds one insertion adapter, and every insert reuses it. insertEntry wraps that adapter in a
 * Completable that runs in its own transaction. getEntriesInRange returns a Single that looks up
 * one row by post and user id. Nothing touches the database until the returned Completable or
 * Single is subscribed.
 */
package app.dao;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;
import android.database.Cursor;

import entity.CommentEntity;

import java.util.concurrent.Callable;


@SuppressWarnings("unchecked")
public final class LikeDaoImpl implements EntryDao {
  /**
   * This database owns the connection, the transactions and the query statements used by every
   * method here.
   */
  public final RoomDatabase db;

  /**
   * The adapter is built once per DAO and shared by every insertEntry call. Its INSERT OR REPLACE
   * means a row that clashes on a unique key is replaced instead of failing.
   */
  public final EntityInsertionAdapter<CommentEntity> insertionAdapter;

  public LikeDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<CommentEntity>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL so the database assigns it, while any other id is
        // stored as given.
        return "INSERT OR REPLACE INTO `likes` (`userid`,`id`,`postid`,`like`) VALUES (?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommentEntity value) {
        stmt.bindLong(1, value.userId);
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.postId);
        final int _tmp;
        // The boolean is stored as an integer: true binds 1 and false binds 0.
        _tmp = value.like ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
  }

  @Override
  public Single<CommentEntity> getEntriesInRange(final int postID, final int userID) {
    final String _sql = "Select * FROM likes where postid ==?  and userid ==?";
    // The statement has two parameters: postID binds to index 1 and userID to index 2, in the
    // order of the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userID);
    return RxRoom.createSingle(new Callable<CommentEntity>() {
      @Override
      public CommentEntity call() throws Exception {

        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping holds whatever order SELECT * returns
          // them in, and a missing column throws.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postid");
          final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
          final CommentEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new CommentEntity();
            _result.userId = _cursor.getInt(_cursorIndexOfUserId);
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.postId = _cursor.getInt(_cursorIndexOfPostId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLike);
            // Any nonzero stored value reads back as true, so 1 gives true and 0 gives false.
            _result.like = _tmp != 0;
          } else {
            _result = null;
          }
          if(_result == null) {
            // A Single cannot emit null, so an empty result reaches subscribers as this error,
            // with the SQL text in the message.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound query is released only when this Callable is finalized, so each subscription
        // to the same Single reruns the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Completable insertEntry(final CommentEntity entry) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // setTransactionSuccessful() is reached only when insert returns normally, while endTransaction() runs even if it throws.
        db.assertNotMainThread();
        db.beginTransaction();
        try {
          insertionAdapter.insert(entry);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }
}
