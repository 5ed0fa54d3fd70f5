package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.entity.Notification;

import java.util.concurrent.Callable;

import app.callbacks.k_2;
import app.callbacks.t_2;
import app.callbacks.v_2;
import app.callbacks.z_2;
import m1.g_2;

@SuppressWarnings("unchecked")
public final class NotificationDaoImpl implements NotificationDao {
  public final t_2 db;

  public final k_2<Notification> insertionAdapter;

  public final z_2 disableStatement;

  public NotificationDaoImpl(t_2 db) {
    this.db = db;
    this.insertionAdapter = new k_2<Notification>(db) {
      @Override
      public String c() {
        // Column order fixes the bind indices: id 1, catid 2, enabled 3. A conflicting row is
        // replaced.
        return "INSERT OR REPLACE INTO `notification` (`id`,`catid`,`enabled`) VALUES (nullif(?, 0),?,?)";
      }

      // A fixed 0 is bound for id, so any id held by value never reaches the row.
      @Override
      public void e(g_2 stmt, Notification value) {
        // id 0 turns into NULL through nullif(), so the row id is generated
        stmt.Q(1, 0);
        stmt.Q(2, value.catId);
        final int _tmp;
        _tmp = value.enabled ? 1 : 0;
        stmt.Q(3, _tmp);
      }
    };
    this.disableStatement = new z_2(db) {
      @Override
      public String c() {
        // Every row sharing the category is disabled, since only catid is matched.
        final String _query = "UPDATE notification SET enabled=0 WHERE catid = ?";
        return _query;
      }
    };
  }

  @Override
  public i9.a_2 disableNotification(final int id) {
    return i9.a_2.c(new Callable<Void>() {
      @Override
      public Void call() {
        // The statement is fetched and bound inside call(), so each run binds its own id.
        final g_2 _stmt = disableStatement.a();
        int _argIndex = 1;
        _stmt.Q(_argIndex, id);
        db.a();
        db.i();
        try {
          _stmt.t();
          db.m();
        } finally {
          db.j();
          // hand the shared statement back
          if (_stmt == disableStatement.c) {
            disableStatement.a.set(false);
          }
        }
        return null;
      }
    });
  }

  @Override
  public i9.a_2 insertNotification(final Notification notification) {
    return i9.a_2.c(new Callable<Void>() {
      @Override
      public Void call() {
        db.a();
        db.i();
        try {
          insertionAdapter.f(notification);
          db.m();
        } finally {
          db.j();
        }
        return null;
      }
    });
  }

  @Override
  public LiveData<Boolean> observeEnabled(final int id) {
    final String _sql = "Select enabled FROM notification where catid ==?";
    final v_2 _statement = v_2.C(_sql, 1);
    int _argIndex = 1;
    _statement.Q(_argIndex, id);
    return db.e.b(new String[]{"notification"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {

        final Cursor _cursor = l1.c_2.a(db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if(_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Null comes back both when no row exists and when enabled is NULL; otherwise any
            // nonzero value is true. With several rows for one catid only the first is read.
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
        _statement.i0();
      }
    });
  }
}
