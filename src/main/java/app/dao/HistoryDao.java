/*
 * Declares history storage: an Rx insert, a LiveData list of all entries, and a blocking clear.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import entity.HistoryEntity;

import io.reactivex.Completable;

import java.util.List;

public interface HistoryDao {
    Completable insertHistory(HistoryEntity history);

    LiveData<List<HistoryEntity>> getHistory();

    void clearHistory();
}
