/*
 * Runs the app's main screen: a view pager kept in step with a bottom navigation bar, a side
 * drawer whose header shows either a login button or the signed-in user, and a toolbar menu with
 * settings and a notification badge. onCreate binds the views and wires the listeners. It also
 * hands this activity to observers of the view model's LiveData streams. Dialogs built here are
 * pushed on dialogStack so that onDestroy can dismiss them. Flags in sessionPrefs ("notice",
 * "rate", "recreate", "gcmbind" and pending refresh) decide which dialogs and background requests
 * run.
 */
package com.sytanix.trickbdapp.ui.activity.homeactivity;

import app.ui.adapters.MultiCallback;
import app.ui.adapters.TabPagerAdapter;

import actions.DialogHelper;
import actions.HeaderClickListener;
import actions.IntentDialogCloseListener;
import actions.LoginClickListener;
import actions.LogoutCancelListener;
import actions.LogoutClickListener;
import actions.LogoutConfirmListener;
import actions.NoticeShowListener;
import actions.NotificationBadgeClickListener;
import actions.NotificationCloseListener;
import actions.OpenPostClickListener;
import actions.RetryClickListener;
import actions.UpdateAppClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callbacks.DispatchObserver;

import category.CategoryDialog;
import listeners.SocialLinksListener;
import callbacks.PostActivityCallbacks;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.app.Keys;
import com.sytanix.trickbdapp.model.categoies.Category;
import com.sytanix.trickbdapp.model.notification.Notification;
import com.sytanix.trickbdapp.ui.activity.homeactivity.fragments.UserFragment;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;
import com.sytanix.trickbdapp.ui.activity.settings.SettingsActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;
import com.sytanix.trickbdapp.ui.dialogs.RateUs;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;
import com.sytanix.trickbdapp.ui.widgets.CustomViewPager;

import app.data.DataManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.ref.WeakReference;
import java.util.Stack;

import interfaces.CategoryCallback;
import listeners.HomeNavigationListener;
import listeners.SelectImageListener;

import app.callbacks2.ActionClickListener;
import app.callbacks2.DialogStateObserver;
import app.callbacks2.NativeAdObserver;
import app.callbacks2.PreferenceObserver;
import app.callbacks2.RefreshStateObserver;
import app.callbacks2.SettingsObserver;
import app.callbacks2.ViewStateObserver;

import app.ui.fragment.HomePostsFragment;

import app.prefs.SharedPrefStore;

import presenter.NotificationPresenter;

import transform.CircleTransformation;

import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.PostLoadingConsumer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;
import android.util.Log;
import android.os.RemoteException;

/**
 * One instance serves as the selection listener for both the drawer and the bottom bar, so
 * onNavigationItemSelected receives items from either menu. The other interfaces let dialogs and
 * fragments call back into the activity.
 */
