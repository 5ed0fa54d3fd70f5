/*
 * Shows one post and its reading screen. Post id, title and thumbnail come from the fragment
 * arguments or, when there are none, from the host activity's intent. The DownloadManager view
 * model loads the post, and bindPost renders it: title, author and role badge, view count, and the
 * HTML body in a WebView with CSS for night mode, font and image size. Links tapped in the body go
 * to an image viewer, the store app or the in-app browser, some behind an interstitial that
 * resumePendingIntent completes. Lifecycle order matters: onAttach takes the host, onCreate reads
 * arguments, onCreateView builds views and starts the load, and onViewCreated subscribes to the
 * view model's LiveData.
 */
package com.sytanix.trickbdapp.ui.activity.viewpost.fragments;

import app.ui.adapters.ActionObserver;
import app.ui.adapters.ClickHandler;
import app.ui.adapters.MultiCallback;
import app.ui.adapters.PostAdapter;
import app.posts.viewmodel.BaseViewModel2;
import app.posts.viewmodel.PostDeleteConsumer;
import app.posts.viewmodel.PostRetryConsumer;
import app.posts.viewmodel.PostListConsumer;
import app.posts.viewmodel.PostLoadingConsumer;
import callbacks.PostActivityCallbacks;
import callbacks.ReportListener;
import clicks.AuthorClickListener;
import clicks.BackClickListener;
import clicks.CommentClickListener;
import app.callbacks2.BasePostActivity;
import app.callbacks2.ClickEventHandler;
import app.callbacks2.CommentEventHandler;
import app.callbacks2.DispatchingObserver;
import app.callbacks2.FlowEventHandler;
import app.callbacks2.MenuAndDataHandler;
import app.callbacks2.NativeAdObserver;
import app.callbacks2.RefreshHandler;
import core.ReportErrorConsumer;
import app.callbacks2.ResultObserver;
import app.callbacks2.StateObserver;
import app.callbacks2.StatusObserver;
import app.callbacks2.UiObserver;
import app.callbacks2.ViewEventHandler;
import app.data.DataManager;
import app.post.ObserverAdapter;
import app.ui.font.FontSelectionListener;
import handlers.AppBarOffsetListener;
import handlers.ErrorObserver;
import handlers.FirstAdListener;
import handlers.LoadingObserver;
import handlers.NightModeListener;
import handlers.PopupDismissListener;
import handlers.SecondAdListener;
import app.ui.clicklisteners.ContributorVerifyClickListener;
import app.ui.clicklisteners.LikeMediaClickListener;
import app.ui.clicklisteners.MessengerShareClickListener;
import app.ui.clicklisteners.PostOptionsClickListener;
import app.ui.clicklisteners.ToolbarActionClickListener;
import app.ui.clicklisteners.VerifyClickListener;
import app.ui.clicklisteners.WhatsAppShareClickListener;
import navigation.ArticleSelectionListener;
import callbacks.PostStepCallbacks;
import app.listeners.CommentCountListener;
import app.data.repository.UiUpdateCallback;
import app.notify.VerificationHelper;
import viewmodel.DownloadManager;
import viewmodel.LoadPostConsumer;
import viewmodel.LoadPostErrorConsumer;
import viewmodel.ReportConsumer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;
import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.model.font.Font;
import com.sytanix.trickbdapp.model.postlist.Post;
import com.sytanix.trickbdapp.model.singlepost.Author;
import com.sytanix.trickbdapp.model.singlepost.SinglePost;
import com.sytanix.trickbdapp.ui.activity.browser.BrowserActivity;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;
import com.sytanix.trickbdapp.ui.activity.viewpost.CustomRecycelerview;
import com.sytanix.trickbdapp.ui.activity.zoomimageview.ZoomImageView;
import com.sytanix.trickbdapp.ui.dialogs.ReportDialog;
import com.sytanix.trickbdapp.ui.dialogs.authorposts.AuthorDialog;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.widgets.ErrorWithRetry;
import com.sytanix.trickbdapp.ui.widgets.LollipopView;
import com.sytanix.trickbdapp.ui.widgets.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Date;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

/**
 * Uses shouldShowAd, ready, navigationStack, adManager, viewPostIntent and observeViewModel from
 * BasePostActivity; the listener interfaces let dialogs, the adapter and the font picker call back
 * into this fragment.
 */
