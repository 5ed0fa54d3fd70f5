package app.dao;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.entity.MetaEntity;

public interface ReportDao {

     Completable insertReport(MetaEntity report);

     /**
      * The query throws EmptyResultSetException when no row matches both ids.
      */
     Single<MetaEntity> observeReport(int postID, int UserID);
}
