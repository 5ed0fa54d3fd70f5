/*
 * Implements history storage on a Room database. The constructor builds one insertion adapter and
 * one reusable delete statement, and each method drives them. Writes bind HistoryEntity fields by
 * position, turning the Date time into a long through DateConverter, and reads rebuild entities
 * from a cursor in the reverse way. getHistory returns LiveData that Room re-queries whenever the
 * history table changes. insertHistory waits until its Completable is subscribed before opening a
 * transaction, while clearHistory runs at once on the caller's thread.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.DateConverter;
import entity.HistoryEntity;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Every statement, transaction and invalidation listener in this class runs against this
     * database.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;
    public final SharedSQLiteStatement __preparedStmtOfClearHistory;

    public HistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Binds a HistoryEntity into the four placeholders in column order id, title, url, time; a
        // null string or a null converted time is bound as SQL NULL.
        __insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
                stmt.bindLong(1, value.id);
                String title = value.title;
                if (title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, title);
                }
                String url = value.url;
                if (url == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, url);
                }
                Long time = DateConverter.dateToTimestamp(value.time);
                if (time == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, time);
                }
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity not yet stored does not write
                // the key 0; OR REPLACE overwrites a row whose key already exists, e.g. inserting
                // id 5 twice leaves one row holding the second values.
                return "INSERT OR REPLACE INTO `history` (`id`,`title`,`url`,`time`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        // Compiled once and shared; acquire and release have to pair on every path so that later
        // calls can reuse it.
        __preparedStmtOfClearHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM history";
            }
        };
    }

    @Override
    public LiveData<List<HistoryEntity>> getHistory() {
        // There are no placeholders, so the argument count is 0; the same query object is re-run
        // on every refresh and is released only in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * FROM history", 0);
        // Room re-runs the callable whenever the history table is invalidated while the LiveData
        // is observed; false means the read is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"history"}, false, new Callable<List<HistoryEntity>>() {
            @Override
            public List<HistoryEntity> call() {
                Cursor cursor = DBUtil.query(HistoryDaoImpl.this.__db, query, false, null);
                List<HistoryEntity> list;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    // Sized from the row count so adding rows never grows the list; zero rows
                    // yield an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                        // The constructor takes only title and url, so id and time are set
                        // afterwards from the row.
                        HistoryEntity history = new HistoryEntity(title, url);
                        history.id = cursor.getInt(idIndex);
                        history.time = DateConverter.fromTimestamp(cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex)));
                        list.add(history);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // The pooled query goes back only when the callable is garbage-collected, because
            // every refresh needs it still bound.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Completable insertHistory(HistoryEntity history) {
        // Nothing runs until the Completable is subscribed, and the subscriber's scheduler decides
        // the thread.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                RoomDatabase db = HistoryDaoImpl.this.__db;
                // Room rejects this on the main thread unless the database allows main-thread
                // queries, so subscribe on a background scheduler.
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    HistoryDaoImpl.this.__insertionAdapterOfHistoryEntity.insert(history);
                    // Without this mark, the endTransaction in finally rolls the insert back; an
                    // exception from insert skips the mark, so a failed insert is rolled back.
                    HistoryDaoImpl.this.__db.setTransactionSuccessful();
                } finally {
                    HistoryDaoImpl.this.__db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public void clearHistory() {
        // The guard checks run before the statement is acquired, so a rejected call never holds
        // it.
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = __preparedStmtOfClearHistory.acquire();
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } catch (Throwable t) {
            __db.endTransaction();
            __preparedStmtOfClearHistory.release(stmt);
            throw t;
        }
        __db.endTransaction();
        // hand the shared statement back for reuse
        SharedSQLiteStatement statement = __preparedStmtOfClearHistory;
        statement.release(stmt);
    }
}
