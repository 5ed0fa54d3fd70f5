/*
 * Declares an Rx insert for one CommentEntity and an Rx read that takes an int start and end.
 */
package app.dao;

import entity.CommentEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface EntryDao {

    Completable insertEntry(CommentEntity entry);

    Single<CommentEntity> getEntriesInRange(int start, int end);
}
