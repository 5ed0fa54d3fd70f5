/*
 * Holds a query and defers notificationDao().findByCategoryId(query) to call(), which
 * AppRepository.loadPost runs through Observable.fromCallable on each subscription and emits as a
 * Posts value.
 */
package app.data.repository;

import java.util.concurrent.Callable;

public final class LoadPostCallable implements Callable {
    public final AppRepository repository;
    public final String query;

    public LoadPostCallable(AppRepository repository, String query) {
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object call() {
        final AppRepository repository = this.repository;
        final String query = this.query;
        return repository.database.notificationDao().findByCategoryId(query);
    }
}
