package app.dao;

import android.database.Cursor;

import app.entity.MetaEntity;

import java.util.concurrent.Callable;

import app.callbacks.j_2;
import app.callbacks.k_2;
import app.callbacks.t_2;
import app.callbacks.v_2;
import app.callbacks.x_2;
import m1.g_2;

@SuppressWarnings("unchecked")
public final class ReportDaoImpl implements ReportDao {
  public final t_2 db;

  public final k_2<MetaEntity> insertionAdapter;

  public ReportDaoImpl(t_2 db) {
    this.db = db;
    this.insertionAdapter = new k_2<MetaEntity>(db) {
      @Override
      public String c() {
        // Bind indices follow this column list: id 1, userid 2, postid 3, report 4, unlike the
        // likes table where userid comes first. An id of 0 goes in as NULL, and a conflicting row
        // is replaced.
        return "INSERT OR REPLACE INTO `reports` (`id`,`userid`,`postid`,`report`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void e(g_2 stmt, MetaEntity value) {
        stmt.Q(1, value.id);
        stmt.Q(2, value.userId);
        stmt.Q(3, value.postId);
        final int _tmp;
        // report is stored as 1 or 0; reading back treats any nonzero value as true.
        _tmp = value.report ? 1 : 0;
        stmt.Q(4, _tmp);
      }
    };
  }

  @Override
  public i9.a_2 insertReport(final MetaEntity report) {
    return i9.a_2.c(new Callable<Void>() {
      @Override
      public Void call() {
        // db.m() runs only if f returns normally; db.j() runs either way.
        db.a();
        db.i();
        try {
          insertionAdapter.f(report);
          db.m();
        } finally {
          db.j();
        }
        return null;
      }
    });
  }

  @Override
  public i9.i_2<MetaEntity> observeReport(final int postID, final int UserID) {
    final String _sql = "Select * FROM reports where postid ==?  and userid ==?";
    final v_2 _statement = v_2.C(_sql, 2);
    int _argIndex = 1;
    _statement.Q(_argIndex, postID);
    _argIndex = 2;
    _statement.Q(_argIndex, UserID);
    // Arguments are bound once here. The query runs inside call(), and _statement is released only
    // from finalize().
    return x_2.a(new Callable<MetaEntity>() {
      @Override
      public MetaEntity call() throws Exception {

        final Cursor _cursor = l1.c_2.a(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = l1.b_2.a(_cursor, "id");
          final int _cursorIndexOfUserId = l1.b_2.a(_cursor, "userid");
          final int _cursorIndexOfPostId = l1.b_2.a(_cursor, "postid");
          final int _cursorIndexOfReport = l1.b_2.a(_cursor, "report");
          final MetaEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new MetaEntity();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.userId = _cursor.getInt(_cursorIndexOfUserId);
            _result.postId = _cursor.getInt(_cursorIndexOfPostId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReport);
            _result.report = _tmp != 0;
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
}
