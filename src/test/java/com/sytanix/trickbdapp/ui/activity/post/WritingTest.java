/*
 * Robolectric tests that drive PostActivity's four pager pages against one local server, started
 * once for the class. Page 0 takes the title and HTML body, and page 1 takes the thumbnail,
 * category and tag. Page 2 shows the publish button, and page 3 reports the outcome. The helpers
 * write, choose and upload perform a person's taps, each followed by step(). open() waits until
 * all four page fragments have views, and page() relies on that wait. logIn signs in and stores
 * the create, update and delete nonces in the shared DataManager, so each test logs in before it
 * opens the editor.
 */
package com.sytanix.trickbdapp.ui.activity.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.data;
import static testsupport.AppTestSupport.find;
import static testsupport.AppTestSupport.postId;
import static testsupport.AppTestSupport.step;
import static testsupport.AppTestSupport.waitShown;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.media.Media;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.UploadThumbFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.AddUrlDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;
import com.sytanix.trickbdapp.ui.widgets.LolipopEditor;
import com.sytanix.trickbdapp.ui.widgets.StepView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.time.Duration;

import app.callbacks2.RefreshHandler;
import app.data.DataManager;
import app.ui.fragment.HomePostsFragment;
import server.Main;
import testsupport.AppTestSupport;
import com.sytanix.trickbdapp.adapter.BaseHolder;
import app.callbacks2.PostListFragment;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;
import org.robolectric.fakes.RoboMenuItem;
import app.ui.adapters.MultiCallback;

