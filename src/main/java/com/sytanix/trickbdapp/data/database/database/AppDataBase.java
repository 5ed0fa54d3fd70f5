/*
 * Declares the Room database as seven abstract DAO accessors; each accessor's name differs from
 * the DAO type it returns, such as reportsDao returning PostDao, so callers must go by the return
 * type.
 */
package com.sytanix.trickbdapp.data.database.database;

import app.dao.EntryDao;
import app.dao.HistoryDao;
import app.dao.NotificationDao;
import app.dao.PostDao;
import app.dao.PostDao2;
import app.dao.ReportDao;
import app.dao.UserDao;

import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {
    public abstract PostDao reportsDao();
    public abstract UserDao postsDao();
    public abstract HistoryDao detailsPostDao();
    public abstract NotificationDao likesDao();
    public abstract EntryDao historyDao();
    public abstract ReportDao userDao();
    public abstract PostDao2 notificationDao();

}
