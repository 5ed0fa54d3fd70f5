/*
 * Tests the post cache DAO against the app's Room database, built through the same DI factory the
 * app uses. The database is opened before each test and closed after it. CachedPost rows come from
 * post(id) and are checked through DAO reads or through a raw query of post ids. Every DAO call is
 * subscribed on the io scheduler and awaited, so database work stays off the main thread.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.sytanix.trickbdapp.data.database.database.AppDataBase;
import com.sytanix.trickbdapp.model.singlepost.DetailsPost;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.di2.DataModule;
import app.di2.ProvideRoomDatabaseFactory;
import entity.CachedPost;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/** The post cache in the app's Room database (table deatils_post), opened as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostDaoTest {
    private AppDataBase db;
    private PostDao dao;

    @Before
    public void open() {
        Application app = ApplicationProvider.getApplicationContext();
        // The factory gets the test Application through a provider lambda, so it builds the
        // database the app would build for this context.
        db = (AppDataBase) new ProvideRoomDatabaseFactory(new DataModule(), () -> app).get();
        dao = db.reportsDao();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * The details carry the id and the title "Post <id>"; postIds() later reads the id back as a
     * string.
     */
    private static CachedPost post(int id) {
        DetailsPost details = new DetailsPost();
        details.setId(id);
        details.setTitle("Post " + id);
        SinglePost single = new SinglePost();
        single.setPost(details);
        return new CachedPost(single);
    }

    /**
     * blockingAwait rethrows any error of the Completable, so a failing write fails the test here.
     */
    private static void run(Completable c) {
        c.subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Post ids in deatils_post, read as a list off the main thread. */
    private List<String> postIds() {
        return Single.fromCallable(() -> {
            List<String> ids = new ArrayList<>();
            // Sorted by the id column; the assertions expect this order to follow the order the
            // posts were written.
            try (android.database.Cursor c = db.query("SELECT post_id FROM deatils_post ORDER BY id", null)) {
                while (c.moveToNext()) {
                    ids.add(c.getString(0));
                }
            }
            return ids;
        }).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void housekeepingKeepsBookmarksAndNewest29OtherPosts() {
        for (int i = 1; i <= 32; i++) {
            run(dao.insertPost(post(i)));
        }
        // Bookmarks post 1, the oldest, so the cleanup has to keep it despite its age.
        dao.markFavourite("1", new Date()).subscribeOn(Schedulers.io()).blockingGet();

        // Worked example: 32 posts, one bookmarked. The other 31 are cut to the newest 29 (posts 4
        // to 32), dropping 2 and 3. That leaves 30 rows, with the bookmark first.
        run(dao.deleteOldNonFavourites());

        List<String> ids = postIds();
        assertEquals(30, ids.size());
        assertEquals("1", ids.get(0));
        assertFalse(ids.contains("2") || ids.contains("3"));
        assertEquals("4", ids.get(1));
        assertEquals("32", ids.get(29));
    }

    @Test
    public void cachingAViewedPostAgainKeepsItsBookmark() {
        run(dao.insertPost(post(5)));
        dao.markFavourite("5", new Date()).subscribeOn(Schedulers.io()).blockingGet();

        // Writing the same post again must leave the isFavourite flag set just before.
        run(dao.insertPost(post(5)));

        assertTrue(dao.getFavouritePost("5").subscribeOn(Schedulers.io()).blockingGet().isFavourite);
    }

    @Test
    public void offlineDraftReplacesThePreviousOne() {
        // Both rows are built with the flag true. Reading back post 2 from a table of one row
        // shows that the second upsert replaced the first.
        run(dao.upsertPost(new CachedPost(post(1).post, true)));
        run(dao.upsertPost(new CachedPost(post(2).post, true)));

        CachedPost draft = dao.getDraftPost().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Post 2", draft.post.getPost().getTitle());
        assertEquals(1, postIds().size());
    }
}
