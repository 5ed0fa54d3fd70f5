/*
 * Stores and reads MetaEntity rows in the reports table. insertReport returns a Completable that
 * runs the shared insertion adapter in its own transaction. observeReport returns a Single that
 * looks up one row by post id and user id. Neither method touches the database until its result is
 * subscribed.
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

import app.entity.MetaEntity;

import java.util.concurrent.Callable;


@SuppressWarnings("unchecked")
public final class ReportDaoImpl implements ReportDao {
  public final RoomDatabase db;

  /**
   * The adapter is built once and reused for every insert. INSERT OR REPLACE turns a clash on a
   * unique key into a replacement rather than an error.
   */
  public final EntityInsertionAdapter<MetaEntity> insertionAdapter;

  public ReportDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<MetaEntity>(db) {
      @Override
      public String createQuery() {
        // An id of 0 is written as NULL through nullif so the database picks it, and any other id
        // is kept as given.
        return "INSERT OR REPLACE INTO `reports` (`id`,`userid`,`postid`,`report`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MetaEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        stmt.bindLong(3, value.postId);
        final int _tmp;
        // true binds 1 and false binds 0.
        _tmp = value.report ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
  }

  @Override
  public Completable insertReport(final MetaEntity report) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // setTransactionSuccessful() runs only if insert returns normally; endTransaction() runs either way.
        db.assertNotMainThread();
        db.beginTransaction();
        try {
          insertionAdapter.insert(report);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Single<MetaEntity> observeReport(final int postID, final int UserID) {
    final String _sql = "Select * FROM reports where postid ==?  and userid ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, UserID);
    return RxRoom.createSingle(new Callable<MetaEntity>() {
      @Override
      public MetaEntity call() throws Exception {

        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are resolved by name, so the order SELECT * returns them in does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postid");
          final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, "report");
          final MetaEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new MetaEntity();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.userId = _cursor.getInt(_cursorIndexOfUserId);
            _result.postId = _cursor.getInt(_cursorIndexOfPostId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReport);
            // Any nonzero stored value reads as true, and 0 reads as false.
            _result.report = _tmp != 0;
          } else {
            _result = null;
          }
          if(_result == null) {
            // A Single cannot carry null, so no match becomes this error, with the SQL text in the
            // message.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released when the Callable is finalized, so resubscribing reruns the
        // same bound query.
        _statement.release();
      }
    });
  }
}