public class SinglePostFragment extends BasePostActivity

        implements View.OnClickListener, PostActivityCallbacks, ReportListener, FontSelectionListener, ArticleSelectionListener, CommentCountListener {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_VALUE2 = 0;


    /**
     * Last known comment count, set through setCommentCount and passed to CommentDialog so it
     * opens with the current total.
     */
    public int commentCount = 0;
    public PopupWindow settingsPopup;
    public Unbinder unbinder;
    /**
     * The WebView link handler searches this list for the tapped image URL to find the position
     * sent to the zoom viewer; bindPost fills the view model's imageUrls, which is published
     * through imageUrlsData.
     */
    public ArrayList<String> imageUrls;
    /**
     * Empty in day mode; in night mode it holds body and heading colours, and every
     * loadDataWithBaseURL call puts it first inside the style block.
     */
    public String styleCss = "";
    public String fontCss;
    /**
     * Read from the intent extra "notification"; the home button then starts HomeActivity instead
     * of going back, and animateTitle skips the swipe hint.
     */
    public Boolean fromNotification = false;
    /**
     * True when onCreate received any argument bundle, preview included; onCreateView then keeps
     * title, id and thumbnail from the arguments rather than the intent.
     */
    public boolean hasArguments = false;
    /**
     * Index of the tapped image in imageUrls; if no entry matches, the value from the previous tap
     * is sent.
     */
    public int imagePosition = 0;
    /**
     * Set by animateTitle so bindPost does not replay the title fade once onViewCreated has run
     * it.
     */
    public boolean animationStarted = false;
    public boolean destroyed = false;
    /**
     * Set in onPrepareOptionsMenu; bindPost loads native ads only when this is already true, and
     * onResume covers the opposite order.
     */
    public boolean menuCreated = false;

    /**
     * Font size choices in the settings popup for stored sizes 0, 1 and 2; updateCardStroke
     * outlines the selected one.
     */
    public MaterialCardView smallCard, mediumCard, largeCard;

    /**
     * verificationHelper decides whether the font picker is shown and overrides the SERIF typeface
     * when the font changes.
     */
    public VerificationHelper verificationHelper,displayHelper;
    /**
     * ButterKnife binds these fields in onCreateView and clears them in onDestroyView, so they are
     * only usable between those two calls.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.bar)
    public BottomAppBar bar;
    @BindView(R.id.bottom_navmenu)
    public ActionMenuView bottomBarMenu;
    @BindView(R.id.contentext)
    public LollipopView contentText;
    @BindView(R.id.postAuthor)
    public TextView postAuthor;
    @BindView(R.id.collapsingtoolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.backdropimage)
    public ImageView backdrop;
    @BindView(R.id.imageoverlay)
    public View imageoverlay;
    @BindView(R.id.normalposts)
    public CustomRecycelerview recycelerview;
    @BindView(R.id.copyright)
    public TextView copyright;
    @BindView(R.id.errorwithretry)
    public ErrorWithRetry errorwithretry;
    @BindView(R.id.progressbar)
    public LottieAnimationView progressView;
    @BindView(R.id.layout)
    public LinearLayout layout;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.adView)
    public TemplateView adView;
    @BindView(R.id.adViewEx)
    public TemplateView adViewEx;
    @BindView(R.id.views)
    public TextView viewsText;
    @BindView(R.id.collapsingtoolbartitle)
    public TextView collapsingtitle;
    @BindView(R.id.verify)
    public ImageView verify;
    @BindView(R.id.appbar)
    public AppBarLayout appBar;

    /**
     * Created in loadNativeAds and nulled in onDestroyView; onResume reads a null firstAdListener
     * as "ads not requested yet".
     */
    public AdListener firstAdListener, secondAdListener;

    /**
     * Bottom app bar menu holding the favourite and display-settings items whose icons are swapped
     * at runtime.
     */
    public Menu barMenu;
    /**
     * Post id from argument "postid" or intent extra "postID"; used for loading, bookmarks and
     * comments.
     */
    public String postId;
    /**
     * These three views come from the menu action views in setupMenuItemView and stay null until
     * it runs, so setLikeCount and setCommentCount need onCreateView to have finished.
     */
    public LottieAnimationView likeIcon;
    public TextView likeCountText;
    public TextView commentCountText;
    /**
     * Argument "preview"; in preview nothing is loaded here, no ads or comment observer are set
     * up, and the author dialog shows the logged-in user.
     */
    public boolean preview;
    public String thumbUrl;
    /**
     * Title as HTML; shown through Html.fromHtml and used as the first part of the share text.
     */
    public String titleKey;
    /**
     * Related posts; the same list object is handed to postAdapter and attached as "postlist" to
     * intents started by launchIntent.
     */
    public ArrayList<Post> posts;
    public PostAdapter postAdapter;
    /**
     * Null until bindPost runs; share, bookmark, report and login handlers check it before using
     * the post.
     */
    public SinglePost singlePost;
    /**
     * Link waiting behind an interstitial: openLinkInFragment stores it, and resumePendingIntent
     * opens it for the "url_ad" key.
     */
    public String defaultShareUrl = "https://blog.example";
    /**
     * The view model this screen works with; createViewModel returns it to the base class, and it
     * owns the disposables, schedulers, data manager and every LiveData observed here.
     */
    public DownloadManager viewModel4;
    /**
     * Argument "loadcomment"; when true, onViewCreated opens the comments straight away.
     */
    public boolean loadComments;
    /**
     * Author id of the loaded post, filled in bindPost and sent to CommentDialog.
     */
    public int authorId = 0;
    public DataManager dataManager;
    /**
     * Intent extra "ownpost", passed to the load consumers together with the post id.
     */
    public boolean ownPost;
    /**
     * The activity cast in onAttach and cleared in onDestroy; animateTitle, loadNativeAds and
     * changeFont call into it.
     */
    public PostStepCallbacks host;
    /**
     * Last like count shown; onViewCreated writes it back into the new view after recreation.
     */
    public int likeCount = 0;


    /**
     * Opens a link directly, or first shows an interstitial when one is due and loaded. In the ad
     * path the "url_ad" key is pushed and the link stored, so after the ad
     * resumePendingIntent("url_ad") opens defaultShareUrl.
     */
    public static void openLinkInFragment(SinglePostFragment fragment, String link) {
        if (fragment.shouldShowAd() && fragment.ready) {
            fragment.navigationStack.push("url_ad");
            fragment.defaultShareUrl = link;
            fragment.adManager.show();
        } else {
            fragment.openUrl(link);
        }
    }

    /**
     * Completes the action that waited behind an interstitial, keyed by what was pushed on
     * navigationStack. "comment_ad" opens the comment dialog and stops. "url_ad" opens the stored
     * link and then continues, so a pending viewPostIntent is launched as well.
     */
    @Override
    public void resumePendingIntent(final String intentKey) {
        if (intentKey.equals("comment_ad")) {
            showCommentDialog();
            return;
        }
        if (intentKey.equals("url_ad")) {
            openUrl(defaultShareUrl);
        }
        // Any other key only launches the stored post intent, and only when one is set.
        final Intent intent = viewPostIntent;
        if (intent != null) {
            launchIntent(intent);
        }
    }

    @Override
    public BaseViewModel2 createViewModel() {
        return viewModel4;
    }

    /**
     * Sizes one bottom-bar action view and keeps its child views: what 1 takes the like icon and
     * count, what 2 the comment count and a click handler. Other values only resize, and an item
     * with no action view is left untouched.
     */
    public final void setupMenuItemView(final MenuItem menuItem, int what) {
        final View actionView = menuItem.getActionView();
        if (actionView == null) {
            return;
        }
        final Activity activity = requireActivity();
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        // each item takes two eighths of the screen width
        int width = (screenWidth / 8) * 2;
        // Example: on a 1080 px wide screen, 1080 / 8 = 135 and 135 * 2 = 270 px per item.
        // Division comes first, so 1087 px also gives 270.
        actionView.setLayoutParams(new ActionMenuView.LayoutParams(width, ActionMenuView.LayoutParams.MATCH_PARENT));
        if (what == 1) {

            likeIcon = actionView.findViewById(R.id.likepost);
            likeCountText = actionView.findViewById(R.id.likecount);
        } else if (what == 2) {
            final ImageView commentImg = actionView.findViewById(R.id.commentimg);
            commentCountText = actionView.findViewById(R.id.commentcount);
            // The whole comment action view, not only its icon, opens the comments.
            actionView.setOnClickListener(new CommentClickListener(this));
        }


    }

    /**
     * bookmark or unbookmark the given post
     *
     * @param post post to bookmark
     */
    @Override
    public void setBookmark(Post post, boolean mark) {
        final DownloadManager viewModel = this.viewModel4;
        post.setViewtime(new Date());
        CompositeDisposable disposables;
        Disposable disposable;
        if (mark) {
            post.setBookmark(true);
            disposables = viewModel.disposables;
            disposable = viewModel.dataManager.countSince(post.getId(), new Date()).subscribeOn(viewModel.schedulers.io())
                    .subscribe(new PostDeleteConsumer(viewModel, post), new PostRetryConsumer(viewModel, post));
        } else {
            post.setBookmark(false);
            disposables = viewModel.disposables;
            disposable = viewModel.dataManager.deleteByName(post.getId()).subscribeOn(viewModel.schedulers.io())
                    .observeOn(viewModel.schedulers.ui()).subscribe();
        }
        disposables.add(disposable);
    }

    /**
     * The dialog gets this fragment as its listener; this class's onLoggedIn likes the loaded
     * post.
     */
    public final void showLoginDialog() {
        final LoginDialog dialog = new LoginDialog();
        dialog.imageListener = this;
        dialog.show(getChildFragmentManager(), "LOGINDIALOG");
    }

    /**
     * Passes post id, current comment count and author id under "postid", "commentcount" and
     * "authorid". The dialog's listener is this fragment, which implements setCommentCount.
     */
    public final void showCommentDialog() {
        final String postId = this.postId;
        final int commentCount = this.commentCount;
        final int authorId = this.authorId;
        final Bundle bundle = new Bundle();
        final CommentDialog dialog = new CommentDialog();
        bundle.putString("postid", postId);
        bundle.putInt("commentcount", commentCount);
        bundle.putInt("authorid", authorId);
        dialog.setArguments(bundle);
        dialog.listener = this;
        dialog.show(getChildFragmentManager(), "COMMENTIALOG");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        final Bundle bundle = getArguments();
        if (bundle != null) {
            preview = bundle.getBoolean("preview");

            if (!preview) {
                thumbUrl = bundle.getString("thumb");
                titleKey = bundle.getString("titlekey");
                postId = bundle.getString("postid");
                loadComments = bundle.getBoolean("loadcomment");

            }
            hasArguments = true;
        }


    }


    @Override
    public void reportPost(String reportForm) {
        final SinglePost singlePost = this.singlePost;
        if (singlePost != null) {
            final DownloadManager viewModel = this.viewModel4;
            final String id = singlePost.getPost().getId();
            final CompositeDisposable disposables = viewModel.disposables;
            final DataManager manager = viewModel.dataManager;
            disposables.add(manager.reportpost(id, reportForm, manager.getReport(), viewModel.dataManager.getUserLogin().getCookie())
                    .subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui())
                    .subscribe(new ReportConsumer(viewModel, id, 0), new ReportErrorConsumer(viewModel)));
        }
    }

    /**
     * Requests two native ads, top and bottom, each with its unit id from dataManager. Preview
     * skips it. The host is told a load is pending, then both listeners are created before the
     * activity check. With no activity the listeners exist but nothing is requested, and onResume
     * then does not retry because firstAdListener is set.
     */
    public final void loadNativeAds() {
        if (preview) {
            return;
        }
        host.markPendingLoad();
        firstAdListener = new FirstAdListener(this);
        secondAdListener = new SecondAdListener(this);

        if (getActivity() == null) {

            return;
        }
        // first native ad
        final Context context = getActivity().getApplicationContext();
        // The application context is used for the loaders, so they hold no reference to the
        // activity.
        final String firstAdUnitId = viewModel4.dataManager.getViewPostNativeTop();
        final AdLoader firstLoader = new AdLoader.Builder(context, firstAdUnitId)
                .forUnifiedNativeAd(new RefreshHandler(this))
                .withAdListener(firstAdListener)
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        // The top ad goes to RefreshHandler and the bottom ad to NativeAdObserver; the two loads
        // run independently.
        firstLoader.loadAd(new AdRequest.Builder().build());

        // second native ad
        final Context secondContext = getActivity().getApplicationContext();
        final String secondAdUnitId = viewModel4.dataManager.getViewPostNativeBottom();
        final AdLoader secondLoader = new AdLoader.Builder(secondContext, secondAdUnitId)
                .forUnifiedNativeAd(new NativeAdObserver(this))
                .withAdListener(secondAdListener)
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        secondLoader.loadAd(new AdRequest.Builder().build());


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.single_view_post, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        postAuthor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.user, 0, 0, 0);
        viewsText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.viewspost, 0, 0, 0);
        // JavaScript is enabled so scripts inside post bodies run in the content view.
        contentText.getSettings().setJavaScriptEnabled(true);
        contentText.getSettings().setDefaultTextEncodingName("UTF-8");

        if (dataManager.isNightMode()) {
            styleCss = "body,h1{color: #fff;background-color: #292D30;}";
        }
        // A blank page carrying only the style, so night-mode colours are in place before the post
        // body arrives.
        contentText.loadDataWithBaseURL("about:blank", "<style>" + styleCss + "</style>", "text/html", null, null);

        final Font font = dataManager.getDefaultFont();

        // apply the selected font through css
        if (font != null) {
            // The stored font id picks the font file: 0 Maven Pro, 1 Siliguri, 2 Baloo Da, 3 Atma,
            // 4 Galada. Any other id gives an empty URL inside the rule.
            String ttf;
            if (dataManager.getDefaultFont().getFontid() == 0) {
                ttf = dataManager.getMavenProFont();
            } else if (dataManager.getDefaultFont().getFontid() == 1) {
                ttf = dataManager.getSiliguriFont();
            } else if (dataManager.getDefaultFont().getFontid() == 2) {
                ttf = dataManager.getBalooDaFont();
            } else if (dataManager.getDefaultFont().getFontid() == 3) {
                ttf = dataManager.getAtmaFont();
            } else if (dataManager.getDefaultFont().getFontid() == 4) {
                ttf = dataManager.getGaladaFont();
            } else {
                ttf = "";
            }

            // Example: with id 1 the result is an @font-face rule naming MyFont with the Siliguri
            // URL, followed by a body rule using MyFont at medium size with justified text.
            fontCss = "@font-face " +
                    "{font-family: MyFont;src: " +
                    "url(\"" + ttf + "\")}body {font-family: MyFont;font-size: medium;text-align: justify;}";
        } else {
            fontCss = "";
        }

        // Clicks on the bottom app bar's own menu, favourite and display settings, go to
        // MenuAndDataHandler.
        bar.setOnMenuItemClickListener(new MenuAndDataHandler(this));


        final Menu menu = bottomBarMenu.getMenu();
        if (getActivity() != null) {
            // The like and comment items used just below come from this inflation.
            getActivity().getMenuInflater().inflate(R.menu.singlepostnav, menu);
        }
        setupMenuItemView(menu.findItem(R.id.like), 1);
        setupMenuItemView(menu.findItem(R.id.comment), 2);

        imageUrls = new ArrayList<>();
        // The toolbar gets the postview menu here as well; onCreateOptionsMenu inflates the same
        // resource into the options menu.
        toolbar.inflateMenu(R.menu.postview);
        barMenu = bar.getMenu();
        if (!preview) {

            ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.back_single_post));
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
            if (titleKey != null) {
                collapsingToolbar.setTitle(titleKey);
                collapsingtitle.setText(Html.fromHtml(titleKey));

            }


        }

        appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        // Title, id and thumbnail come from the intent only when no arguments were given, but the
        // own-post and notification flags are always read from it.
        if (getActivity() != null) {
            final Intent intent = getActivity().getIntent();
            if (!hasArguments) {
                titleKey = intent.getStringExtra("title");
                postId = intent.getStringExtra("postID");
                thumbUrl = intent.getStringExtra("thumbUrl");
            }
            ownPost = intent.getBooleanExtra("ownpost", false);
            fromNotification = intent.getBooleanExtra("notification", false);

        }
        // Applied again because the intent fallback may have just filled titleKey.
        if (titleKey != null) {
            collapsingtitle.setText(Html.fromHtml(titleKey));

        }
        posts = new ArrayList<>();

        // Related posts in a vertical list. Nested scrolling is off so the list moves with the
        // enclosing NestedScrollView and does not scroll on its own.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycelerview.setLayoutManager(linearLayoutManager);
        postAdapter.posts = posts;
        recycelerview.setNestedScrollingEnabled(false);
        recycelerview.setAdapter(postAdapter);

        if (!preview) {
            final DownloadManager viewModel = this.viewModel4;
            final String postId = this.postId;
            final boolean ownPost = this.ownPost;
            // load the post only once
            if (!viewModel.loadingPost) {
                viewModel.loadingPost = true;
                viewModel.disposables.add(viewModel.dataManager.loadPostById(postId).subscribeOn(viewModel.schedulers.io())
                        .observeOn(viewModel.schedulers.ui())
                        .subscribe(new LoadPostConsumer(viewModel, postId, ownPost, 0), new LoadPostErrorConsumer(viewModel, postId, ownPost, 0)));
            }
        }

        likeIcon.setOnClickListener(new LikeMediaClickListener(this));

        // Shows the passed thumbnail at once; bindPost loads the post's own thumbnail when the
        // title or thumbnail was missing.
        if (thumbUrl != null) {
            loadBackdrop(thumbUrl);
        }
        final LayoutInflater layoutInflater = getLayoutInflater();
        // Settings popup content, inflated without a parent because PopupWindow hosts it.
        final View layout = layoutInflater.inflate(R.layout.post_settings, null);
        smallCard = layout.findViewById(R.id.small);
        mediumCard = layout.findViewById(R.id.medium);
        largeCard = layout.findViewById(R.id.large);
        final LinearLayout fontContainer = layout.findViewById(R.id.fontcontainer);
        final TextView fontName = layout.findViewById(R.id.fontname);
        final Switch nightMode = layout.findViewById(R.id.nightmode);
        // -2 is WRAP_CONTENT for both sizes, and true makes the popup focusable. With a background
        // and outside touch enabled, a tap outside dismisses it.
        settingsPopup = new PopupWindow(layout, -2, -2, true);
        settingsPopup.setBackgroundDrawable(new BitmapDrawable());
        settingsPopup.setOutsideTouchable(true);
        // The font picker is hidden when verificationHelper reports that Play services are not
        // current.
        if (!verificationHelper.isPlayServicesUpToDate()) {
            fontContainer.setVisibility(View.GONE);
        }
        if (font != null) fontName.setText(font.getFontname());
        fontContainer.setOnClickListener(new PostOptionsClickListener(this));
        // The stroke is set before the card listeners so the popup opens showing the stored size.
        updateCardStroke();
        smallCard.setOnClickListener(new ToolbarActionClickListener(this));

        mediumCard.setOnClickListener(new WhatsAppShareClickListener(this));

        largeCard.setOnClickListener(new MessengerShareClickListener(this));
        // The switch starts from the stored night-mode setting, and in night mode the settings
        // icon is swapped to its night version.
        boolean isNightMode = false;
        if (dataManager.isNightMode()) {
            barMenu.findItem(R.id.nightsettings).setIcon(R.drawable.fontnight);
            isNightMode = true;

        }
        nightMode.setChecked(isNightMode);
        nightMode.setOnCheckedChangeListener(new NightModeListener(this));
        settingsPopup.setOnDismissListener(PopupDismissListener.INSTANCE);
        copyright.setText(dataManager.getCopyright());
        return rootView;
    }

    @Override
    public void onDestroy() {
        host = null;
        postAdapter.release();
        super.onDestroy();
    }

    /**
     * Same ad gate as links, with key "comment_ad", so resumePendingIntent opens the dialog after
     * the interstitial.
     */
    public final void showComments() {
        if (shouldShowAd() && ready) {
            navigationStack.push("comment_ad");
            adManager.show();
        } else {
            showCommentDialog();
        }
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        firstAdListener = null;
        secondAdListener = null;
        contentText.setWebViewClient(null);
        if (settingsPopup != null) {
            settingsPopup.dismiss();
            settingsPopup.setOnDismissListener(null);
            settingsPopup = null;
        }
        recycelerview.setAdapter(null);

        unbinder.unbind();

        super.onDestroyView();


    }

    @SuppressLint("SetJavaScriptEnabled")
    public void bindPost(SinglePost response) {
        this.singlePost = response;
        authorId = response.getPost().getAuthor().getId();
        // The edit item shows only when the logged-in user's id equals the author's id. Any
        // exception while comparing, such as a missing user, hides it when the item exists.
        if (dataManager.isLoggedIn()) {
            final Toolbar toolbar = this.toolbar;
            MenuItem menuItem = toolbar.getMenu().findItem(R.id.ownpost);
            try {
                if (response.getPost().getAuthor().getId().equals(dataManager.getUserLogin().getUser().getId())) {

                    menuItem.setVisible(true);
                } else {
                    menuItem.setVisible(false);
                }
            } catch (Exception e) {
                if (menuItem != null) {
                    menuItem.setVisible(false);
                }
            }
        }
        // Preview shows the post's own thumbnail, hides toolbar menu group 0, and keeps the bottom
        // bar on screen.
        if (preview) {
            loadBackdrop(response.getPost().getThumbnail());
            toolbar.getMenu().setGroupVisible(0, false);
            bar.getBehavior().slideUp(bar);
            bar.setHideOnScroll(false);
        }
        // Without a passed title or thumbnail, the backdrop comes from the loaded post.
        if (thumbUrl == null || titleKey == null) {

            loadBackdrop(response.getPost().getThumbnail());
        }
        if (!animationStarted) {
            animateTitle();
        }

        collapsingtitle.setText(Html.fromHtml(response.getPost().getTitle()));
        postAuthor.setText(Html.fromHtml(response.getPost().getAuthor().getName()));
        try {
            // Matches the role without regard to case against author, administrator, moderator and
            // contributor, each with its own badge and click handler. Any other role leaves the
            // badge as it was, and an exception such as a null role hides it.
            if (singlePost.getPost().getAuthor().getRole().equalsIgnoreCase("author")) {
                verify.setVisibility(View.VISIBLE);
                verify.setImageResource(R.drawable.author_verify);
                verify.setOnClickListener(new AuthorClickListener(this));
            } else if (singlePost.getPost().getAuthor().getRole().equalsIgnoreCase("administrator")) {
                verify.setVisibility(View.VISIBLE);
                verify.setImageResource(R.drawable.admin_verify);
                verify.setOnClickListener(new VerifyClickListener(this));

            } else if (singlePost.getPost().getAuthor().getRole().equalsIgnoreCase("moderator")) {
                verify.setVisibility(View.VISIBLE);
                verify.setImageResource(R.drawable.moderator_verify);
                verify.setOnClickListener(new ClickHandler(this));
            } else if (singlePost.getPost().getAuthor().getRole().equalsIgnoreCase("contributor")) {
                verify.setVisibility(View.VISIBLE);
                verify.setImageResource(R.drawable.contributor_verify);
                verify.setOnClickListener(new ContributorVerifyClickListener(this));
            }
        } catch (Exception e) {
            verify.setVisibility(View.GONE);
        }
        postAuthor.setOnClickListener(this);
        // The view count shown is the first entry of the post's views field.
        viewsText.setText(getString(R.string.views, response.getPost().getCustomFields().getViews().get(0)));
        // The WebView's current zoom is saved as the default size before the stored zoom replaces
        // it, so the order of these two calls matters.
        dataManager.setDefaultFontSize(contentText.getSettings().getTextZoom());
        contentText.getSettings().setTextZoom(dataManager.getFont());
        // fetch image urls to enable click of image
        final DownloadManager viewModel = this.viewModel4;
        final String content = response.getPost().getContent();
        try {
            // walk the document tree depth first and keep the matching elements
            final ArrayList<Element> images = Jsoup.parse(content).select("img");
            for (Element element : images) {
                final String src = element.attr("src");
                viewModel.imageUrls.add(src);
            }
            viewModel.imageUrlsData.setValue(viewModel.imageUrls);
        } catch (Exception e) {
        }
        // With image loading on, images may be as wide as the stored percentage, so 80 gives
        // max-width: 80%. With it off, network images are blocked and any image shown is capped at
        // 30%.
        if (dataManager.isImageLoad()) {
            contentText.loadDataWithBaseURL("about:blank", "<style>" + styleCss + fontCss +

                    "img{display: inline;height: auto;max-width: " + dataManager.getImageSize() + "%;}" +
                    "iframe{display: inline;height: auto;max-width: 100%;}" +

                    "</style>" + response.getPost().getContent(), "text/html", null, null);
        } else {
            contentText.getSettings().setBlockNetworkImage(true);
            contentText.getSettings().setLoadsImagesAutomatically(false);
            contentText.loadDataWithBaseURL("about:blank", "<style>" + styleCss + fontCss +

                    "img{display: inline;height: auto;max-width: 30%;}" +
                    "iframe{display: inline;height: auto;max-width: 100%;}" +

                    "</style>" + response.getPost().getContent(), "text/html", null, null);


        }
        // Every link in the body is handled here, and true is returned so the WebView itself never
        // navigates.
        contentText.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {

                try {
                    // A URL counts as an image if it contains .png, .jpg or .gif anywhere. For
                    // example, a URL ending in a.jpg?w=1 opens the zoom viewer with the full list
                    // and the tapped index.
                    if (url.contains(".png") | (url.contains(".jpg")) | url.contains(".gif")) {
                        final Intent intent = new Intent(getContext(), ZoomImageView.class);
                        intent.putExtra("url_key", url);
                        try {
                            intent.putExtra("imagelist", imageUrls);
                            // The loop has no break, so with duplicate URLs the last matching
                            // index wins.
                            for (int i = 0; i < imageUrls.size(); i++) {
                                if (imageUrls.get(i).equals(url)) {
                                    imagePosition = i;
                                }
                            }

                            intent.putExtra("imgpos", imagePosition);
                        } catch (Exception error) {

                        }
                        SinglePostFragment.this.startActivity(intent);
                    } else if (url.startsWith("http://play.google") | url.startsWith("https://play.google")) {
                        final StringBuilder stringBuilder = new StringBuilder();
                        if (url.startsWith("http://")) {
                            String[] botUrlPieces = url.split("http://play.google.com/store/apps/details");
                            for (String piece : botUrlPieces) {
                                stringBuilder.append(piece);
                            }
                        } else {
                            String[] botUrlPieces = url.split("https://play.google.com/store/apps/details");
                            for (String piece : botUrlPieces) {
                                stringBuilder.append(piece);
                            }

                        }
                        try {
                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details" + stringBuilder));
                            SinglePostFragment.this.startActivity(intent);
                            return true;
                        } catch (final ActivityNotFoundException exception) {

                            // With no app to handle market links, the web URL goes through the
                            // normal link path.
                            openLinkInFragment(SinglePostFragment.this, url);

                        }
                    } else {
                        // Any other link goes through the ad gate, then the in-app browser.
                        openLinkInFragment(SinglePostFragment.this, url);
                    }
                } catch (final Exception exception) {

                    // Errors are only printed, and the method still reports the URL as handled.
                    exception.printStackTrace();

                }

                return true;
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                // Hides the progress indicator once the page has rendered.
                viewModel4.progress.setValue(Boolean.FALSE);
                // slide the content in from the bottom
                final View layout = SinglePostFragment.this.layout;
                // Starts the content one full layout height below its place and slides it up over
                // 500 ms; fill-after keeps it at the end position.
                final TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, layout.getHeight(), 0.0F);
                animation.setDuration(500L);
                animation.setFillAfter(true);
                layout.startAnimation(animation);
                layout.setVisibility(View.VISIBLE);
            }

        });
        try {
            if (!preview) {
                // Related posts come from the first category of the post. Preview, or a post
                // without categories, hides the list.
                final Integer categoryId = response.getPost().getCategories().get(0).getId();

                viewModel4.loadRelatedPosts(categoryId);

            } else {
                recycelerview.setVisibility(View.GONE);
            }
        } catch (final Exception error) {
            recycelerview.setVisibility(View.GONE);
        }
        // Ads load here only if the options menu was already prepared; if not, onResume loads them
        // once singlePost is set.
        if (menuCreated) {
            loadNativeAds();
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.postAuthor) {
            final Author author = preview ? dataManager.getUserLogin().getUser().getauthor() : singlePost.getPost().getAuthor();
            dataManager.setCurrentAuthor(author);
            final Bundle bundle = new Bundle();
            final AuthorDialog dialog = new AuthorDialog();
            bundle.putSerializable("author", author);
            dialog.setArguments(bundle);
            if (!dialog.isAdded()) {
                dialog.show(getChildFragmentManager(), "AUTHORDIALOG");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                // Coming from a notification, home starts HomeActivity and clears the flag, so the
                // next press goes back normally.
                if (fromNotification) {

                    startActivity(new Intent(getContext(), HomeActivity.class));
                    fromNotification = false;

                } else {
                    getActivity().onBackPressed();
                }
                break;
            case R.id.share:
                if (singlePost == null) {
                    break;
                }
                final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Share text is the title, a blank line, a label and the post URL.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, titleKey + "\n\nবিস্তারিত=> " + singlePost.getPost().getUrl());
                startActivity(Intent.createChooser(sharingIntent, "Share this post via"));
                break;
            case R.id.report:
                // A second report is refused with a message. A logged-in user gets ReportDialog
                // targeted at this fragment with request code 10. A guest has the login-to-report
                // message recorded and sees the login dialog.
                if (viewModel4.reported) {
                    host.showMessage(getString(R.string.alreadyreported));
                    break;
                } else if (dataManager.isLoggedIn()) {
                    ReportDialog dialog = new ReportDialog();
                    dialog.setTargetFragment(this, 10);
                    dialog.show(getParentFragmentManager(), "REPORTDIALOG");
                } else {
                    viewModel4.setReported(R.string.logintoreport);
                    this.showLoginDialog();
                }

                break;
            case R.id.favourite:
                // Toggles the view model's bookmarked flag and the icon. Removing uses postId;
                // adding needs the loaded post and otherwise only shows a toast.
                if (viewModel4.bookmarked) {
                    viewModel4.disposables.add(viewModel4.dataManager.deleteByName(postId).subscribeOn(viewModel4.schedulers.io())
                            .observeOn(viewModel4.schedulers.ui()).subscribe());
                    viewModel4.bookmarked = false;
                    barMenu.findItem(R.id.favourite).setIcon(R.drawable.bookmark_outline);
                } else {
                    if (singlePost != null) {
                        final Single<Integer> bookmarkTask = viewModel4.dataManager.countSince(singlePost.getPost().getId(), new Date())
                                .subscribeOn(viewModel4.schedulers.io()).observeOn(viewModel4.schedulers.ui());
                        bookmarkTask.subscribe();
                        viewModel4.bookmarked = true;
                        barMenu.findItem(R.id.favourite).setIcon(R.drawable.bookmark);
                        Toast.makeText(getContext(), "Post added to favourite list", Toast.LENGTH_SHORT).show();
                    } else

                        Toast.makeText(getContext(), "Post is not loaded", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ownpost:
                // Opens the editor for this post; the item is visible only after bindPost matched
                // the author, so singlePost is set by then.
                Intent intent = new Intent(requireActivity(), PostActivity.class);
                intent.putExtra("postid", singlePost.getPost().getId());
                startActivity(intent);
                break;
            case R.id.nightsettings:
                // Refreshes the size outline, then drops the popup from the bottom bar, shifted
                // right by a margin and up by the display-settings offset.
                updateCardStroke();

                settingsPopup.showAsDropDown(bar, (int) bar.getResources().getDimension(R.dimen.common_large_touchable_margin),
                        -(int) bar.getResources().getDimension(R.dimen.display_settings_y_offset));
                break;

        }
        return false;
    }

    @Override
    public void onResume() {
        if (singlePost != null && firstAdListener == null) {
            loadNativeAds();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After super, which creates the interstitial that showComments asks first.
        if (loadComments) {
            showComments();
        }

        if (!preview) {
            viewModel4.commentEvent.observe(getViewLifecycleOwner(), new CommentEventHandler(this));
        }
        viewModel4.progress.observe(getViewLifecycleOwner(), new ObserverAdapter(this));
        viewModel4.noInternet.observe(getViewLifecycleOwner(), new ResultObserver(this));
        // likeCountText must already be set by setupMenuItemView in onCreateView.
        setLikeCount(likeCount);
        viewModel4.likeCountData.observe(getViewLifecycleOwner(), new DispatchingObserver(this));
        setCommentCount(commentCount);
        viewModel4.commentCountData.observe(getViewLifecycleOwner(), new UiObserver(this));
        viewModel4.requestInProgress.observe(getViewLifecycleOwner(), LoadingObserver.INSTANCE);
        viewModel4.requestError.observe(getViewLifecycleOwner(), ErrorObserver.INSTANCE);
        viewModel4.commentContent.observe(getViewLifecycleOwner(), new UiUpdateCallback(this));
        viewModel4.reportedLive.observe(getViewLifecycleOwner(), new StateObserver(this));
        viewModel4.serverError.observe(getViewLifecycleOwner(), new StatusObserver(this));
        viewModel4.unauthorized.observe(getViewLifecycleOwner(), new ActionObserver(this));
        viewModel4.postData.observe(getViewLifecycleOwner(), new MultiCallback(this));
        viewModel4.postLoading.observe(getViewLifecycleOwner(), new PostLoadingConsumer(this));
        viewModel4.postList.observe(getViewLifecycleOwner(), new PostListConsumer(this));
        viewModel4.imageUrlsData.observe(getViewLifecycleOwner(), new FlowEventHandler(this));
        viewModel4.clickEvent.observe(getViewLifecycleOwner(), new ClickEventHandler(this));
        viewModel4.message.observe(getViewLifecycleOwner(), new ViewEventHandler(this));
        super.observeViewModel();

        imageoverlay.setVisibility(View.GONE);
        collapsingtitle.setVisibility(View.GONE);
        animateTitle();


    }

    /**
     * Required by the adapter callbacks; no action on this screen.
     */
    @Override
    public void openPost(Post post) {

    }

    @Override
    public void deletePost(Post post) {

    }

    @Override
    public void onLoggedIn(int position) {
        if (singlePost != null) {
            viewModel4.likePost(singlePost.getPost().getId());
        }
    }

    @Override
    public void onLoginCancelled(int position) {

    }

    @Override
    public void setCommentCount(int count) {
        this.commentCount = count;
        commentCountText.setText(getString(R.string.commentcount, count));
    }

    @Override
    public void onScrollChanged(int scrollY) {
    }

    @Override
    public void launchIntent(Intent intent) {
        intent.putExtra("postlist", posts);
        startActivity(intent);
    }

    /**
     * Outlines the card for the stored size: 0 small, 1 medium, 2 large, with stroke 2 on the
     * chosen card and 0 on the others. Any other value leaves the strokes unchanged.
     */
    public final void updateCardStroke() {
        switch (dataManager.getFontSize()) {
            case 0:
                smallCard.setStrokeWidth(2);
                mediumCard.setStrokeWidth(0);
                largeCard.setStrokeWidth(0);

                break;
            case 1:
                mediumCard.setStrokeWidth(2);
                largeCard.setStrokeWidth(0);
                smallCard.setStrokeWidth(0);

                break;
            case 2:
                largeCard.setStrokeWidth(2);
                smallCard.setStrokeWidth(0);
                mediumCard.setStrokeWidth(0);

                break;
        }
    }

    @Override
    public void onFontSelected(Font font) {

        final Font font1 = dataManager.getDefaultFont();
        if (font1 == null || font1.getFontid() != font.getFontid()) {
            changeFont(font);
        }
    }

    /**
     * Backdrop images load only when image loading is on, so with it off the backdrop stays as the
     * layout defines it.
     */
    public final void loadBackdrop(String url) {
        if (dataManager.isImageLoad()) {
            Glide.with(this).load(url).into(backdrop);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            host = (PostStepCallbacks) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnArticleSelectedListener");
        }
    }

    /**
     * open the url in the in-app browser, or in an external browser on old devices.
     *
     * @param url post url
     */
    public final void openUrl(String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Intent intent = new Intent(requireContext(), BrowserActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (url == null) {
                url = "http://blog.example";
            }
            intent.setData(Uri.parse(url));
            startActivity(Intent.createChooser(intent, "Select and browser"));
        }
    }


    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        menu.clear();
        menuInflater.inflate(R.menu.postview, menu);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {

        menuCreated = true;
    }


    /**
     * Sets the flag first so it is not replayed. With a context, title and overlay fade in over
     * 1000 ms and the swipe hint shows unless opened from a notification. Without a context, or on
     * any exception, both views appear at once and the hint is skipped only when fromNotification
     * and preview are both true.
     */
    public final void animateTitle() {
        animationStarted = true;
        try {
            if (getContext() != null) {
                Animation textAnimation = AnimationUtils.loadAnimation(getContext(),
                        R.anim.text_fade_in);
                textAnimation.setDuration(1000);
                collapsingtitle.startAnimation(textAnimation);
                collapsingtitle.setVisibility(View.VISIBLE);
                Animation overAnimation = AnimationUtils.loadAnimation(getContext(),
                        R.anim.text_fade_in);
                overAnimation.setDuration(1000);
                imageoverlay.startAnimation(overAnimation);
                imageoverlay.setVisibility(View.VISIBLE);
                if (!fromNotification) host.showSwipeHint();
            } else {
                collapsingtitle.setVisibility(View.VISIBLE);

                imageoverlay.setVisibility(View.VISIBLE);
                if (fromNotification && preview) {

                } else {
                    host.showSwipeHint();
                }

            }
        } catch (Exception e) {
            collapsingtitle.setVisibility(View.VISIBLE);

            imageoverlay.setVisibility(View.VISIBLE);
            if (fromNotification && preview) {

            } else {
                host.showSwipeHint();
            }
        }

    }


    /**
     * Reapplies the stored zoom to the content view.
     */
    public final void applyTextZoom() {
        contentText.getSettings().setTextZoom(dataManager.getFont());
    }

    /**
     * Saves the font, flags a recreate, swaps the SERIF typeface, and asks the host to recreate,
     * so onCreateView rebuilds fontCss from the new default.
     */
    public final void changeFont(Font font) {
        dataManager.setRecreate(true);
        dataManager.setDefaultFont(font);
        verificationHelper.overrideTypefaceField("SERIF", font.getFont());

        host.recreate();
    }


    /**
     * Stores the count so onViewCreated can restore it, and formats it through the likecount
     * string.
     */
    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        likeCountText.setText(getString(R.string.likecount, likeCount));
    }

    /**
     * Tints the navigation icon and every toolbar menu icon except index 0. Icons are mutated
     * first so the tint stays on this drawable and does not reach other users of the same
     * resource.
     */
    public final void tintToolbarIcons(@ColorRes final int IconColor) {
        if (toolbar.getNavigationIcon() != null)
            toolbar.getNavigationIcon().setColorFilter(getResources().getColor(IconColor), PorterDuff.Mode.SRC_ATOP);

        // every menu icon except the first one gets tinted
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            if (i != 0) {
                final Drawable drawable = toolbar.getMenu().getItem(i).getIcon();
                if (drawable != null) {
                    drawable.mutate();
                    drawable.setColorFilter(getResources().getColor(IconColor), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }


    }


}
