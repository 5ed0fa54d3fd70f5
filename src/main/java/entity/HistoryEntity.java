package entity;

import java.util.Date;

/**
 * Room entity of the history table: one visited link.
 */
public class HistoryEntity {
    public int id;
    public String title;
    public String url;
    public Date time;

    public HistoryEntity(String title, String url) {
        this.title = title;
        this.url = url;
        this.time = new Date();
    }
}
