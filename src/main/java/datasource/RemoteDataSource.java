package datasource;

import android.app.Application;

import com.sytanix.trickbdapp.model.postlist.Posts;

import app.analytics.ErrorReporter;
import app.data.DataManager;
import app.notify.VerificationHelper;
import app.posts.viewmodel.PostListViewModel;
import io.reactivex.Observable;

/**
 * Posts of one author (slug) with one post status, paged like the other post lists. This one
 * lists published posts; the screen sets slug and categoryId, the cache key, before loading.
 */
public class RemoteDataSource extends PostListViewModel {
    public String slug;
    public String status = "publish";

    public RemoteDataSource(Application app, DataManager dataManager, VerificationHelper verificationHelper, ErrorReporter schedulers) {
        super(app, dataManager, verificationHelper, schedulers);
    }

    @Override
    public Observable<Posts> requestPosts() {
        return dataManager.refreshauthorposts(slug, status, 5);
    }

    @Override
    public Observable<Posts> requestPage() {
        return dataManager.getauthorposts(slug, status, page);
    }
}
