/*
 * Implements the Room database declared in AppDataBase at schema version 1. createOpenHelper wires
 * a delegate that creates seven tables and their unique indexes, writes an identity hash to
 * room_master_table, drops the same tables on demand, and on open checks each live table against
 * an expected TableInfo, stopping at the first mismatch. The seven table names repeat in
 * dropAllTables, clearAllTables and the invalidation tracker, so a table change must touch all of
 * them. Each DAO accessor lazily builds one implementation per database instance using
 * double-checked locking over volatile fields.
 */
package com.sytanix.trickbdapp.data.database.database;

import android.content.Context;

import app.dao.EntryDao;
import app.dao.HistoryDao;
import app.dao.HistoryDaoImpl;
import app.dao.LikeDaoImpl;
import app.dao.NotificationDao;
import app.dao.NotificationDaoImpl;
import app.dao.PostDao;
import app.dao.PostDao2;
import app.dao.PostDaoImpl;
import app.dao.PostDaoImpl2;
import app.dao.ReportDao;
import app.dao.ReportDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Each cached DAO stays null until its accessor first runs; volatile lets the unsynchronized
   * null check see an instance written inside the synchronized block fully built.
   */
  public volatile PostDao _reportsDao;

  public volatile UserDao _postsDao;

  public volatile HistoryDao _detailsPostDao;

  public volatile NotificationDao _likesDao;

  public volatile EntryDao _historyDao;

  public volatile ReportDao _userDao;

  public volatile PostDao2 _notificationDao;

  /**
   * Creates the open helper for the database.
   *
   * @param config The configuration of the database.
   * @return The open helper for the database.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) sets schema version 1; RoomOpenHelper drives the callbacks below as the database
    // file is created, opened or migrated.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // post_id is nullable, and SQLite treats NULLs as distinct in a unique index, so the next
        // line's index rejects a repeated non-null post_id but allows many rows whose post_id is
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `deatils_post` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `author_id` INTEGER NOT NULL, `post_title` TEXT, `post_thumbnail` TEXT, `isfvrt` INTEGER NOT NULL, `issaved` INTEGER NOT NULL, `post` TEXT, `saving_time` INTEGER, `is_draft` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_deatils_post_post_id` ON `deatils_post` (`post_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT, `time` INTEGER)");
        // A second history row with an already stored url violates this unique index, so each
        // non-null url appears at most once.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_url` ON `history` (`url`)");
        // The unique index is on postid alone, not paired with userid, so the table holds at most
        // one likes row per postid whatever the userid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `likes` (`userid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postid` INTEGER NOT NULL, `like` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_likes_postid` ON `likes` (`postid`)");
        // Same shape as likes: at most one reports row per postid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` INTEGER NOT NULL, `postid` INTEGER NOT NULL, `report` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reports_postid` ON `reports` (`postid`)");
        // Only id is NOT NULL and no index is created, so rows with identical values in every
        // other column can coexist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT, `cookie` TEXT, `cookie_name` TEXT, `user_id` INTEGER, `user_name` TEXT, `password` TEXT, `nicename` TEXT, `email` TEXT, `url` TEXT, `registered` TEXT, `displayname` TEXT, `firstname` TEXT, `lastname` TEXT, `nickname` TEXT, `description` TEXT, `capabilities` TEXT, `avatar` TEXT, `role` TEXT)");
        // categoryid is a TEXT primary key without AUTOINCREMENT, so rows are keyed by the
        // category string and a second insert with the same categoryid conflicts; the next line
        // adds a unique index on the same column, which onValidateSchema expects too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`categoryid` TEXT NOT NULL, `status` TEXT, `count` INTEGER, `count_total` INTEGER, `pages` INTEGER, `saving_time` INTEGER, `category` TEXT, `posts` TEXT, PRIMARY KEY(`categoryid`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_posts_categoryid` ON `posts` (`categoryid`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catid` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_notification_catid` ON `notification` (`catid`)");
        // INSERT OR REPLACE on id 42 keeps a single row holding the identity hash; it must match
        // the first hash string passed to RoomOpenHelper below, or opening the file fails the
        // identity check.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d0e783019143afbddb3a9d37de363af')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Lists the same seven tables as createAllTables; room_master_table is not in the list and
        // survives a drop.
        for (String table : new String[]{"deatils_post", "history", "likes", "reports", "user", "posts", "notification"}) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      // No extra work runs after the tables are first created.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Keeps the opened connection in the RoomDatabase field and starts the invalidation
        // tracker on it, which lets observers hear about writes to the seven tracked tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column takes name, declared type, NOT NULL flag, primary-key position (1 for id, 0
        // otherwise) and default value (null here); capacity 10 equals the column count, and every
        // value must mirror the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsDeatilsPost = new HashMap<String, TableInfo.Column>(10);
        _columnsDeatilsPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDeatilsPost.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, 1));
        _columnsDeatilsPost.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, 1));
        _columnsDeatilsPost.put("post_title", new TableInfo.Column("post_title", "TEXT", false, 0, null, 1));
        _columnsDeatilsPost.put("post_thumbnail", new TableInfo.Column("post_thumbnail", "TEXT", false, 0, null, 1));
        _columnsDeatilsPost.put("isfvrt", new TableInfo.Column("isfvrt", "INTEGER", true, 0, null, 1));
        _columnsDeatilsPost.put("issaved", new TableInfo.Column("issaved", "INTEGER", true, 0, null, 1));
        _columnsDeatilsPost.put("post", new TableInfo.Column("post", "TEXT", false, 0, null, 1));
        _columnsDeatilsPost.put("saving_time", new TableInfo.Column("saving_time", "INTEGER", false, 0, null, 1));
        _columnsDeatilsPost.put("is_draft", new TableInfo.Column("is_draft", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeatilsPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeatilsPost = new HashSet<TableInfo.Index>(1);
        // Index name, unique flag, column and order must equal the index created in
        // createAllTables; renaming it there without updating it here fails validation.
        _indicesDeatilsPost.add(new TableInfo.Index("index_deatils_post_post_id", true, Arrays.asList("post_id"), Arrays.asList("ASC")));
        final TableInfo _infoDeatilsPost = new TableInfo("deatils_post", _columnsDeatilsPost, _foreignKeysDeatilsPost, _indicesDeatilsPost);
        // TableInfo.read loads the live table's columns, foreign keys and indices from the open
        // file, and equals compares them with the expected description.
        final TableInfo _existingDeatilsPost = TableInfo.read(db, "deatils_post");
        // Returns on the first mismatching table, with both descriptions in the message, so later
        // tables are not checked; a false result makes Room refuse to open the database.
        if (!_infoDeatilsPost.equals(_existingDeatilsPost)) {
          return new RoomOpenHelper.ValidationResult(false, "deatils_post(com.sytanix.trickbdapp.data.database.entity.DetailsPost).\n"
                  + " Expected:\n" + _infoDeatilsPost + "\n"
                  + " Found:\n" + _existingDeatilsPost);
        }
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsHistory.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsHistory.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(1);
        _indicesHistory.add(new TableInfo.Index("index_history_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(com.sytanix.trickbdapp.data.database.entity.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsLikes = new HashMap<String, TableInfo.Column>(4);
        // The map is a HashMap, so the order in which columns are put does not affect equality;
        // only names and attributes must match.
        _columnsLikes.put("userid", new TableInfo.Column("userid", "INTEGER", true, 0, null, 1));
        _columnsLikes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLikes.put("postid", new TableInfo.Column("postid", "INTEGER", true, 0, null, 1));
        _columnsLikes.put("like", new TableInfo.Column("like", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikes = new HashSet<TableInfo.Index>(1);
        _indicesLikes.add(new TableInfo.Index("index_likes_postid", true, Arrays.asList("postid"), Arrays.asList("ASC")));
        final TableInfo _infoLikes = new TableInfo("likes", _columnsLikes, _foreignKeysLikes, _indicesLikes);
        final TableInfo _existingLikes = TableInfo.read(db, "likes");
        if (!_infoLikes.equals(_existingLikes)) {
          return new RoomOpenHelper.ValidationResult(false, "likes(com.sytanix.trickbdapp.data.database.entity.Likes).\n"
                  + " Expected:\n" + _infoLikes + "\n"
                  + " Found:\n" + _existingLikes);
        }
        // reports expects the same four columns as likes, with report in place of like and the
        // same unique index on postid.
        final HashMap<String, TableInfo.Column> _columnsReports = new HashMap<String, TableInfo.Column>(4);
        _columnsReports.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsReports.put("userid", new TableInfo.Column("userid", "INTEGER", true, 0, null, 1));
        _columnsReports.put("postid", new TableInfo.Column("postid", "INTEGER", true, 0, null, 1));
        _columnsReports.put("report", new TableInfo.Column("report", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReports = new HashSet<TableInfo.Index>(1);
        _indicesReports.add(new TableInfo.Index("index_reports_postid", true, Arrays.asList("postid"), Arrays.asList("ASC")));
        final TableInfo _infoReports = new TableInfo("reports", _columnsReports, _foreignKeysReports, _indicesReports);
        final TableInfo _existingReports = TableInfo.read(db, "reports");
        if (!_infoReports.equals(_existingReports)) {
          return new RoomOpenHelper.ValidationResult(false, "reports(com.sytanix.trickbdapp.data.database.entity.Report).\n"
                  + " Expected:\n" + _infoReports + "\n"
                  + " Found:\n" + _existingReports);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(19);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsUser.put("cookie", new TableInfo.Column("cookie", "TEXT", false, 0, null, 1));
        _columnsUser.put("cookie_name", new TableInfo.Column("cookie_name", "TEXT", false, 0, null, 1));
        // user_id is INTEGER yet nullable, matching the missing NOT NULL in the user CREATE
        // statement.
        _columnsUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsUser.put("nicename", new TableInfo.Column("nicename", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsUser.put("registered", new TableInfo.Column("registered", "TEXT", false, 0, null, 1));
        _columnsUser.put("displayname", new TableInfo.Column("displayname", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, 1));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsUser.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsUser.put("capabilities", new TableInfo.Column("capabilities", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsUser.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 0 and no add call: the user table is expected to have no index at all, so
        // adding one in createAllTables alone would fail this check.
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.sytanix.trickbdapp.model.User.UserLogin).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(8);
        // categoryid is the only primary-key column, at position 1, and NOT NULL, matching PRIMARY
        // KEY(`categoryid`) with NOT NULL in the CREATE statement.
        _columnsPosts.put("categoryid", new TableInfo.Column("categoryid", "TEXT", true, 1, null, 1));
        _columnsPosts.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsPosts.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("count_total", new TableInfo.Column("count_total", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("pages", new TableInfo.Column("pages", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("saving_time", new TableInfo.Column("saving_time", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsPosts.put("posts", new TableInfo.Column("posts", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(1);
        _indicesPosts.add(new TableInfo.Index("index_posts_categoryid", true, Arrays.asList("categoryid"), Arrays.asList("ASC")));
        final TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final TableInfo _existingPosts = TableInfo.read(db, "posts");
        if (!_infoPosts.equals(_existingPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "posts(com.sytanix.trickbdapp.model.postlist.Posts).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        // Capacity 3 covers id, catid and enabled, all three NOT NULL as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(3);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNotification.put("catid", new TableInfo.Column("catid", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(1);
        _indicesNotification.add(new TableInfo.Index("index_notification_catid", true, Arrays.asList("catid"), Arrays.asList("ASC")));
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.sytanix.trickbdapp.data.database.entity.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2d0e783019143afbddb3a9d37de363af", "c032fad5f794e882dad9bebd523364d5");
    final Context context = config.context;
    final String name = config.name;
    // The name comes from the configuration; with SupportSQLiteOpenHelper, a null name gives an
    // in-memory database instead of a file.
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
  }

  @Override
  public void clearAllTables() {
    // false tells performClear the schema has no foreign keys, which matches the empty foreign-key
    // sets in onValidateSchema; the table list must match the seven created tables.
    performClear(false, "deatils_post", "history", "likes", "reports", "user", "posts", "notification");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so no type converter has to be supplied for any of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PostDao.class, Collections.emptyList());
    _typeConvertersMap.put(PostDao2.class, Collections.emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    _typeConvertersMap.put(ReportDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist for this version-1 schema.
    return Arrays.asList();
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views, so the tracker watches only the seven named tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "deatils_post","history","likes","reports","user","posts","notification");
  }

  @Override
  public PostDao reportsDao() {
    // Fast path without locking once created; the second null check inside the lock stops two
    // threads that both saw null from building two instances. Example: threads A and B both find
    // null, A locks and creates PostDaoImpl, then B locks, sees it set and returns the same
    // object.
    if (_reportsDao != null) {
      return _reportsDao;
    } else {
      synchronized(this) {
        if(_reportsDao == null) {
          // reportsDao is declared as PostDao and backed by PostDaoImpl.
          _reportsDao = new PostDaoImpl(this);
        }
        return _reportsDao;
      }
    }
  }

  @Override
  public UserDao postsDao() {
    // Same double-checked pattern; postsDao yields a UserDaoImpl.
    if (_postsDao != null) {
      return _postsDao;
    } else {
      synchronized(this) {
        if(_postsDao == null) {
          _postsDao = new UserDaoImpl(this);
        }
        return _postsDao;
      }
    }
  }

  @Override
  public HistoryDao detailsPostDao() {
    // detailsPostDao yields a HistoryDaoImpl, again built at most once.
    if (_detailsPostDao != null) {
      return _detailsPostDao;
    } else {
      synchronized(this) {
        if(_detailsPostDao == null) {
          _detailsPostDao = new HistoryDaoImpl(this);
        }
        return _detailsPostDao;
      }
    }
  }

  @Override
  public NotificationDao likesDao() {
    // likesDao yields a NotificationDaoImpl.
    if (_likesDao != null) {
      return _likesDao;
    } else {
      synchronized(this) {
        if(_likesDao == null) {
          _likesDao = new NotificationDaoImpl(this);
        }
        return _likesDao;
      }
    }
  }

  @Override
  public EntryDao historyDao() {
    // historyDao returns an EntryDao backed by LikeDaoImpl.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new LikeDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public ReportDao userDao() {
    // userDao returns a ReportDao backed by ReportDaoImpl.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new ReportDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public PostDao2 notificationDao() {
    // notificationDao returns a PostDao2 backed by PostDaoImpl2.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new PostDaoImpl2(this);
        }
        return _notificationDao;
      }
    }
  }
}
