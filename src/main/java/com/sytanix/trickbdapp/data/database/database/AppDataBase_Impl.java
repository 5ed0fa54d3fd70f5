package com.sytanix.trickbdapp.data.database.database;

import android.content.Context;

import app.dao.EntryDao;
import app.dao.HistoryDao;
import dao.HistoryDao_Impl;
import dao.LikeDao_Impl;
import app.dao.NotificationDao;
import dao.NotificationDao_Impl;
import app.dao.PostDao;
import app.dao.PostDao2;
import dao.PostDao_Impl;
import dao.PostDao_Impl2;
import app.dao.ReportDao;
import dao.ReportDao_Impl;
import app.dao.UserDao;
import dao.UserDao_Impl;

import app.callbacks.h_2;
import app.callbacks.o_2;
import app.callbacks.u_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m1.d_2;

/**
 * Database of seven tables with one DAO accessor per table; every DAO is created on first request
 * and then reused for the life of this object.
 */
@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * The DAO fields are volatile so the unlocked first read in each accessor sees a fully
   * constructed instance; without it another thread could observe a partly built DAO.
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
  public d_2 d(final h_2 config) {
    // The callback both creates and validates the schema, so the two methods must describe the
    // same seven tables, columns and indices or validation reports a mismatch.
    final u_2 _openCallback = new u_2(config, new u_2.a_2(1) {
      @Override
      public void a(final m1.c_2 db) {
        // Every statement uses IF NOT EXISTS, so running this on a file that already holds some
        // tables leaves them untouched instead of failing. Table names, `deatils_post` as spelled,
        // must match those checked below and listed in c().
        db.n("CREATE TABLE IF NOT EXISTS `deatils_post` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `author_id` INTEGER NOT NULL, `post_title` TEXT, `post_thumbnail` TEXT, `isfvrt` INTEGER NOT NULL, `issaved` INTEGER NOT NULL, `post` TEXT, `saving_time` INTEGER, `is_draft` INTEGER NOT NULL)");
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_deatils_post_post_id` ON `deatils_post` (`post_id`)");
        db.n("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `url` TEXT, `time` INTEGER)");
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_url` ON `history` (`url`)");
        db.n("CREATE TABLE IF NOT EXISTS `likes` (`userid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postid` INTEGER NOT NULL, `like` INTEGER NOT NULL)");
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_likes_postid` ON `likes` (`postid`)");
        db.n("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` INTEGER NOT NULL, `postid` INTEGER NOT NULL, `report` INTEGER NOT NULL)");
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_reports_postid` ON `reports` (`postid`)");
        db.n("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT, `cookie` TEXT, `cookie_name` TEXT, `user_id` INTEGER, `user_name` TEXT, `password` TEXT, `nicename` TEXT, `email` TEXT, `url` TEXT, `registered` TEXT, `displayname` TEXT, `firstname` TEXT, `lastname` TEXT, `nickname` TEXT, `description` TEXT, `capabilities` TEXT, `avatar` TEXT, `role` TEXT)");
        db.n("CREATE TABLE IF NOT EXISTS `posts` (`categoryid` TEXT NOT NULL, `status` TEXT, `count` INTEGER, `count_total` INTEGER, `pages` INTEGER, `saving_time` INTEGER, `category` TEXT, `posts` TEXT, PRIMARY KEY(`categoryid`))");
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_posts_categoryid` ON `posts` (`categoryid`)");
        db.n("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `catid` INTEGER NOT NULL, `enabled` INTEGER NOT NULL)");
        db.n("CREATE UNIQUE INDEX IF NOT EXISTS `index_notification_catid` ON `notification` (`catid`)");
        // A single row with id 42 holds the identity hash; INSERT OR REPLACE overwrites it rather
        // than adding a second row. The hash must equal the first hash string passed after this
        // callback.
        db.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d0e783019143afbddb3a9d37de363af')");
      }

      // Tables are checked in a fixed order. The first whose expected description differs from the
      // one read from db returns false with both descriptions in the message, and later tables go
      // unchecked. Only when all seven match is the result true.
      @Override
      public u_2.b_2 b(final m1.c_2 db) {
        // Capacity 10 matches the ten columns. Each boolean follows NOT NULL in the CREATE
        // statement: true for id, author_id, isfvrt, issaved and is_draft, false for the rest. The
        // number after it is 1 only for the PRIMARY KEY column.
        final HashMap<String, l1.d_2.a_2> _columnsDeatilsPost = new HashMap<String, l1.d_2.a_2>(10);
        _columnsDeatilsPost.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDeatilsPost.put("post_id", new l1.d_2.a_2("post_id", "TEXT", false, 0, null, 1));
        _columnsDeatilsPost.put("author_id", new l1.d_2.a_2("author_id", "INTEGER", true, 0, null, 1));
        _columnsDeatilsPost.put("post_title", new l1.d_2.a_2("post_title", "TEXT", false, 0, null, 1));
        _columnsDeatilsPost.put("post_thumbnail", new l1.d_2.a_2("post_thumbnail", "TEXT", false, 0, null, 1));
        _columnsDeatilsPost.put("isfvrt", new l1.d_2.a_2("isfvrt", "INTEGER", true, 0, null, 1));
        _columnsDeatilsPost.put("issaved", new l1.d_2.a_2("issaved", "INTEGER", true, 0, null, 1));
        _columnsDeatilsPost.put("post", new l1.d_2.a_2("post", "TEXT", false, 0, null, 1));
        _columnsDeatilsPost.put("saving_time", new l1.d_2.a_2("saving_time", "INTEGER", false, 0, null, 1));
        _columnsDeatilsPost.put("is_draft", new l1.d_2.a_2("is_draft", "INTEGER", true, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysDeatilsPost = new HashSet<l1.d_2.b_2>(0);
        // The unique index on post_id must appear with the same name, uniqueness and column as in
        // the CREATE statement, or the comparison fails.
        final HashSet<l1.d_2.d_3> _indicesDeatilsPost = new HashSet<l1.d_2.d_3>(1);
        _indicesDeatilsPost.add(new l1.d_2.d_3("index_deatils_post_post_id", true, Arrays.asList("post_id"), Arrays.asList("ASC")));
        final l1.d_2 _infoDeatilsPost = new l1.d_2("deatils_post", _columnsDeatilsPost, _foreignKeysDeatilsPost, _indicesDeatilsPost);
        final l1.d_2 _existingDeatilsPost = l1.d_2.a(db, "deatils_post");
        if (!_infoDeatilsPost.equals(_existingDeatilsPost)) {
          return new u_2.b_2(false, "deatils_post(com.sytanix.trickbdapp.data.database.entity.DetailsPost).\n"
                  + " Expected:\n" + _infoDeatilsPost + "\n"
                  + " Found:\n" + _existingDeatilsPost);
        }
        final HashMap<String, l1.d_2.a_2> _columnsHistory = new HashMap<String, l1.d_2.a_2>(4);
        _columnsHistory.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("title", new l1.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsHistory.put("url", new l1.d_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsHistory.put("time", new l1.d_2.a_2("time", "INTEGER", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysHistory = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesHistory = new HashSet<l1.d_2.d_3>(1);
        _indicesHistory.add(new l1.d_2.d_3("index_history_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final l1.d_2 _infoHistory = new l1.d_2("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final l1.d_2 _existingHistory = l1.d_2.a(db, "history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new u_2.b_2(false, "history(com.sytanix.trickbdapp.data.database.entity.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        final HashMap<String, l1.d_2.a_2> _columnsLikes = new HashMap<String, l1.d_2.a_2>(4);
        _columnsLikes.put("userid", new l1.d_2.a_2("userid", "INTEGER", true, 0, null, 1));
        _columnsLikes.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsLikes.put("postid", new l1.d_2.a_2("postid", "INTEGER", true, 0, null, 1));
        _columnsLikes.put("like", new l1.d_2.a_2("like", "INTEGER", true, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysLikes = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesLikes = new HashSet<l1.d_2.d_3>(1);
        _indicesLikes.add(new l1.d_2.d_3("index_likes_postid", true, Arrays.asList("postid"), Arrays.asList("ASC")));
        final l1.d_2 _infoLikes = new l1.d_2("likes", _columnsLikes, _foreignKeysLikes, _indicesLikes);
        final l1.d_2 _existingLikes = l1.d_2.a(db, "likes");
        if (!_infoLikes.equals(_existingLikes)) {
          return new u_2.b_2(false, "likes(com.sytanix.trickbdapp.data.database.entity.Likes).\n"
                  + " Expected:\n" + _infoLikes + "\n"
                  + " Found:\n" + _existingLikes);
        }
        final HashMap<String, l1.d_2.a_2> _columnsReports = new HashMap<String, l1.d_2.a_2>(4);
        _columnsReports.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsReports.put("userid", new l1.d_2.a_2("userid", "INTEGER", true, 0, null, 1));
        _columnsReports.put("postid", new l1.d_2.a_2("postid", "INTEGER", true, 0, null, 1));
        _columnsReports.put("report", new l1.d_2.a_2("report", "INTEGER", true, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysReports = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesReports = new HashSet<l1.d_2.d_3>(1);
        _indicesReports.add(new l1.d_2.d_3("index_reports_postid", true, Arrays.asList("postid"), Arrays.asList("ASC")));
        final l1.d_2 _infoReports = new l1.d_2("reports", _columnsReports, _foreignKeysReports, _indicesReports);
        final l1.d_2 _existingReports = l1.d_2.a(db, "reports");
        if (!_infoReports.equals(_existingReports)) {
          return new u_2.b_2(false, "reports(com.sytanix.trickbdapp.data.database.entity.Report).\n"
                  + " Expected:\n" + _infoReports + "\n"
                  + " Found:\n" + _existingReports);
        }
        // 19 columns, and only id is NOT NULL; user_id is an INTEGER that may hold null. This
        // table has no index, so the index set stays empty.
        final HashMap<String, l1.d_2.a_2> _columnsUser = new HashMap<String, l1.d_2.a_2>(19);
        _columnsUser.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("status", new l1.d_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsUser.put("cookie", new l1.d_2.a_2("cookie", "TEXT", false, 0, null, 1));
        _columnsUser.put("cookie_name", new l1.d_2.a_2("cookie_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("user_id", new l1.d_2.a_2("user_id", "INTEGER", false, 0, null, 1));
        _columnsUser.put("user_name", new l1.d_2.a_2("user_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("password", new l1.d_2.a_2("password", "TEXT", false, 0, null, 1));
        _columnsUser.put("nicename", new l1.d_2.a_2("nicename", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new l1.d_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("url", new l1.d_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsUser.put("registered", new l1.d_2.a_2("registered", "TEXT", false, 0, null, 1));
        _columnsUser.put("displayname", new l1.d_2.a_2("displayname", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstname", new l1.d_2.a_2("firstname", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastname", new l1.d_2.a_2("lastname", "TEXT", false, 0, null, 1));
        _columnsUser.put("nickname", new l1.d_2.a_2("nickname", "TEXT", false, 0, null, 1));
        _columnsUser.put("description", new l1.d_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsUser.put("capabilities", new l1.d_2.a_2("capabilities", "TEXT", false, 0, null, 1));
        _columnsUser.put("avatar", new l1.d_2.a_2("avatar", "TEXT", false, 0, null, 1));
        _columnsUser.put("role", new l1.d_2.a_2("role", "TEXT", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysUser = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesUser = new HashSet<l1.d_2.d_3>(0);
        final l1.d_2 _infoUser = new l1.d_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final l1.d_2 _existingUser = l1.d_2.a(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new u_2.b_2(false, "user(com.sytanix.trickbdapp.model.User.UserLogin).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // The key here is the TEXT column categoryid, declared NOT NULL, instead of an
        // autoincrement id. It also carries its own unique index.
        final HashMap<String, l1.d_2.a_2> _columnsPosts = new HashMap<String, l1.d_2.a_2>(8);
        _columnsPosts.put("categoryid", new l1.d_2.a_2("categoryid", "TEXT", true, 1, null, 1));
        _columnsPosts.put("status", new l1.d_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsPosts.put("count", new l1.d_2.a_2("count", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("count_total", new l1.d_2.a_2("count_total", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("pages", new l1.d_2.a_2("pages", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("saving_time", new l1.d_2.a_2("saving_time", "INTEGER", false, 0, null, 1));
        _columnsPosts.put("category", new l1.d_2.a_2("category", "TEXT", false, 0, null, 1));
        _columnsPosts.put("posts", new l1.d_2.a_2("posts", "TEXT", false, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysPosts = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesPosts = new HashSet<l1.d_2.d_3>(1);
        _indicesPosts.add(new l1.d_2.d_3("index_posts_categoryid", true, Arrays.asList("categoryid"), Arrays.asList("ASC")));
        final l1.d_2 _infoPosts = new l1.d_2("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final l1.d_2 _existingPosts = l1.d_2.a(db, "posts");
        if (!_infoPosts.equals(_existingPosts)) {
          return new u_2.b_2(false, "posts(com.sytanix.trickbdapp.model.postlist.Posts).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        final HashMap<String, l1.d_2.a_2> _columnsNotification = new HashMap<String, l1.d_2.a_2>(3);
        _columnsNotification.put("id", new l1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNotification.put("catid", new l1.d_2.a_2("catid", "INTEGER", true, 0, null, 1));
        _columnsNotification.put("enabled", new l1.d_2.a_2("enabled", "INTEGER", true, 0, null, 1));
        final HashSet<l1.d_2.b_2> _foreignKeysNotification = new HashSet<l1.d_2.b_2>(0);
        final HashSet<l1.d_2.d_3> _indicesNotification = new HashSet<l1.d_2.d_3>(1);
        _indicesNotification.add(new l1.d_2.d_3("index_notification_catid", true, Arrays.asList("catid"), Arrays.asList("ASC")));
        final l1.d_2 _infoNotification = new l1.d_2("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final l1.d_2 _existingNotification = l1.d_2.a(db, "notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new u_2.b_2(false, "notification(com.sytanix.trickbdapp.data.database.entity.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        return new u_2.b_2(true, null);
      }
    }, "2d0e783019143afbddb3a9d37de363af", "c032fad5f794e882dad9bebd523364d5");
    // A null context is rejected before any helper is created; name is passed through without a
    // check.
    final Context context = config.b;
    final String name = config.c;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // the configured helper factory is expected to be the framework one
    final n1.c_2 factory = (n1.c_2) config.a;
    return new n1.b_2(context, name, _openCallback, false);
  }

  /**
   * All seven DAO interfaces map to empty lists.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> g() {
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

  /**
   * No specs are registered; the returned set is empty but mutable.
   */
  @Override
  public Set<Class<? extends k1.a_2>> f() {
    final HashSet<Class<? extends k1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends k1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Always returns an empty list; the specs map argument is never read.
   */
  @Override
  public List<k1.b_2> e(
      final Map<Class<? extends k1.a_2>, k1.a_2> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * No shadow or view tables. The seven names must match the tables created in the open callback.
   */
  @Override
  public o_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new o_2(this, _shadowTablesMap, _viewTables, "deatils_post","history","likes","reports","user","posts","notification");
  }

  /**
   * Double-checked creation. The unlocked read returns an existing DAO without locking. The second
   * null check inside the lock keeps two racing threads from each building one, so every caller
   * gets the same instance. The lock is this database object.
   */
  @Override
  public PostDao reportsDao() {
    if (_reportsDao != null) {
      return _reportsDao;
    } else {
      synchronized(this) {
        if(_reportsDao == null) {
          _reportsDao = new PostDao_Impl(this);
        }
        return _reportsDao;
      }
    }
  }

  /**
   * Same once-only creation as reportsDao, under the same lock on this object.
   */
  @Override
  public UserDao postsDao() {
    if (_postsDao != null) {
      return _postsDao;
    } else {
      synchronized(this) {
        if(_postsDao == null) {
          _postsDao = new UserDao_Impl(this);
        }
        return _postsDao;
      }
    }
  }

  /**
   * Created once under the lock on this object; later calls skip the lock.
   */
  @Override
  public HistoryDao detailsPostDao() {
    if (_detailsPostDao != null) {
      return _detailsPostDao;
    } else {
      synchronized(this) {
        if(_detailsPostDao == null) {
          _detailsPostDao = new HistoryDao_Impl(this);
        }
        return _detailsPostDao;
      }
    }
  }

  /**
   * Same double-checked creation; the first caller to find the field null builds the DAO.
   */
  @Override
  public NotificationDao likesDao() {
    if (_likesDao != null) {
      return _likesDao;
    } else {
      synchronized(this) {
        if(_likesDao == null) {
          _likesDao = new NotificationDao_Impl(this);
        }
        return _likesDao;
      }
    }
  }

  /**
   * Built once under the shared lock; every later call returns the stored instance.
   */
  @Override
  public EntryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new LikeDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  /**
   * Same once-only creation; the volatile field makes the unlocked read valid.
   */
  @Override
  public ReportDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new ReportDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Created once under the lock on this object, then returned without locking.
   */
  @Override
  public PostDao2 notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new PostDao_Impl2(this);
        }
        return _notificationDao;
      }
    }
  }
}