/** Writing, uploading, linking, drafting, editing and sharing a post through the editor, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WritingTest {
    /**
     * Static and shared, so posts and media one test creates remain on the server for tests that
     * run later.
     */
    static Main server;
    /**
     * postLeftOfflineIsOfferedOnTheNextOpen compares the restored editor HTML with this string
     * exactly.
     */
    static final String BODY = "<p>Open the settings, pick the storage page and clear what the apps cached. "
            + "Then remove the downloads you no longer need.</p>";

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer("writing", true);
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void authorPublishesAPostFindsItAtHomeAndSharesIt() throws Exception {
        logIn("writer", "writer-pass");
        // the bottom bar's add button opens the editor
        HomeActivity start = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Selecting the add item makes home start an activity; open() fails unless that intent
        // names PostActivity.
        start.bar.setSelectedItemId(R.id.add);
        PostActivity editor = open(shadowOf(start).getNextStartedActivity());
        write(editor, "Empty the trash of every app", BODY);
        choose(editor, "android", "storage");
        tap(editor.publish);

        // Page 3 changes its panels only after the publish request returns, hence the wait on
        // visibility.
        PostProcessFragment done = page(editor, 3);
        waitShown(() -> done.postpublishsuccess.getVisibility() == View.VISIBLE);
        assertEquals("publish", done.post.getPost().getStatus());
        assertEquals("Your post has been published.", done.successtitle.getText().toString());

        // the more button hands the post's link to the system chooser
        tap(done.more);
        // The chooser wraps the real share intent in EXTRA_INTENT, so the post URL is read from
        // that inner intent.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(done.post.getPost().getUrl(), share.getStringExtra(Intent.EXTRA_TEXT));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomePostsFragment feed = find(home.getSupportFragmentManager(), HomePostsFragment.class);
        waitShown(() -> !feed.posts.isEmpty());
        // A fresh HomeActivity loads the feed again, and the new post must be at index 0.
        assertEquals("Empty the trash of every app", ((Post) feed.posts.get(0)).getTitle());
    }

    @Test
    public void contributorsPostWaitsForReview() throws Exception {
        logIn("newbie", "newbie-pass");
        PostActivity editor = openEditor(null);
        write(editor, "Mute a noisy group for a week", BODY);
        choose(editor, "android", "chats");
        tap(editor.publish);

        PostProcessFragment done = page(editor, 3);
        // The contributor's post is accepted but held, so the error panel rather than the success
        // panel shows, with publishState 1.
        waitShown(() -> done.postpublisherror.getVisibility() == View.VISIBLE);
        assertEquals("pending", done.post.getPost().getStatus());
        assertEquals(1, done.publishState);
        // Read back from the server with the login cookie, so the pending status is checked on the
        // site and not only on screen.
        SinglePost stored = data().getpost(done.post.getPost().getId(), data().getCookie()).blockingFirst();
        assertEquals("pending", stored.getPost().getStatus());

        // the profile opens on the pending posts
        tap(done.profile);
        assertEquals(1, shadowOf(editor).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void subscribersPostIsRefusedAndTheResultPageSaysSo() throws Exception {
        logIn("reader", "reader-pass");
        PostActivity editor = openEditor(null);
        write(editor, "Turn off autoplay for videos", BODY);
        choose(editor, "android", "storage");
        PostProcessFragment done = page(editor, 3);
        // Counts every change of the request state; an eleventh change throws, so a loop that
        // keeps flipping the state fails the test.
        int[] changes = new int[1];
        // Attached before publish is tapped, so every change the request makes is counted.
        done.viewModel.requestError.observeForever(state -> {
            if (++changes[0] > 10) throw new AssertionError("the request state keeps changing");
        });
        tap(editor.publish);

        waitShown(() -> done.errorwithretry.getVisibility() == View.VISIBLE);
        // One more idle must leave nothing queued on the main looper, which shows the state has
        // stopped changing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals("The post could not be published.", done.errorwithretry.titleView.getText().toString());
        // A search for the exact title returns no posts, so the refused post never reached the
        // site.
        assertTrue(data().getposts("Turn off autoplay for videos", 1).blockingFirst().getPosts().isEmpty());
    }

    @Test
    public void uploadedImageJoinsTheMediaListAndGoesIntoTheText() throws Exception {
        logIn("writer", "writer-pass");
        PostActivity editor = openEditor(null);
        WritePostFragment writer = page(editor, 0);
        // Marks the editor page as loaded before the image action, so the inserted script runs at
        // once and shows up as the last evaluated JavaScript.
        loaded(writer.editor);
        tap(writer.actionInsertImage);
        UploadMediaDialog media = (UploadMediaDialog) editor.getSupportFragmentManager().findFragmentByTag("addmediadialog");
        assertNotNull(media);
        // Counted before the upload, so the wait below expects exactly two more items, whatever
        // earlier tests left.
        int before = media.mediaItems.size();

        // two pictures picked at once both reach the site and the editor
        upload(editor, media, 2);
        waitShown(() -> media.mediaItems.size() == before + 2);
        // Index 0 must be one of the new uploads, so new items are expected at the front of the
        // list.
        Media uploaded = media.mediaItems.get(0);
        assertTrue(uploaded.getFull().startsWith(server.site() + "/wp-content/uploads/"));
        // Counts the server's media entries whose ids match the first two list items; 2 means both
        // uploads are stored, not only shown.
        assertEquals(2, data().getmedialist(data().getCookie()).blockingFirst().getMedia().stream()
                .filter(m -> m.getId().equals(uploaded.getId()) || m.getId().equals(media.mediaItems.get(1).getId())).count());
        // the new image goes into the text at the cursor
        assertEquals("javascript:RE.insertImage('" + uploaded.getFull() + "', '" + uploaded.getTitle() + "');",
                shadowOf(writer.editor).getLastEvaluatedJavascript());
        // the dialog closes itself once the upload is done; opened again, a swipe refresh lists each item once
        waitShown(() -> !media.isAdded());
        tap(writer.actionInsertImage);
        waitShown(() -> media.viewModel.mediaList.getValue() != null && media.mediaItems.size() > 0);
        // Keeps the current list object so the next wait can tell by identity when the refresh has
        // published a new one.
        java.util.ArrayList<Media> shown = media.viewModel.mediaList.getValue();
        new RefreshHandler(media).onRefresh();
        waitShown(() -> media.viewModel.mediaList.getValue() != shown);
        // After the refresh the adapter holds as many items as before, so a refresh that appended
        // to the old items would fail here.
        assertEquals(shown.size(), media.mediaItems.size());
    }

    @Test
    public void linkGetsItsSchemeAndGoesIntoTheText() throws Exception {
        logIn("writer", "writer-pass");
        PostActivity editor = openEditor(null);
        WritePostFragment writer = page(editor, 0);
        loaded(writer.editor);
        tap(writer.actionInsertLink);
        AddUrlDialog link = (AddUrlDialog) editor.getSupportFragmentManager().findFragmentByTag("addurldialog");
        assertNotNull(link);

        // Text that is not a URL must set an error on the input and leave the dialog open.
        link.addurledittext.setText("not a link");
        link.addurltitleedittext.setText("Guide");
        tap(link.addurl);
        assertNotNull(link.addurlinput.getError());
        assertTrue(link.isAdded());

        link.addurledittext.setText("example.com/guide");
        tap(link.addurl);
        assertEquals("javascript:RE.insertLink('http://example.com/guide', 'Guide');",
                shadowOf(writer.editor).getLastEvaluatedJavascript());
    }

    @Test
    public void postLeftOfflineIsOfferedOnTheNextOpen() throws Exception {
        logIn("writer", "writer-pass");
        PostActivity editor = openEditor(null);
        writeText(editor, "Keep notes in one place", BODY);
        // Clearing the active network makes the editor find no connection when back is pressed.
        ConnectivityManager network = (ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        editor.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE);
        waitShown(editor::isFinishing);

        PostActivity again = openEditor(null);
        // The draft is offered in an AlertDialog while the editor opens; its positive button fills
        // page 0 with the stored title and HTML.
        waitShown(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        click(AlertDialog.BUTTON_POSITIVE);
        WritePostFragment writer = page(again, 0);
        assertEquals("Keep notes in one place", writer.titleEdittext.getText().toString());
        assertEquals(BODY, writer.editor.getHtml());
    }

    @Test
    public void authorChangesTheTitleOfOwnPost() throws Exception {
        logIn("writer", "writer-pass");
        // postId finds an existing post by its title; opening the editor with that id puts it in
        // edit mode, where publish reads Update.
        String id = postId("Keyboard shortcuts worth learning");
        PostActivity editor = openEditor(id);
        WritePostFragment writer = page(editor, 0);
        // Boolean.FALSE.equals is false for null, so a state not yet set still counts as loading.
        waitShown(() -> Boolean.FALSE.equals(editor.viewModel.requestInProgress.getValue()));
        if (writer.titleEdittext.getText().length() == 0) {
            // the post came before the pages were built: the step bar's write step loads it again
            StepView steps = editor.stepView;
            // An x of width/6 falls in the middle of the bar's leftmost third, for example 60 px
            // on a 360 px bar; y is the vertical middle.
            steps.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, steps.getWidth() / 6f, steps.getHeight() / 2f, 0));
            waitShown(() -> writer.titleEdittext.getText().length() > 0 && Boolean.FALSE.equals(editor.viewModel.requestInProgress.getValue()));
        }
        assertEquals("Keyboard shortcuts worth learning", writer.titleEdittext.getText().toString());
        assertEquals("Update", editor.publish.getText().toString());

        write(editor, "Keyboard shortcuts that save time", BODY);
        // Nulls skip the category and the tag, so only a new thumbnail is uploaded before moving
        // to the preview.
        choose(editor, null, null);
        tap(editor.publish);
        PostProcessFragment done = page(editor, 3);
        waitShown(() -> done.postpublishsuccess.getVisibility() == View.VISIBLE);
        assertEquals("Keyboard shortcuts that save time", data().getpost(id, data().getCookie()).blockingFirst().getPost().getTitle());
    }

    // --- the steps a person takes

    /** Types a title and a body into the first page and goes on with the next button. */
    static void write(PostActivity editor, String title, String html) throws Exception {
        writeText(editor, title, html);
        WritePostFragment writer = page(editor, 0);
        tap(writer.fab);
        // The fab must move the pager from page 0 to page 1; otherwise this assertion fails.
        assertEquals(1, editor.viewPager.getCurrentItem());
    }

    static void writeText(PostActivity editor, String title, String html) throws Exception {
        WritePostFragment writer = page(editor, 0);
        writer.titleEdittext.setText(title);
        // URLEncoder turns spaces into + and percent-encodes the tags' angle brackets, so the HTML
        // can travel inside the callback URL.
        writer.editor.setHtml(html);
        // the editor page reports every change of its text back through a re-callback link
        shadowOf(writer.editor).getWebViewClient().shouldOverrideUrlLoading(writer.editor,
                "re-callback://" + URLEncoder.encode(html, "UTF-8"));
        step();
    }

    /** Uploads a thumbnail, adds a category and a tag when given, and goes on to the preview. */
    static void choose(PostActivity editor, String category, String tag) throws Exception {
        UploadThumbFragment thumb = page(editor, 1);
        tap(thumb.uploadthumb);
        UploadMediaDialog media = (UploadMediaDialog) editor.getSupportFragmentManager().findFragmentByTag("addmediadialog");
        upload(editor, media, 1);
        // The thumbnail counts as chosen once the fragment holds selectedMedia and the media
        // dialog has dismissed itself.
        waitShown(() -> thumb.selectedMedia != null && !media.isAdded());
        if (category != null) {
            thumb.addcategoryedittext.showDropDown();
            // onItemClick needs a parent AdapterView, so a new ListView gets the field's adapter;
            // position and id are both the category's index in thumb.categories, and a name
            // missing from the array gives -1.
            ListView list = new ListView(editor);
            list.setAdapter(thumb.addcategoryedittext.getAdapter());
            int at = java.util.Arrays.asList(thumb.categories).indexOf(category);
            thumb.addcategoryedittext.getOnItemClickListener().onItemClick(list, null, at, at);
        }
        if (tag != null) {
            thumb.addtagedittext.setText(tag);
            tap(thumb.addtagbutton);
        }
        tap(thumb.next);
        // After next, the pager must be on page 2 with the publish button visible.
        assertEquals(2, editor.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, editor.publish.getVisibility());
    }

    /** Browses for pictures and hands the dialog each crop screen's result, first started first. */
    static void upload(PostActivity editor, UploadMediaDialog media, int pictures) throws Exception {
        // Permission is granted up front; the assertion below then expects a GET_CONTENT picker to
        // have been started for result.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(media.browse);
        ShadowActivity activity = shadowOf(editor);
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A single picture sets only the data URI; for more, ClipData starts with that URI and the
        // loop adds the rest, so pictures=2 gives images/1 and images/2.
        Intent picked = new Intent().setData(Uri.parse("content://media/external/images/1"));
        if (pictures > 1) picked.setClipData(ClipData.newRawUri("", picked.getData()));
        for (int i = 2; i <= pictures; i++) picked.getClipData().addItem(new ClipData.Item(Uri.parse("content://media/external/images/" + i)));
        activity.receiveResult(pick.intent, Activity.RESULT_OK, picked);
        step();
        java.util.List<ShadowActivity.IntentForResult> crops = new java.util.ArrayList<>();
        // One crop start is expected per picture; sorting by request code fixes the order in which
        // results are returned.
        for (int i = 0; i < pictures; i++) crops.add(activity.getNextStartedActivityForResult());
        crops.sort(java.util.Comparator.comparingInt(crop -> crop.requestCode));
        for (ShadowActivity.IntentForResult crop : crops) {
            // Each crop names its output file in the output extra; a 64x48 solid-colour PNG is
            // written there, so the dialog has a real file to upload.
            Uri output = crop.intent.getParcelableExtra("output");
            Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xff3366cc);
            try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // the crop screens answer together once the last one closes, first started first
        for (ShadowActivity.IntentForResult crop : crops) activity.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        step();
    }

    // --- helpers

    static PostActivity openEditor(String postId) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PostActivity.class);
        if (postId != null) intent.putExtra("postid", postId);
        return open(intent);
    }

    /**
     * Fails early if the intent does not target PostActivity, then waits until each of the four
     * pages has a fragment with a view.
     */
    static PostActivity open(Intent intent) throws Exception {
        assertEquals(PostActivity.class.getName(), intent.getComponent().getClassName());
        PostActivity editor = Robolectric.buildActivity(PostActivity.class, intent).setup().get();
        for (int i = 0; i < 4; i++) {
            int n = i;
            waitShown(() -> editor.pagerAdapter.fragmentRefs.get(n) != null && editor.pagerAdapter.fragmentRefs.get(n).get().getView() != null);
        }
        return editor;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(PostActivity editor, int index) {
        return (T) editor.pagerAdapter.fragmentRefs.get(index).get();
    }

    /** The editor's page has loaded: the scripts waiting for it run, later ones at once. */
    static void loaded(LolipopEditor editor) throws Exception {
        // Opening the asset fails the test if editor.html is not packaged, before the page is
        // reported as finished.
        editor.getContext().getAssets().open("editor.html").close();
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        // Advances the looper 200 ms so work delayed after the page load also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The own-post row menu deletes the post on the site and takes it off the profile list. */
    @Test
    public void authorDeletesOwnPostFromItsRowMenu() throws Exception {
        logIn("writer", "writer-pass");
        // the profile reads the stored user, as the login dialog leaves it
        data().saveUser(data().getUserLogin()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        Profile profile = Robolectric.buildActivity(Profile.class,
                new Intent(ApplicationProvider.getApplicationContext(), Profile.class)).setup().get();
        // Waits for page 0 of the profile to exist and show at least one row, so row 0 can be
        // taken below.
        waitShown(() -> profile.pagerAdapter.fragmentRefs.get(0) != null
                && ((PostListFragment) profile.pagerAdapter.fragmentRefs.get(0).get()).recyclerView.getChildCount() > 0);
        PostListFragment list = (PostListFragment) profile.pagerAdapter.fragmentRefs.get(0).get();
        String title = ((Post) list.posts.get(0)).getTitle();
        // the row's popup (R.menu.post) hands its one item, delete, to the row's MultiCallback
        BaseHolder row = (BaseHolder) list.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.post_menu.getVisibility());
        // Sends a delete menu item to the row's MultiCallback, as its popup would; the post must
        // then leave the list and no longer be found by title on the server.
        new MultiCallback(row).onMenuItemClick(new RoboMenuItem(R.id.delete));
        waitShown(() -> list.posts.stream().noneMatch(p -> title.equals(((Post) p).getTitle())));
        assertTrue(data().getposts(title, 1).blockingFirst().getPosts().isEmpty());
    }

    static void logIn(String name, String password) {
        AppTestSupport.logIn(name, password);
        DataManager data = data();
        // the nonces the login screen fetches for writing, editing and deleting
        data.setCreate(data.getnonce("create_post", data.getCookie()).blockingFirst().getNonce());
        data.setUpdate(data.getnonce("update_post", data.getCookie()).blockingFirst().getNonce());
        data.setDeleteBookmarkId(data.getnonce("delete_post", data.getCookie()).blockingFirst().getNonce());
    }

    /**
     * Clicks a button on the most recent dialog; that dialog must be an AlertDialog, or the cast
     * throws.
     */
    static void click(int button) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        step();
    }

    /**
     * Every tap is followed by step(), so the click's queued work settles before the caller checks
     * anything.
     */
    static void tap(View view) throws Exception {
        view.performClick();
        step();
    }
}