public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, PostActivityCallbacks, SocialLinksListener, CategoryCallback, HomeNavigationListener, SelectImageListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Bottom-bar menu index that onLoginCancelled selects again, so that the bar matches the home
     * page it returns to.
     */
    public static final int defaultIndex = 0;
    public NotificationPresenter viewModel;
    public SharedPrefStore sessionPrefs;
    /**
     * Holds dialogs opened by this activity, most recent on top. onDestroy pops and dismisses
     * every entry.
     */
    public Stack<AlertDialog> dialogStack;
    public TabPagerAdapter pagerAdapter;
    public FragmentManager fragmentManager;

    @BindView(R.id.appbar)
    public AppBarLayout appBar;
    @BindView(R.id.viewpager)
    public CustomViewPager viewPager;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.bar)
    public BottomNavigationView bar;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    public MenuItem settingsMenuItem;
    public MenuItem notificationMenuItem;
    /**
     * Built once on the first showErrorDialog call, then hidden and shown again rather than
     * rebuilt.
     */
    public AlertDialog errorDialog;

    /**
     * The drawer header views are looked up by hand from the header view in onCreate, because the
     * ButterKnife bindings cover only the six annotated views.
     */
    public LinearLayout loggedLayout;
    public LinearLayout loginHeaderLayout;
    public ImageView profileImage;
    public TextView usernameText;
    public TextView emailText;
    public Button loginButton;
    public LinearLayout logoutLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_main);
        // Must run before anything touches the annotated fields; the toolbar is used on the very
        // next line.
        ButterKnife.bind(this, getWindow().getDecorView());
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        dialogStack = new Stack<>();


        bar.setOnNavigationItemSelectedListener(this);

        viewPager.setAdapter(pagerAdapter);
        // The toggle draws the drawer icon in the toolbar and opens or closes the drawer when that
        // icon is tapped.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // register the toggle as a drawer listener
        drawer.addDrawerListener(drawerToggle);
        // sync the toggle indicator with the current drawer state
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // A launch intent that carries a "title" extra opens a message dialog straight away; see
        // applyIntent.
        applyIntent(getIntent());

        viewPager.setOffscreenPageLimit(3);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page indices skip bottom-menu index 2, which has no page of its own. Pages 0 and
                // 1 map to menu items 0 and 1, and pages 2 and 3 map to items 3 and 4. Example:
                // page 3 becomes 4 and selects the fifth menu item.
                if (position > 1) {
                    position++;
                }
                bar.setSelectedItemId(bar.getMenu().getItem(position).getItemId());

                viewModel.pageChanged.setValue(true);

                // After the shift, 4 means page 3 is showing. A signed-out user there gets the
                // login dialog with source 1.
                if (position == 4) {
                    if (!sessionPrefs.isLoggedIn()) {
                        showLoginDialog(1);
                    }
                }
            }
        });

        // Each stream is observed with this activity as lifecycle owner, so updates stop when it
        // is destroyed. Every observer is given the activity itself.
        viewModel.nativeAd.observe(this, new NativeAdObserver(this));
        viewModel.updateApp.observe(this, new DialogStateObserver(this));
        viewModel.refresh.observe(this, new RefreshStateObserver(this));
        viewModel.pageChanged.observe(this, new DispatchObserver(this));
        viewModel.viewState.observe(this, new ViewStateObserver(this));
        viewModel.action.observe(this, new ActionClickListener(this));
        viewModel.message.observe(this, new PreferenceObserver(this));
        viewModel.settings.observe(this, new SettingsObserver(this));

        // Sends the FCM token as the "gcmid" user meta only once per login. The bind flag is set
        // before the request goes out and is reset only if the request fails, so a failed upload
        // is retried on a later launch.
        if (sessionPrefs.isLoggedIn() && !sessionPrefs.userPrefs.getBoolean("gcmbind", false)) {
            BaseViewModel2 baseViewModel = this.viewModel;
            if (!TextUtils.isEmpty(baseViewModel.dataManager.getFcmToken())) {
                baseViewModel.dataManager.setGcmBind(true);
                DataManager dataManager = baseViewModel.dataManager;
                Observable<?> request = dataManager.update_user_meta(dataManager.getUserLogin().getCookie(), "gcmid", baseViewModel.dataManager.getFcmToken())
                        .subscribeOn(baseViewModel.schedulers.io())
                        .observeOn(baseViewModel.schedulers.ui());
                // The subscription is added to the view model's disposables so it can be disposed
                // with them. The success result is ignored.
                viewModel.disposables.add(request.subscribe(r -> { }, e -> dataManager.setGcmBind(false)));
            }
        }

        if (!TextUtils.isEmpty(viewModel.dataManager.getFcmToken())) {
            viewModel.dataManager.getFcmToken();
        }

        FirebaseMessaging.getInstance().subscribeToTopic("sytanix_force_updateui");
        FirebaseMessaging.getInstance().subscribeToTopic("sytanix_updateui");
        FirebaseMessaging.getInstance().subscribeToTopic("sytanix_alluser");

        initMobileAds();

        // The header only exists after setContentView. Its login and logged-in layouts are toggled
        // by updateLoggedInHeader or by the branch below.
        View header = navigationView.getHeaderView(0);
        loginHeaderLayout = header.findViewById(R.id.loginheader);
        profileImage = header.findViewById(R.id.profilepic);
        usernameText = header.findViewById(R.id.headerusername);
        emailText = header.findViewById(R.id.headeremail);
        loggedLayout = header.findViewById(R.id.headerloggged);
        loginButton = header.findViewById(R.id.headerlogin);
        logoutLayout = (LinearLayout) header.findViewById(R.id.logout);

        logoutLayout.setOnClickListener(new LogoutClickListener(this));

        if (sessionPrefs.isLoggedIn()) {
            updateLoggedInHeader();
        } else {
            loginButton.setVisibility(View.VISIBLE);
            loggedLayout.setVisibility(View.GONE);
            loginButton.setOnClickListener(new LoginClickListener(this));
        }

        // Shows the one-shot notice if the "notice" flag is set. onNewIntent does the same.
        showNoticeDialog();
    }

    @Override
    public void clearNotificationCount() {
        updateNotificationBadge("0");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, then returns from any other page to page 0, and only
        // on the home page leaves the activity.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (viewPager.getCurrentItem() != 0) {
            goToHomeTab();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "logout" extra asks the user to confirm logout instead of logging out at once.
        if (intent.getBooleanExtra("logout", false)) {
            showLogoutDialog();
        }

        showNoticeDialog();
        applyIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the settings screen started from the options menu. The "recreate" flag
        // is cleared before recreate(), so the rebuilt activity does not recreate itself again.
        if (requestCode == 1 && sessionPrefs.mainPrefs.getBoolean("recreate", false)) {
            sessionPrefs.setRecreate(false);
            recreate();
        }
    }

    @Override
    public void onLoginCancelled(int tagid) {
        // Leaves the page that asked for login and sets the bar back to menu index 0, so neither
        // stays on a page that needs a session.
        goToHomeTab();
        bar.setSelectedItemId(bar.getMenu().getItem(defaultIndex).getItemId());
    }

    // this method is for notifation dialogs
    @Override
    public void showNotification(Notification notification) {
        String title = notification.getReason();
        String message = notification.getNotification().toString();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.notification);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.close), NotificationCloseListener.INSTANCE);
        AlertDialog dialog = builder.show();
        // Kept on the stack so that onDestroy dismisses it if it is still open.
        dialogStack.push(dialog);
    }

    @Override
    public void onCategoryClick(Category category) {
        // Category id 0 opens the site URL outside the app. Any other id opens a CategoryDialog
        // that receives the id and title as "catid" and "cattitle".
        if (category.getId() == 0) {
            viewModel.linkOpener.openExternalLink(viewModel.dataManager.getSiteUrl());
        } else {
            int categoryId = category.getId();
            String categoryTitle = category.getTitle();
            Bundle bundle = new Bundle();
            CategoryDialog dialog = new CategoryDialog();
            bundle.putInt("catid", categoryId);
            bundle.putString("cattitle", categoryTitle);
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, "CATEGORY");
        }
    }

    @Override
    public void onAlreadyRated() {
        SharedPrefStore sharedPrefStore = this.sessionPrefs;
        // Setting "rate" to true marks the prompt as answered. commit() writes synchronously
        // before the external page opens.
        sharedPrefStore.mainEditor.putBoolean("rate", true);
        sharedPrefStore.mainEditor.commit();
        viewModel.linkOpener.openExternalLink(viewModel.dataManager.getFeedbackUrl());
    }

    public void showRateDialog() {
        Bundle bundle = new Bundle();
        RateUs rateUs = new RateUs();
        rateUs.setArguments(bundle);
        rateUs.show(fragmentManager, "RATEUSDIALOG");
    }

    @Override
    public void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.logout);
        builder.setTitle(getString(R.string.logout));
        builder.setMessage(getString(R.string.logoutmessage));
        builder.setNegativeButton(R.string.close, LogoutCancelListener.INSTANCE);
        builder.setPositiveButton(getString(R.string.logout), new LogoutConfirmListener(this));
        AlertDialog dialog = builder.show();
        // Only a dialog that actually came up is pushed for cleanup in onDestroy.
        if (dialog.isShowing()) {
            dialogStack.push(dialog);
        }
    }

    public void openAboutPage() {
        viewModel.linkOpener.openExternalLink(viewModel.dataManager.getAboutUrl());
    }

    @Override
    public void openPostComments(String postId) {
        Intent intent = new Intent(this, ViewPost.class);
        intent.putExtra("postID", postId);
        intent.putExtra("loadcomment", true);
        startActivity(intent);
    }

    @Override
    public void openBookmarks() {
        viewPager.setCurrentItem(2);
    }

    @Override
    public void onLoggedIn(int value) {
        // Value 0 runs the selection of bottom-menu item 2 again now that a session exists. Value
        // 1 matches the login prompt from the profile page: it closes the drawer, fills the
        // header, refreshes the user fragment if the adapter has created it, and shows page 3.
        if (value == 0) {
            onNavigationItemSelected(bar.getMenu().getItem(2));
        } else if (value == 1) {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawer(Gravity.START);
            }
            updateLoggedInHeader();
            WeakReference<Fragment> reference = pagerAdapter.fragmentRefs.get(3);
            if (reference != null) {
                ((UserFragment) reference.get()).refreshFragments();
            }
            viewPager.setCurrentItem(3);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        this.settingsMenuItem = menu.findItem(R.id.action_settings);
        this.notificationMenuItem = menu.findItem(R.id.notification);
        // The notification action is shown only with a session; updateLoggedInHeader makes it
        // visible after a later login.
        this.notificationMenuItem.setVisible(this.sessionPrefs.isLoggedIn());
        // "0" hides the count until the first unread value arrives.
        updateNotificationBadge("0");
        // The unread count the header asked for shows once the badge exists.
        viewModel.unreadBadge.observe(this, this::updateNotificationBadge);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_settings) {
            // Request code 1 pairs with onActivityResult, which may recreate the activity once
            // settings change.
            startActivityForResult(new Intent(this, SettingsActivity.class), 1);
            return true;
        }
        if (item.getItemId() == R.id.notification) {
            updateNotificationBadge("0");
            NotificationDialog dialog = new NotificationDialog();
            dialog.setArguments(new Bundle());
            // The dialog is new, so isAdded is false and it is always shown. The badge is reset to
            // "0" first, which hides the count.
            if (!dialog.isAdded()) {
                dialog.show(fragmentManager, "NOTIFICATIONS");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // peek lets DialogHelper act on the top dialog before pop removes it, so each dialog is
        // cleared and dismissed in last-opened-first order until the stack is empty.
        while (!dialogStack.empty()) {
            DialogHelper.clear(dialogStack.peek());
            dialogStack.pop().dismiss();
        }
    }


    /**
     * "rate" stays unset, so the prompt may come again.
     */
    @Override
    public void onRateLater() {
    }

    @Override
    public void openYoutube() {
        viewModel.linkOpener.openExternalLink(viewModel.dataManager.getYoutubeTutorial());
    }

    @Override
    public void onRateNow() {
        SharedPrefStore sharedPrefStore = this.sessionPrefs;
        // Sets the same "rate" flag as onAlreadyRated, then opens the app URL instead of the
        // feedback URL.
        sharedPrefStore.mainEditor.putBoolean("rate", true);
        sharedPrefStore.mainEditor.commit();
        viewModel.linkOpener.openExternalLink(viewModel.dataManager.getAppUrl());
    }

    @Override
    public void openWebsite() {
        viewModel.linkOpener.openExternalLink(viewModel.dataManager.getSiteUrl());
    }

    @Override
    public void shareApp() {
        // A plain-text share intent wrapped in a chooser, so the user picks the target app each
        // time.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", viewModel.dataManager.getShareText());
        startActivity(Intent.createChooser(intent, "Share this App via"));
    }

    @Override
    public void openPrivacyPolicy() {
        viewModel.linkOpener.openExternalLink(viewModel.dataManager.getPrivacyPolicy());
    }

    @Override
    public void hideErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void openSupport() {
        viewModel.linkOpener.openExternalLink(viewModel.dataManager.getFeedbackUrl());
    }

    @Override
    public void showErrorDialog() {
        // The dialog is built and pushed only once. Later calls reuse it and show it again only if
        // it is hidden. Being non-cancelable, it closes only through Retry or Update.
        if (errorDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.netoff);
            builder.setTitle(getString(R.string.somethingwentwrong));
            builder.setMessage(getString(R.string.clienterror));
            String retryText = getString(R.string.retry);
            RetryClickListener retryListener = new RetryClickListener(this);
            builder.setNeutralButton(retryText, retryListener);
            builder.setPositiveButton(getString(R.string.updateapp), new UpdateAppClickListener(this));
            builder.setCancelable(false);
            errorDialog = builder.create();
            dialogStack.push(errorDialog);
        }
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    public void openTermsPage() {
        viewModel.linkOpener.openExternalLink(viewModel.dataManager.getTermsUrl());
    }

    @Override
    public void openProfile() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }
        startActivity(new Intent(this, Profile.class));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The tests are separate ifs, not a single chain, because one method serves ids from both
        // menus. Whatever the item, the drawer is closed and true is returned so that the item
        // shows as selected.
        int id = item.getItemId();
        if (id == R.id.home_tab) {
            viewPager.setCurrentItem(0);
        }
        if (id == R.id.search) {
            viewPager.setCurrentItem(1);
        }
        // Posting needs a session. Without one, the login dialog opens with source 0 and a message
        // explains why.
        if (id == R.id.add) {
            if (sessionPrefs.isLoggedIn()) {
                Intent intent = new Intent(this, PostActivity.class);
                startActivity(intent);
            } else {
                showLoginDialog(0);
                viewModel.showMessage(R.string.logintoadd);
            }
        }
        if (id == R.id.bookmark) {
            viewPager.setCurrentItem(2);
        }
        if (id == R.id.profile) {
            viewPager.setCurrentItem(3);
        } else if (id == R.id.privacy) {
            viewModel.linkOpener.openExternalLink(viewModel.dataManager.getPrivacyPolicy());
        } else if (id == R.id.rateus) {
            Bundle bundle = new Bundle();
            RateUs rateUs = new RateUs();
            rateUs.setArguments(bundle);
            rateUs.show(fragmentManager, "RATEUSDIALOG");
        } else if (id == R.id.home) {
            goToHomeTab();
        }
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onNotificationToggle(Category category, boolean status) {

    }

    /**
     * Each non-empty string value replaces the matching Keys entry; an empty value leaves the
     * current one in place. On the first fetch a pending refresh is posted once, and the pending
     * flag is cleared whether or not it was set.
     */
    public final void applyRemoteConfig(FirebaseRemoteConfig updateHolder, boolean firstFetch) {
        if (updateHolder.getBoolean("updateapp")) {
            viewModel.updateApp.postValue(true);
        }
        if (!updateHolder.getString("baseurl").isEmpty()) {
            Keys.setBaseUrl(updateHolder.getString("baseurl"));
        }
        if (!updateHolder.getString("wpbaseurl").isEmpty()) {
            Keys.setWpBaseUrl(updateHolder.getString("wpbaseurl"));
        }
        if (!updateHolder.getString("appid").isEmpty()) {
            Keys.setappid(updateHolder.getString("appid"));
        }
        if (!updateHolder.getString("devid").isEmpty()) {
            Keys.setdevid(updateHolder.getString("devid"));
        }
        if (!updateHolder.getString("recentnative").isEmpty()) {
            Keys.setrecentnative(updateHolder.getString("recentnative"));
        }
        if (!updateHolder.getString("viewpostnativetop").isEmpty()) {
            Keys.setviewpostnativetop(updateHolder.getString("viewpostnativetop"));
        }
        if (!updateHolder.getString("viewpostnativebottom").isEmpty()) {
            Keys.setviewpostnativebottom(updateHolder.getString("viewpostnativebottom"));
        }
        if (!updateHolder.getString("interstitial").isEmpty()) {
            Keys.setinterstitial(updateHolder.getString("interstitial"));
        }
        if (firstFetch) {
            if (sessionPrefs.isPendingRefresh()) {
                viewModel.refresh.postValue(true);
            }
            sessionPrefs.setPendingRefresh(false);
        }
    }

    /**
     * val is stored as imageSource: 0 for the add action, 1 for the profile page.
     */
    public final void showLoginDialog(int val) {
        // The dialog is shown through fragmentManager under the "LOGINDIALOG" tag.
        LoginDialog dialog = new LoginDialog();
        dialog.imageSource = val;
        dialog.show(fragmentManager, "LOGINDIALOG");
    }

    public final void showNoticeDialog() {
        // The flag is cleared before the dialog is built, so each time it is set the notice
        // appears only once, even if the dialog is never shown.
        if (sessionPrefs.mainPrefs.getBoolean("notice", false)) {
            SharedPrefStore sharedPrefStore = this.sessionPrefs;
            sharedPrefStore.mainEditor.putBoolean("notice", false);
            sharedPrefStore.mainEditor.commit();

            AlertDialog.Builder builder = viewModel.verificationHelper.buildDialog(this, R.drawable.sytanix, viewModel.dataManager.getNoticeTitle(), viewModel.dataManager.getNoticeContent(), viewModel.dataManager.getNoticeActionTitle(), null, null);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new NoticeShowListener(this));
            if (dialog.isShowing()) {
                dialogStack.push(dialog);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public final void refreshHomeFeed() {
        // Page 0 is the home feed. If the adapter has no reference to it yet, nothing is reloaded.
        WeakReference<Fragment> ro = pagerAdapter.fragmentRefs.get(0);
        if (ro != null) {
            HomePostsFragment pf = (HomePostsFragment) ro.get();
            pf.viewModel8.reload();
        }
    }

    public final void initMobileAds() {
        Context con = getApplicationContext();
        String mobileAdID = this.viewModel.dataManager.getAppId();
        MobileAds.initialize(con, mobileAdID);
    }

    public void updateLoggedInHeader() {
        // Null before onCreateOptionsMenu has run, so the check avoids touching a menu that does
        // not exist yet.
        if (this.notificationMenuItem != null) {
            this.notificationMenuItem.setVisible(true);
        }
        NotificationPresenter presenter = this.viewModel;
        CompositeDisposable disposables = presenter.disposables;
        DataManager dataManager = presenter.dataManager;
        // Fetches the unread count with the stored login cookie on the io scheduler and delivers
        // it on the ui scheduler. The subscription goes into the presenter's disposables.
        Observable request = dataManager.getnotificationcount(dataManager.getUserLogin().getCookie())
                .subscribeOn(presenter.schedulers.io())
                .observeOn(presenter.schedulers.ui());
        MultiCallback onSuccess = new MultiCallback(presenter);
        PostLoadingConsumer onError = new PostLoadingConsumer(presenter);
        disposables.add(request.subscribe(onSuccess, onError));
        loginHeaderLayout.setOnClickListener(new HeaderClickListener(this));
        loginButton.setVisibility(View.GONE);
        logoutLayout.setVisibility(View.VISIBLE);
        loggedLayout.setVisibility(View.VISIBLE);
        // Any exception while reading the stored user clears the session and puts the header back
        // into its logged-out state, with the notification action hidden and the login button
        // wired again.
        try {
            if (sessionPrefs.getUserLogin().getUser().getAvatar() != null) {
                Glide.with(this)
                        .load(sessionPrefs.getUserLogin().getUser().getAvatar())
                        .placeholder(R.drawable.author)
                        .error(R.drawable.author)
                        .transform(new CircleTransformation())
                        .into(profileImage);
            }

            usernameText.setText(sessionPrefs.getUserLogin().getUser().getUsername());
            emailText.setText(sessionPrefs.getUserLogin().getUser().getEmail());

        } catch (Exception w) {
            sessionPrefs.clearSession();
            if (this.notificationMenuItem != null) {
                this.notificationMenuItem.setVisible(false);
            }
            loginButton.setVisibility(View.VISIBLE);
            logoutLayout.setVisibility(View.GONE);
            loggedLayout.setVisibility(View.GONE);
            loginButton.setOnClickListener(new LoginClickListener(this));
        }
    }

    public final void goToHomeTab() {
        viewPager.setCurrentItem(0);
    }

    public final void applyIntent(Intent intent) {
        // A notification message needs a "title" extra. Without one no dialog is built. The
        // positive button opens the post named by "postID".
        if (intent == null) {
            return;
        }

        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        String id = intent.getStringExtra("postID");
        String buttontitle = intent.getStringExtra("buttontitle");

        if (title == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(buttontitle, new OpenPostClickListener(this, id));
        builder.setNegativeButton(getString(R.string.close), IntentDialogCloseListener.INSTANCE);
        AlertDialog dialog = builder.show();
        dialogStack.push(dialog);
    }

    /**
     * The value must be a decimal integer string, because Integer.valueOf parses it: "0" hides the
     * count and "3" shows it. Before the options menu exists the call does nothing.
     */
    public final void updateNotificationBadge(String value) {
        if (notificationMenuItem != null) {
            View actionView = notificationMenuItem.getActionView();
            TextView count = actionView.findViewById(R.id.count);
            count.setText(value);
            count.setVisibility(Integer.valueOf(value) == 0 ? View.GONE : View.VISIBLE);
            actionView.setOnClickListener(new NotificationBadgeClickListener(this));
        }
    }
}
