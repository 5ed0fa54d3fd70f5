/*
 * Defers notificationDao().insertPosts(post) until call(), so AppRepository.insertPost can wrap it
 * in Observable.fromCallable; the raw Callable returns Object, which that Observable types as
 * Long.
 */
package app.data.repository;

import com.sytanix.trickbdapp.model.postlist.Posts;

import java.util.concurrent.Callable;

public final class InsertPostCallable implements Callable {
    public final AppRepository repository;
    public final Posts post;

    public InsertPostCallable(AppRepository repository, Posts post) {
        this.repository = repository;
        this.post = post;
    }

    @Override
    public final Object call() {
        final AppRepository repository = this.repository;
        final Posts post = this.post;
        return repository.database.notificationDao().insertPosts(post);
    }
}
