/*
 * Robolectric tests of the account flows: login, errors, registration, remote-config-closed
 * registration, password reset, two ways to log out, the profile's post lists, and the author
 * dialog on the post screen. A server runs once for the class over a temporary data directory.
 * Mail it sends is written to outbox.txt there, which the tests read for generated passwords. UI
 * steps go through the real screens, while session state is checked through data() and
 * SharedPreferences. Some checks call the server directly: meta over OkHttp, and createDraft
 * through the app's DataManager.
 */
package com.sytanix.trickbdapp.ui.dialogs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppTestSupport.SEED;
import static testsupport.AppTestSupport.data;
import static testsupport.AppTestSupport.idle;
import static testsupport.AppTestSupport.tap;
import static testsupport.AppTestSupport.waitFor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.homeactivity.fragments.UserFragment;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.ResetPasswordDialog;
import com.sytanix.trickbdapp.ui.dialogs.authorposts.AuthorDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.fakes.RoboMenuItem;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.callbacks2.PostListFragment;
import app.ui.authorposts.AuthorPostsFragment;
import app.data.DataManager;
import app.prefs.SharedPrefStore;
import server.Main;
import testsupport.AppTestSupport;

/** The account, from the home screen's drawer and account tab and the post screen's author, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountTest {
    static Main server;
    /**
     * The server's data directory; outbox.txt inside it holds the mails sent for registration and
     * password reset.
     */
    static Path data;

    @BeforeClass
    public static void startServer() throws Exception {
        data = Files.createTempDirectory("account");
        server = AppTestSupport.startServer(data, SEED, true);
    }

    @AfterClass
    public static void stopServer() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void logInFromTheDrawerFillsTheHeaderAndTheSession() {
        Context context = ApplicationProvider.getApplicationContext();
        // The push token must be stored, with a synchronous commit, before the login runs so that
        // the login can send it as user meta.
        context.getSharedPreferences("sytanix", Context.MODE_PRIVATE).edit().putString("fcmtoken", "device-token-1").commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.loginButton.getVisibility());
        LoginDialog dialog = openLogin(home);
        type(dialog.nameText, "writer");
        type(dialog.passText, "writer-pass");
        // The remember-me box, checked below through isautologin and the stored password.
        dialog.checkBox.setChecked(true);
        tap(dialog.login);

        waitFor(() -> "writer".equals(home.usernameText.getText().toString()));
        assertEquals("writer@example.test", home.emailText.getText().toString());
        assertEquals(View.VISIBLE, home.loggedLayout.getVisibility());
        assertEquals(View.GONE, home.loginButton.getVisibility());
        assertNull(home.fragmentManager.findFragmentByTag("LOGINDIALOG"));

        DataManager session = data();
        assertTrue(session.isLoggedIn());
        assertEquals("Wasi Writer", session.getUserLogin().getUser().getfullname());
        // the nonces the later writes need, and the push token sent as user meta
        waitFor(() -> !session.getReport().isEmpty() && !session.getCreate().isEmpty());
        // The token is read back from the server through the session cookie, polled because it is
        // sent after the login itself.
        waitFor(() -> "device-token-1".equals(meta(session.getUserLogin().getCookie(), "gcmid")));
        // remember me keeps the name and the password for the next login
        SharedPreferences main = context.getSharedPreferences("sytanix", Context.MODE_PRIVATE);
        assertEquals("writer", session.getSetUser());
        assertTrue(main.getBoolean("isautologin", false));
        // The password is stored Base64-encoded under setpassword and decoded here for comparison.
        assertEquals("writer-pass", SharedPrefStore.decodeBase64(main.getString("setpassword", "")));
    }

    @Test
    public void emptyFieldsSendNothingAndAWrongPasswordThenTheRightOneShowsTheProfile() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginDialog dialog = openLogin(home);
        type(dialog.nameText, "");
        type(dialog.passText, "x");
        tap(dialog.login);
        // An empty name is rejected in the dialog with a field error, and the dialog stays on its
        // main layout without logging in.
        assertEquals("username or email is required", String.valueOf(dialog.nameText.getError()));
        assertEquals(View.VISIBLE, dialog.mainLayout.getVisibility());

        type(dialog.nameText, "writer");
        type(dialog.passText, "not-the-password");
        tap(dialog.login);
        String error = home.getString(R.string.userorpasserr);
        // The server's refusal appears as text somewhere in the dialog's window, so the whole view
        // tree is searched for it.
        waitFor(() -> shows(dialog.getDialog().getWindow().getDecorView(), error));
        assertEquals(View.VISIBLE, dialog.mainLayout.getVisibility());
        assertFalse(data().isLoggedIn());
        assertEquals(View.VISIBLE, home.loginButton.getVisibility());

        // the right password next: only that login is stored, and the profile shows its user
        type(dialog.passText, "writer-pass");
        tap(dialog.login);
        waitFor(() -> home.loggedLayout.getVisibility() == View.VISIBLE);
        // A profile opened after the failed and then successful attempts must show the user of the
        // successful one.
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        waitFor(() -> "Wasi Writer".equals(profile.name.getText().toString()));
    }

    @Test
    public void registerAfterARefusedFormThenLogInWithTheMailedPassword() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginDialog dialog = openLogin(home);
        tap(dialog.signUp);
        // Sign-up swaps the login layout for the registration layout inside the same dialog.
        waitFor(() -> dialog.registerLayout.getVisibility() == View.VISIBLE && dialog.mainLayout.getVisibility() == View.GONE);
        type(dialog.usernametxt, "fresh_user");
        type(dialog.emailtxt, "heron.at.lake");
        type(dialog.displayNametxt, "Fresh User");
        tap(dialog.registerbtn);
        // the refused form comes back with the site's message, to be corrected
        waitFor(() -> shows(dialog.getDialog().getWindow().getDecorView(), "E-mail address is invalid.") && dialog.registerLayout.getVisibility() == View.VISIBLE);
        type(dialog.emailtxt, "fresh@example.test");
        tap(dialog.registerbtn);
        // On success the dialog returns to the login layout, ready for the password sent by mail.
        waitFor(() -> dialog.mainLayout.getVisibility() == View.VISIBLE && dialog.registerLayout.getVisibility() == View.GONE);

        // The generated password is captured as the first run of non-space characters after
        // "Password: " in the mail to that address.
        Matcher mail = Pattern.compile("To: fresh@example.test\nSubject: Your account\n\nUsername: fresh_user\nPassword: (\\S+)")
                .matcher(new String(Files.readAllBytes(data.resolve("outbox.txt"))));
        assertTrue(mail.find());
        type(dialog.nameText, "fresh_user");
        type(dialog.passText, mail.group(1));
        tap(dialog.login);
        waitFor(() -> "fresh_user".equals(home.usernameText.getText().toString()));
        assertEquals("fresh@example.test", home.emailText.getText().toString());
    }

    @Test
    public void remoteConfigCanCloseRegistration() throws Exception {
        Path closed = Files.createTempFile("remote-config", ".json");
        Files.write(closed, "{\"register\":\"false\",\"registrationdisabled\":\"Closed for the holidays.\"}".getBytes());
        // The remote config in these tests is read from the file this system property names, so
        // pointing it at a temporary file with register false closes registration.
        System.setProperty("remoteconfig.source", closed.toString());
        try {
            // fetch(0) asks with no cache age and activateFetched applies the values before the
            // activity reads them.
            FirebaseRemoteConfig.getInstance().fetch(0);
            FirebaseRemoteConfig.getInstance().activateFetched();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            LoginDialog dialog = openLogin(home);
            tap(dialog.signUp);
            waitFor(() -> shows(dialog.getDialog().getWindow().getDecorView(), "Closed for the holidays."));
            assertEquals(View.GONE, dialog.registerLayout.getVisibility());
            assertEquals(View.VISIBLE, dialog.mainLayout.getVisibility());
        } finally {
            // The finally block points the config back at the server's file and fetches again, so
            // later tests see registration open whether this one passed or failed.
            System.setProperty("remoteconfig.source", server.site() + "/remote-config.json");
            FirebaseRemoteConfig.getInstance().fetch(0);
            FirebaseRemoteConfig.getInstance().activateFetched();
        }
    }

    @Test
    public void resetPasswordMailsANewOneAndNamesAnUnknownUser() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginDialog dialog = openLogin(home);
        ResetPasswordDialog reset = openReset(home, dialog);
        type(reset.usernametxt, "mod");
        tap(reset.resetpassbtn);
        // The reset result is shown in the login dialog's window, not in the reset dialog.
        waitFor(() -> shows(dialog.getDialog().getWindow().getDecorView(), "A new password has been emailed to you."));
        Matcher mail = Pattern.compile("To: mod@example.test\nSubject: Your new password\n\nUsername: mod\nPassword: (\\S+)")
                .matcher(new String(Files.readAllBytes(data.resolve("outbox.txt"))));
        assertTrue(mail.find());

        // The reset dialog is opened again for the second request.
        reset = openReset(home, dialog);
        type(reset.usernametxt, "nobody");
        tap(reset.resetpassbtn);
        String unknown = home.getString(R.string.invaliduser);
        waitFor(() -> shows(dialog.getDialog().getWindow().getDecorView(), unknown));
    }

    @Test
    public void logOutFromTheDrawerClearsTheSession() {
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginDialog dialog = openLogin(first);
        type(dialog.nameText, "reader");
        type(dialog.passText, "reader-pass");
        tap(dialog.login);
        waitFor(() -> first.loggedLayout.getVisibility() == View.VISIBLE);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A new HomeActivity shows the stored login straight away, without a wait.
        assertEquals("reader", home.usernameText.getText().toString());
        tap(home.logoutLayout);
        AlertDialog confirm = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Logging out needs confirmation; the positive button accepts it.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertFalse(data().isLoggedIn());
        HomeActivity after = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, after.loginButton.getVisibility());
        assertEquals(View.GONE, after.loggedLayout.getVisibility());
        // the next user's login heads the profile, not the stored row of the one logged out
        LoginDialog again = openLogin(after);
        type(again.nameText, "writer");
        type(again.passText, "writer-pass");
        tap(again.login);
        waitFor(() -> after.loggedLayout.getVisibility() == View.VISIBLE);
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        waitFor(() -> "Wasi Writer".equals(profile.name.getText().toString()));
    }

    @Test
    public void logOutFromTheProfileMenuThenLogInAgainFromTheAccountPage() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity first = controller.get();
        // Item 3 is the account page; when logged out, showing it opens the login dialog with no
        // tap.
        first.viewPager.setCurrentItem(3);
        idle();
        LoginDialog dialog = (LoginDialog) first.fragmentManager.findFragmentByTag("LOGINDIALOG");
        type(dialog.nameText, "reader");
        type(dialog.passText, "reader-pass");
        tap(dialog.login);
        waitFor(() -> "reader".equals(first.usernameText.getText().toString()));

        ActivityController<Profile> profile = Robolectric.buildActivity(Profile.class).setup();
        profile.get().onOptionsItemSelected(new RoboMenuItem(R.id.logout));
        Intent back = shadowOf(profile.get()).getNextStartedActivity();
        // CLEAR_TOP closes Profile and hands the intent to the Home below it only when Home is singleTop
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, first.getPackageManager().resolveActivity(back, 0).activityInfo.launchMode);
        profile.pause().stop().destroy();
        // Profile is torn down first, then the intent is delivered to the existing Home as a new
        // intent, which raises the logout confirmation.
        controller.newIntent(back);
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(data().isLoggedIn());

        // the recreated Home's account page asks for a login again; the second user's is the one shown
        HomeActivity home = controller.get();
        LoginDialog again = (LoginDialog) home.fragmentManager.findFragmentByTag("LOGINDIALOG");
        type(again.nameText, "writer");
        type(again.passText, "writer-pass");
        tap(again.login);
        // The account page is reached through the pager adapter's weak reference at index 3.
        UserFragment account = (UserFragment) home.pagerAdapter.fragmentRefs.get(3).get();
        waitFor(() -> "writer".equals(home.usernameText.getText().toString()) && "Wasi Writer".equals(account.name.getText().toString()));
    }

    @Test
    public void profileFromTheAccountTabListsPublishedPendingAndDrafts() throws Exception {
        // The draft is created through the API before the UI starts, so it is already on the
        // server when the profile loads.
        String draft = createDraft("newbie", "newbie-pass", "Half written tip about backups");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LoginDialog dialog = openLogin(home);
        type(dialog.nameText, "newbie");
        type(dialog.passText, "newbie-pass");
        tap(dialog.login);
        // After login the home screen moves to the account page by itself.
        waitFor(() -> home.viewPager.getCurrentItem() == 3);
        UserFragment account = (UserFragment) home.pagerAdapter.fragmentRefs.get(3).get();
        waitFor(() -> "Nila Newbie".equals(account.name.getText().toString()));
        tap(account.profile);

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Profile.class.getName(), opened.getComponent().getClassName());
        Profile profile = Robolectric.buildActivity(Profile.class, opened).setup().get();
        waitFor(() -> "Nila Newbie".equals(profile.name.getText().toString()));
        assertEquals(View.VISIBLE, profile.verify.getVisibility());
        // Pages 0, 1 and 2 list published, pending and draft posts; each has to hold its single
        // post before titles are compared.
        waitFor(() -> titles(profile, 0).size() == 1 && titles(profile, 1).size() == 1 && titles(profile, 2).size() == 1);
        assertEquals("My first tip: silence group chats", titles(profile, 0).get(0));
        assertEquals("Waiting for review", titles(profile, 1).get(0));
        assertEquals(draft, titles(profile, 2).get(0));
        // the bottom bar follows the pages
        profile.viewPager.setCurrentItem(2);
        // Changing the page selects the matching bottom bar item, here the draft item for page 2.
        assertEquals(R.id.draft, profile.bar.getSelectedItemId());
    }

    @Test
    public void authorDialogListsTheAuthorsPostsAndReportsTheAuthorByMail() {
        SinglePostFragment post = openPost("Back up your contacts");
        tap(post.postAuthor);
        AuthorDialog dialog = (AuthorDialog) post.getChildFragmentManager().findFragmentByTag("AUTHORDIALOG");
        assertNotNull(dialog);
        assertEquals("Wasi Writer", dialog.name.getText().toString());
        assertEquals(View.VISIBLE, dialog.verify.getVisibility());
        AuthorPostsFragment posts = (AuthorPostsFragment) dialog.getChildFragmentManager().findFragmentById(R.id.container);
        // The author's list is waited on until it holds 7 posts, and none of them may be the draft
        // titled "Notes for a later post".
        waitFor(() -> posts.posts.size() == 7);
        for (Object p : posts.posts) assertNotEquals("Notes for a later post", ((Post) p).getTitle());
        // The avatar URL is built from the server's address; the same number appears in the report
        // subject below.
        waitFor(() -> (server.site() + "/avatar/3.png").equals(dialog.presenter.authorPicture.getValue()));

        // the menu's report item writes to support about this author
        dialog.onOptionsItemSelected(new RoboMenuItem(R.id.report_author));
        // The report starts an ACTION_SENDTO mail from the post's activity, not from the dialog's.
        Intent mail = shadowOf(post.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Report user: 3", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** The post screen on one post, as a viewed post (history) opens it. */
    static SinglePostFragment openPost(String title) {
        // The post is ready once its author line has text.
        return AppTestSupport.openPost(title, "viewed", p -> p.postAuthor.getText().length() > 0);
    }

    static List<String> titles(Profile profile, int page) {
        // Profile pages are kept as weak references; the page must still be alive for get() to
        // return it.
        WeakReference<Fragment> ref = profile.pagerAdapter.fragmentRefs.get(page);
        List<String> titles = new ArrayList<>();
        for (Object p : ((PostListFragment) ref.get()).posts) titles.add(((Post) p).getTitle());
        return titles;
    }

    static LoginDialog openLogin(HomeActivity home) {
        tap(home.loginButton);
        LoginDialog dialog = (LoginDialog) home.fragmentManager.findFragmentByTag("LOGINDIALOG");
        assertNotNull(dialog);
        return dialog;
    }

    static ResetPasswordDialog openReset(HomeActivity home, LoginDialog dialog) {
        tap(dialog.passReset);
        // The reset dialog is shown in the login dialog's parent fragment manager under
        // "resetpassword".
        ResetPasswordDialog reset = (ResetPasswordDialog) dialog.getParentFragmentManager().findFragmentByTag("resetpassword");
        assertNotNull(reset);
        return reset;
    }

    /** What the server holds under the user's meta key, asked over HTTPS with the session cookie. */
    static String meta(String cookie, String key) {
        // The cookie and meta key go as query parameters on a GET to the server's update_user_meta
        // endpoint.
        HttpUrl url = HttpUrl.get(server.baseUrl() + "user/update_user_meta/").newBuilder()
                .addQueryParameter("cookie", cookie).addQueryParameter("meta_key", key).build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            JsonElement value = JsonParser.parseString(response.body().string()).getAsJsonObject().get("meta_value");
            // A missing or JSON-null meta_value gives null, which the equality check in the caller
            // treats as not yet set.
            return value == null || value.isJsonNull() ? null : value.getAsString();
        } catch (IOException e) {
            // A network failure fails the test instead of passing as a missing value.
            throw new AssertionError(e);
        }
    }

    /** A draft of the user's, written on the site (not through this app). */
    static String createDraft(String user, String password, String title) {
        DataManager api = data();
        // Each blockingFirst waits for its call, so the steps run in order: login for the cookie,
        // then the create_post nonce, then the draft.
        String cookie = api.login(user, password).blockingFirst().getCookie();
        String nonce = api.getnonce("create_post", cookie).blockingFirst().getNonce();
        // The last two arguments are passed as empty strings.
        api.draftpost(nonce, cookie, title, "<p>More to come.</p>", "", "").blockingFirst();
        return title;
    }

    static boolean shows(View view, String text) {
        // Depth-first search of the view tree for a TextView whose whole text equals the given
        // string; a partial match does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void type(TextView field, String text) {
        field.setText(text);
        // One second of fake main-looper time runs any delayed work the text change posted before
        // the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
