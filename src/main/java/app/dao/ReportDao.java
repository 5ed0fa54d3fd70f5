package app.dao;

import app.entity.MetaEntity;

public interface ReportDao {

     i9.a_2 insertReport(MetaEntity report);

     /**
      * The query throws j_2 when no row matches both ids.
      */
     i9.i_2<MetaEntity> observeReport(int postID, int UserID);
}
