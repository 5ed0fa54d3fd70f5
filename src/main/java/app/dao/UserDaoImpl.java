/*
 * Keeps the login record, with its nested User, in the user table. The insert adapter flattens
 * UserLogin and its User into nineteen columns of one row, and deleteLogin clears the table.
 * observeLogin rebuilds the first row into a UserLogin whenever the table changes. Because the
 * User shares the row, writing and reading must use the same column names and set. Writes return
 * Completables that run only when subscribed, each in its own transaction.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.sytanix.trickbdapp.model.User.User;
import com.sytanix.trickbdapp.model.User.UserLogin;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;


@SuppressWarnings("unchecked")
public final class UserDaoImpl implements UserDao {
  public final RoomDatabase db;

  /**
   * The adapter is built once and reused by every insertLogin call. It uses INSERT OR ABORT, so
   * unlike the other DAOs a clashing row is never replaced.
   */
  public final EntityInsertionAdapter<UserLogin> insertionAdapter;

  public UserDaoImpl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<UserLogin>(db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes: 1 to 4 are the login fields and 5 to 19 are the
        // nested User's fields.
        return "INSERT OR ABORT INTO `user` (`id`,`status`,`cookie`,`cookie_name`,`user_id`,`user_name`,`password`,`nicename`,`email`,`url`,`registered`,`displayname`,`firstname`,`lastname`,`nickname`,`description`,`capabilities`,`avatar`,`role`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLogin value) {
        // nullif turns an id of 0 into NULL so the database picks the key, and any other id is
        // stored as given.
        stmt.bindLong(1, value.id);
        // Each login field is checked for null and written with bindNull when absent, so a missing
        // value is stored as NULL.
        if(value.getStatus() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStatus());
        }
        if(value.getCookie() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCookie());
        }
        if(value.getCookieName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCookieName());
        }
        final User _tmpUser = value.getUser();
        // With a User present, each of its fields binds on its own, and a field left null stores
        // NULL in its column.
        if(_tmpUser != null) {
          // getId's result is unboxed for bindLong, so it is checked for null first to avoid a
          // NullPointerException.
          if(_tmpUser.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindLong(5, _tmpUser.getId());
          }
          if(_tmpUser.getUsername() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpUser.getUsername());
          }
          if(_tmpUser.getPassword() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpUser.getPassword());
          }
          if(_tmpUser.getNicename() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpUser.getNicename());
          }
          if(_tmpUser.getEmail() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpUser.getEmail());
          }
          if(_tmpUser.getUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpUser.getUrl());
          }
          if(_tmpUser.getRegistered() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpUser.getRegistered());
          }
          if(_tmpUser.getDisplayname() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpUser.getDisplayname());
          }
          if(_tmpUser.getFirstname() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpUser.getFirstname());
          }
          if(_tmpUser.getLastname() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpUser.getLastname());
          }
          if(_tmpUser.getNickname() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUser.getNickname());
          }
          if(_tmpUser.getDescription() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpUser.getDescription());
          }
          if(_tmpUser.getCapabilities() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUser.getCapabilities());
          }
          if(_tmpUser.getAvatar() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpUser.getAvatar());
          }
          if(_tmpUser.getRole() == null) {
            stmt.bindNull(19);
          } else {
            // Role is the last placeholder, 19. Adding a User field means adding a column and a
            // bind index here, in the null branch below, and a read in observeLogin.
            stmt.bindString(19, _tmpUser.getRole());
          }
        } else {
          // A missing User fills all fifteen user columns with NULL, and observeLogin reads such a
          // row back with a null User.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public Completable insertLogin(final UserLogin data) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        db.assertNotMainThread();
        // Because of OR ABORT, a second login clashing on a unique key fails inside insert.
        // setTransactionSuccessful() is then skipped and endTransaction() still runs.
        db.beginTransaction();
        try {
          insertionAdapter.insert(data);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteLogin() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
          // Runs raw SQL on the writable database inside the transaction begun above, so it
          // commits only once setTransactionSuccessful is reached.
          db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM user");
          db.setTransactionSuccessful();
        } finally {
          // Ending the transaction without it being marked successful rolls it back, so a failing
          // DELETE leaves every row in place.
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public LiveData<UserLogin> observeLogin() {
    final String _sql = "SELECT * FROM user";
    // The query has zero parameters, since it selects every row without filtering.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. Only the first row is mapped, even when
    // the table holds several.
    return db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<UserLogin>() {
      @Override
      public UserLogin call() throws Exception {

        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved by name on each run, so the order SELECT * returns them in
          // does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCookie = CursorUtil.getColumnIndexOrThrow(_cursor, "cookie");
          final int _cursorIndexOfCookieName = CursorUtil.getColumnIndexOrThrow(_cursor, "cookie_name");
          // user_id holds the nested User's id, separate from the id column, which belongs to the
          // login record itself.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfNicename = CursorUtil.getColumnIndexOrThrow(_cursor, "nicename");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "registered");
          final int _cursorIndexOfDisplayname = CursorUtil.getColumnIndexOrThrow(_cursor, "displayname");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final UserLogin _result;
          if(_cursor.moveToFirst()) {
            final User _tmpUser;
            // The User is built only if at least one of its fifteen columns is non-NULL. For
            // example, a row stored with a null User has all fifteen columns NULL, so getUser()
            // returns null. A User whose fields were all null also comes back as null rather than
            // as an empty User, so those two cases cannot be told apart on read.
            if (! (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfPassword) && _cursor.isNull(_cursorIndexOfNicename) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfRegistered) && _cursor.isNull(_cursorIndexOfDisplayname) && _cursor.isNull(_cursorIndexOfFirstname) && _cursor.isNull(_cursorIndexOfLastname) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCapabilities) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfRole))) {
              _tmpUser = new User();
              final Integer _tmpId;
              if(_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpId = null;
              } else {
                // isNull is checked first, so a NULL id stays null instead of becoming a number.
                _tmpId = _cursor.getInt(_cursorIndexOfUserId);
              }
              _tmpUser.setId(_tmpId);
              final String _tmpUsername;
              if(_cursor.isNull(_cursorIndexOfUserName)) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUserName);
              }
              _tmpUser.setUsername(_tmpUsername);
              final String _tmpPassword;
              if(_cursor.isNull(_cursorIndexOfPassword)) {
                _tmpPassword = null;
              } else {
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
              }
              _tmpUser.setPassword(_tmpPassword);
              final String _tmpNicename;
              if(_cursor.isNull(_cursorIndexOfNicename)) {
                _tmpNicename = null;
              } else {
                _tmpNicename = _cursor.getString(_cursorIndexOfNicename);
              }
              _tmpUser.setNicename(_tmpNicename);
              final String _tmpEmail;
              if(_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              _tmpUser.setEmail(_tmpEmail);
              final String _tmpUrl;
              if(_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              _tmpUser.setUrl(_tmpUrl);
              final String _tmpRegistered;
              if(_cursor.isNull(_cursorIndexOfRegistered)) {
                _tmpRegistered = null;
              } else {
                _tmpRegistered = _cursor.getString(_cursorIndexOfRegistered);
              }
              _tmpUser.setRegistered(_tmpRegistered);
              final String _tmpDisplayname;
              if(_cursor.isNull(_cursorIndexOfDisplayname)) {
                _tmpDisplayname = null;
              } else {
                _tmpDisplayname = _cursor.getString(_cursorIndexOfDisplayname);
              }
              _tmpUser.setDisplayname(_tmpDisplayname);
              final String _tmpFirstname;
              if(_cursor.isNull(_cursorIndexOfFirstname)) {
                _tmpFirstname = null;
              } else {
                _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
              }
              _tmpUser.setFirstname(_tmpFirstname);
              final String _tmpLastname;
              if(_cursor.isNull(_cursorIndexOfLastname)) {
                _tmpLastname = null;
              } else {
                _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
              }
              _tmpUser.setLastname(_tmpLastname);
              final String _tmpNickname;
              if(_cursor.isNull(_cursorIndexOfNickname)) {
                _tmpNickname = null;
              } else {
                _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              }
              _tmpUser.setNickname(_tmpNickname);
              final String _tmpDescription;
              if(_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpUser.setDescription(_tmpDescription);
              final String _tmpCapabilities;
              if(_cursor.isNull(_cursorIndexOfCapabilities)) {
                _tmpCapabilities = null;
              } else {
                _tmpCapabilities = _cursor.getString(_cursorIndexOfCapabilities);
              }
              _tmpUser.setCapabilities(_tmpCapabilities);
              final String _tmpAvatar;
              if(_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _tmpUser.setAvatar(_tmpAvatar);
              final String _tmpRole;
              if(_cursor.isNull(_cursorIndexOfRole)) {
                _tmpRole = null;
              } else {
                _tmpRole = _cursor.getString(_cursorIndexOfRole);
              }
              _tmpUser.setRole(_tmpRole);
            } else {
              _tmpUser = null;
            }
            // The login fields are read whether or not a User was built.
            _result = new UserLogin();
            // The id column is read with getInt, without a null check.
            _result.id = _cursor.getInt(_cursorIndexOfId);
            final String _tmpStatus;
            if(_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // Status, cookie and cookie name map straight back to the setters whose getters bind
            // them in insert, and each NULL gives null.
            _result.setStatus(_tmpStatus);
            final String _tmpCookie;
            if(_cursor.isNull(_cursorIndexOfCookie)) {
              _tmpCookie = null;
            } else {
              _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
            }
            _result.setCookie(_tmpCookie);
            final String _tmpCookieName;
            if(_cursor.isNull(_cursorIndexOfCookieName)) {
              _tmpCookieName = null;
            } else {
              _tmpCookieName = _cursor.getString(_cursorIndexOfCookieName);
            }
            _result.setCookieName(_tmpCookieName);
            // The User is set last and may be null, as decided by the all-NULL check above.
            _result.setUser(_tmpUser);
          } else {
            _result = null;
          }
          // Null is returned only when the table has no rows, and the LiveData then emits null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this Callable is finalized, since the LiveData
        // reruns the same bound query on each change.
        _statement.release();
      }
    });
  }
}
