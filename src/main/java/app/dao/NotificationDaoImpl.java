/*
 * Keeps per-category notification settings in the notification table. Inserts go through a
 * prebuilt insertion adapter. Disabling goes through one shared UPDATE statement that is acquired,
 * bound and released on each call. observeEnabled returns LiveData that reruns its query whenever
 * the notification table changes. The write methods return Completables that do nothing until
 * subscribed, and each runs in its own transaction.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.entity.Notification;

import java.util.concurrent.Callable;


@SuppressWarnings("unchecked")
public final class NotificationDaoImpl implements NotificationDao {
  public final RoomDatabase db;

  /**
   * With INSERT OR REPLACE, a new row that clashes on a unique key replaces the old one.
   */
  public final EntityInsertionAdapter<Notification> insertionAdapter;

  /**
   * One compiled UPDATE is shared across calls, so every acquire must be paired with a release
   * before it can be reused.
   */
  public final SharedSQLiteStatement disableStatement;

  public NotificationDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<Notification>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification` (`id`,`catid`,`enabled`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // id 0 turns into NULL through nullif(), so the row id is generated
        stmt.bindLong(1, 0);
        stmt.bindLong(2, value.catId);
        final int _tmp;
        _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.disableStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE notification SET enabled=0 WHERE catid = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable disableNotification(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = disableStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Parameters are bound before this check, but the UPDATE runs only after the check passes.
        db.assertNotMainThread();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          // hand the shared statement back
          disableStatement.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable insertNotification(final Notification notification) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
          insertionAdapter.insert(notification);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public LiveData<Boolean> observeEnabled(final int id) {
    final String _sql = "Select enabled FROM notification where catid ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The false flag runs the query outside a transaction, and the LiveData reruns it whenever the
    // notification table is invalidated.
    return db.getInvalidationTracker().createLiveData(new String[]{"notification"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {

        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if(_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // For example, a stored 1 gives true, 0 gives false and NULL stays null.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
