package app.data.repository;

import io.reactivex.functions.Action;
import java.util.Date;

/**
 * Sets the saving time of the cached post list of the given key. Building it changes nothing; only
 * run() does.
 */
public final class SetDateRunnable implements Action {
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
        repository.database.notificationDao().updateSavingTime(date, key);
    }
}
