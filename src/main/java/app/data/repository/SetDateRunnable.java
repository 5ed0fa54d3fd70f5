package app.data.repository;

import java.util.Date;

/**
 * Deletes rows dated before the given date for the given key. Building it deletes nothing; only
 * run() does.
 */
public final class SetDateRunnable implements m9.a_2 {
    public final AppRepository repository;
    public final Date date;
    public final String key;

    public SetDateRunnable(AppRepository repository, Date date, String key) {
        this.repository = repository;
        this.date = date;
        this.key = key;
    }

    @Override
    public final void run() {
        final AppRepository repository = this.repository;
        final Date date = this.date;
        final String key = this.key;
        // Date and key are passed through unchanged, so a null here goes straight to the DAO.
        repository.database.notificationDao().deleteBefore(date, key);
    }
}
