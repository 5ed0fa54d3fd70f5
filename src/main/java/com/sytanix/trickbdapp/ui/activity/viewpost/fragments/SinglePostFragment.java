package com.sytanix.trickbdapp.ui.activity.viewpost.fragments;

import app.ui.adapters.ActionObserver;
import app.ui.adapters.ClickHandler;
import app.ui.adapters.MultiCallback;
import app.ui.adapters.PostAdapter;
import app.posts.viewmodel.BaseViewModel2;
import base.BookmarkAddedConsumer;
import base.BookmarkErrorConsumer;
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
import navigation.PostStepCallbacks;
import app.data.repository.UiUpdateCallback;
import utils.LolliPopVerificationHelper;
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
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.y5_2;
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

import f.j_2;

import java.util.ArrayList;
import java.util.Date;

import ads.config.dp;
import ads.config.gt;
import ads.config.np;
import ads.config.qv;
import ads.config.ry;
import ads.config.so;
import ads.config.x5_2;

public class SinglePostFragment extends BasePostActivity

        implements View.OnClickListener, PostActivityCallbacks, ReportListener, FontSelectionListener, ArticleSelectionListener {
    public static final int DEFAULT_VALUE = 0;


    public int commentCount = 0;
    public PopupWindow settingsPopup;
    public Unbinder unbinder;
    public ArrayList<String> imageUrls;
    public String styleCss = "";
    public String fontCss;
    public Boolean fromNotification = false;
    public boolean hasArguments = false;
    public int imagePosition = 0;
    public boolean animationStarted = false;
    public boolean destroyed = false;
    public boolean menuCreated = false;

    public MaterialCardView smallCard, mediumCard, largeCard;

    public LolliPopVerificationHelper verificationHelper,displayHelper;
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

    public t3.a_2 firstAdListener, secondAdListener;

    public Menu barMenu;
    public String postId;
    public LottieAnimationView likeIcon;
    public TextView likeCountText;
    public TextView commentCountText;
    public boolean preview;
    public String thumbUrl;
    public String titleKey;
    public ArrayList<Post> posts;
    public PostAdapter postAdapter;
    public SinglePost singlePost;
    public String defaultShareUrl = "https://blog.example";
    public DownloadManager viewModel4;
    public boolean loadComments;
    public int authorId = 0;
    public DataManager dataManager;
    public boolean ownPost;
    public PostStepCallbacks host;
    public int likeCount = 0;


    public static void openLinkInFragment(SinglePostFragment fragment, String link) {
        if (fragment.shouldShowAd() && fragment.ready) {
            fragment.navigationStack.push("url_ad");
            fragment.defaultShareUrl = link;
            fragment.adManager.f();
        } else {
            fragment.openUrl(link);
        }
    }

    @Override
    public void resumePendingIntent(final String intentKey) {
        if (intentKey.equals("comment_ad")) {
            showCommentDialog();
            return;
        }
        if (intentKey.equals("url_ad")) {
            openUrl(defaultShareUrl);
        }
        final Intent intent = viewPostIntent;
        if (intent != null) {
            launchIntent(intent);
        }
    }

    @Override
    public BaseViewModel2 createViewModel() {
        return viewModel4;
    }

    public final void setupMenuItemView(final MenuItem menuItem, int what) {
        final View actionView = menuItem.getActionView();
        if (actionView == null) {
            return;
        }
        final Activity activity = E0();
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        // each item takes two eighths of the screen width
        int width = (screenWidth / 8) * 2;
        actionView.setLayoutParams(new ActionMenuView.LayoutParams(width, ActionMenuView.LayoutParams.MATCH_PARENT));
        if (what == 1) {

            likeIcon = actionView.findViewById(R.id.likepost);
            likeCountText = actionView.findViewById(R.id.likecount);
        } else if (what == 2) {
            final ImageView commentImg = actionView.findViewById(R.id.commentimg);
            commentCountText = actionView.findViewById(R.id.commentcount);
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
        k9.a_2 disposables;
        k9.b_2 disposable;
        if (mark) {
            post.setBookmark(true);
            disposables = viewModel.disposables;
            disposable = viewModel.dataManager.countSince(post.getId(), new Date()).e(viewModel.schedulers.io())
                    .b(new BookmarkAddedConsumer(viewModel, post), new BookmarkErrorConsumer(viewModel, post));
        } else {
            disposables = viewModel.disposables;
            disposable = viewModel.dataManager.deleteByName(post.getId()).h(viewModel.schedulers.io())
                    .d(viewModel.schedulers.ui()).e();
        }
        disposables.b(disposable);
    }

    public final void showLoginDialog() {
        final LoginDialog dialog = new LoginDialog();
        dialog.callback = this;
        dialog.a1(A(), "LOGINDIALOG");
    }

    public final void showCommentDialog() {
        final String postId = this.postId;
        final int commentCount = this.commentCount;
        final int authorId = this.authorId;
        final Bundle bundle = new Bundle();
        final CommentDialog dialog = new CommentDialog();
        bundle.putString("postid", postId);
        bundle.putInt("commentcount", commentCount);
        bundle.putInt("authorid", authorId);
        dialog.K0(bundle);
        dialog.callback = this;
        dialog.a1(A(), "COMMENTIALOG");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        final Bundle bundle = this.h;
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
            final k9.a_2 disposables = viewModel.disposables;
            final DataManager manager = viewModel.dataManager;
            disposables.b(manager.reportpost(id, reportForm, manager.getReport(), viewModel.dataManager.getUserLogin().getCookie())
                    .h(viewModel.schedulers.io()).e(viewModel.schedulers.ui())
                    .f(new ReportConsumer(viewModel, id, 0), new ReportErrorConsumer(viewModel), o9.a_2.b, o9.a_2.c));
        }
    }

    public final void loadNativeAds() {
        if (preview) {
            return;
        }
        host.onNativeAdsRequested();
        firstAdListener = new FirstAdListener(this);
        secondAdListener = new SecondAdListener(this);

        if (y() == null) {

            return;
        }
        // first native ad
        final Context context = y().getApplicationContext();
        final String firstAdUnitId = viewModel4.dataManager.getAd_ID_1();
        a1.b_2.h(context, "context cannot be null");
        final u5_2 firstAdClient = dp.c();
        final ry firstAdapterCreator = new ry();
        final np firstBuilder = u5_2.a(context, false, new y5_2(firstAdClient, context, firstAdUnitId, firstAdapterCreator));
        final RefreshHandler firstAdHandler = new RefreshHandler(this);
        try {
            firstBuilder.x1(new qv(firstAdHandler));
        } catch (RemoteException e) {
            x5_2.f("Failed to add google native ad listener", e);
        }
        final t3.a_2 firstListener = firstAdListener;
        try {
            firstBuilder.o3(new so(firstListener));
        } catch (RemoteException e) {
            x5_2.f("Failed to set AdListener.", e);
        }
        final v3.c_2 firstOptions = new v3.c_2.a_2().a();
        try {
            firstBuilder.E3(new gt(firstOptions));
        } catch (RemoteException e) {
            x5_2.f("Failed to specify native ad options", e);
        }
        t3.b_2 secondLoader = null;
        t3.b_2 firstLoader;
        try {
            firstLoader = new t3.b_2(context, firstBuilder.f1());
        } catch (RemoteException e) {
            x5_2.e("Failed to build AdLoader.", e);
            firstLoader = null;
        }
        firstLoader.a(new t3.c_2.a_2().a());

        // second native ad
        final Context secondContext = y().getApplicationContext();
        final String secondAdUnitId = viewModel4.dataManager.getAd_ID_2();
        a1.b_2.h(secondContext, "context cannot be null");
        final u5_2 secondAdClient = dp.c();
        final ry secondAdapterCreator = new ry();
        final np secondBuilder = u5_2.a(secondContext, false, new y5_2(secondAdClient, secondContext, secondAdUnitId, secondAdapterCreator));
        final NativeAdObserver secondAdHandler = new NativeAdObserver(this);
        try {
            secondBuilder.x1(new qv(secondAdHandler));
        } catch (RemoteException e) {
            x5_2.f("Failed to add google native ad listener", e);
        }
        final t3.a_2 secondListener = secondAdListener;
        try {
            secondBuilder.o3(new so(secondListener));
        } catch (RemoteException e) {
            x5_2.f("Failed to set AdListener.", e);
        }
        final v3.c_2 secondOptions = new v3.c_2.a_2().a();
        try {
            secondBuilder.E3(new gt(secondOptions));
        } catch (RemoteException e) {
            x5_2.f("Failed to specify native ad options", e);
        }
        try {
            secondLoader = new t3.b_2(secondContext, secondBuilder.f1());
        } catch (RemoteException e) {
            x5_2.e("Failed to build AdLoader.", e);
        }
        secondLoader.a(new t3.c_2.a_2().a());


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.single_view_post, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        postAuthor.setCompoundDrawablesWithIntrinsicBounds(R.drawable.user, 0, 0, 0);
        viewsText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.viewspost, 0, 0, 0);
        contentText.getSettings().setJavaScriptEnabled(true);
        contentText.getSettings().setDefaultTextEncodingName("UTF-8");

        if (dataManager.isNightMode()) {
            styleCss = "body,h1{color: #fff;background-color: #292D30;}";
        }
        contentText.loadDataWithBaseURL("about:blank", "<style>" + styleCss + "</style>", "text/html", null, null);

        final Font font = dataManager.getDefaultFont();

        // apply the selected font through css
        if (font != null) {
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

            fontCss = "@font-face " +
                    "{font-family: MyFont;src: " +
                    "url(\"" + ttf + "\")}body {font-family: MyFont;font-size: medium;text-align: justify;}";
        } else {
            fontCss = "";
        }

        bar.setOnMenuItemClickListener(new MenuAndDataHandler(this));


        final Menu menu = bottomBarMenu.getMenu();
        if (y() != null) {
            y().getMenuInflater().inflate(R.menu.singlepostnav, menu);
        }
        setupMenuItemView(menu.findItem(R.id.like), 1);
        setupMenuItemView(menu.findItem(R.id.comment), 2);

        imageUrls = new ArrayList<>();
        toolbar.n(R.menu.postview);
        barMenu = bar.getMenu();
        if (!preview) {

            ((j_2) E0()).o0(toolbar);
            toolbar.setNavigationIcon(V().getDrawable(R.drawable.back_single_post));
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
            if (titleKey != null) {
                collapsingToolbar.setTitle(titleKey);
                collapsingtitle.setText(Html.fromHtml(titleKey));

            }


        }

        appBar.a(new AppBarOffsetListener(this));

        if (y() != null) {
            final Intent intent = y().getIntent();
            if (!hasArguments) {
                titleKey = intent.getStringExtra("title");
                postId = intent.getStringExtra("postID");
                thumbUrl = intent.getStringExtra("thumbUrl");
            }
            ownPost = intent.getBooleanExtra("ownpost", false);
            fromNotification = intent.getBooleanExtra("notification", false);

        }
        if (titleKey != null) {
            collapsingtitle.setText(Html.fromHtml(titleKey));

        }
        posts = new ArrayList<>();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(B());
        linearLayoutManager.k1(LinearLayoutManager.VERTICAL);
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
                viewModel.disposables.b(viewModel.dataManager.getSinglePost(postId).e(viewModel.schedulers.io())
                        .a(viewModel.schedulers.ui())
                        .b(new LoadPostConsumer(viewModel, postId, ownPost, 0), new LoadPostErrorConsumer(viewModel, postId, ownPost, 0)));
            }
        }

        likeIcon.setOnClickListener(new LikeMediaClickListener(this));

        if (thumbUrl != null) {
            loadBackdrop(thumbUrl);
        }
        if (loadComments) {
            showComments();
        }
        final LayoutInflater layoutInflater = N == null ? B0(null) : N;
        final View layout = layoutInflater.inflate(R.layout.post_settings, null);
        smallCard = layout.findViewById(R.id.small);
        mediumCard = layout.findViewById(R.id.medium);
        largeCard = layout.findViewById(R.id.large);
        final LinearLayout fontContainer = layout.findViewById(R.id.fontcontainer);
        final TextView fontName = layout.findViewById(R.id.fontname);
        final Switch nightMode = layout.findViewById(R.id.nightmode);
        settingsPopup = new PopupWindow(layout, -2, -2, true);
        settingsPopup.setBackgroundDrawable(new BitmapDrawable());
        settingsPopup.setOutsideTouchable(true);
        if (!verificationHelper.isFontSelectionSupported()) {
            fontContainer.setVisibility(View.GONE);
        }
        fontName.setText(dataManager.getSelectedFont().getFontname());
        fontContainer.setOnClickListener(new PostOptionsClickListener(this));
        updateCardStroke();
        smallCard.setOnClickListener(new ToolbarActionClickListener(this));

        mediumCard.setOnClickListener(new WhatsAppShareClickListener(this));

        largeCard.setOnClickListener(new MessengerShareClickListener(this));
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
        postAdapter.n();
        super.onDestroy();
    }

    public final void showComments() {
        if (shouldShowAd() && ready) {
            navigationStack.push("comment_ad");
            adManager.f();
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
        if (preview) {
            loadBackdrop(response.getPost().getThumbnail());
            toolbar.getMenu().setGroupVisible(0, false);
            bar.getBehavior().u(bar);
            bar.setHideOnScroll(false);
        }
        if (thumbUrl == null || titleKey == null) {

            loadBackdrop(response.getPost().getThumbnail());
        }
        if (!animationStarted) {
            animateTitle();
        }

        collapsingtitle.setText(Html.fromHtml(response.getPost().getTitle()));
        postAuthor.setText(Html.fromHtml(response.getPost().getAuthor().getName()));
        try {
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
        viewsText.setText(a0(R.string.views, response.getPost().getCustomFields().getViews().get(0)));
        dataManager.setDefaultFontSize(contentText.getSettings().getTextZoom());
        contentText.getSettings().setTextZoom(dataManager.getFont());
        // fetch image urls to enable click of image
        final DownloadManager viewModel = this.viewModel4;
        final String content = response.getPost().getContent();
        try {
            final ua.g_2 document = ra.a_2.a(content);
            w5.f_2.b("img");
            final wa.d_2 evaluator = wa.f_2.h("img");
            w5.f_2.d(evaluator);
            final ArrayList<ua.j_2> images = new wa.c_2();
            int depth = 0;
            ua.n_2 node = document;
            // walk the document tree depth first and keep the matching elements
            while (node != null) {
                if (node instanceof ua.j_2) {
                    final ua.j_2 element = (ua.j_2) node;
                    if (evaluator.a(document, element)) {
                        images.add(element);
                    }
                }
                if (node.f() > 0) {
                    node = (ua.n_2) node.l().get(0);
                    depth++;
                    continue;
                }
                for (; node.p() == null && depth > 0; node = node.b, depth--) {}
                if (node == document) {
                    break;
                }
                node = node.p();
            }
            for (ua.j_2 element : images) {
                final String src = element.b("src");
                viewModel.imageUrls.add(src);
            }
            viewModel.imageUrlsData.j(viewModel.imageUrls);
        } catch (Exception e) {
        }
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
        contentText.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {

                try {
                    if (url.contains(".png") | (url.contains(".jpg")) | url.contains(".gif")) {
                        final Intent intent = new Intent(B(), ZoomImageView.class);
                        intent.putExtra("url_key", url);
                        try {
                            intent.putExtra("imagelist", imageUrls);
                            for (int i = 0; i < imageUrls.size(); i++) {
                                if (imageUrls.get(i).equals(url)) {
                                    imagePosition = i;
                                }
                            }

                            intent.putExtra("imgpos", imagePosition);
                        } catch (Exception error) {

                        }
                        SinglePostFragment.this.T0(intent);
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
                            SinglePostFragment.this.T0(intent);
                            return true;
                        } catch (final ActivityNotFoundException exception) {

                            openLinkInFragment(SinglePostFragment.this, url);

                        }
                    } else {
                        openLinkInFragment(SinglePostFragment.this, url);
                    }
                } catch (final Exception exception) {

                    exception.printStackTrace();

                }

                return true;
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                viewModel4.progress.h(Boolean.FALSE);
                // slide the content in from the bottom
                final View layout = SinglePostFragment.this.layout;
                final TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, layout.getHeight(), 0.0F);
                animation.setDuration(500L);
                animation.setFillAfter(true);
                layout.startAnimation(animation);
                layout.setVisibility(View.VISIBLE);
            }

        });
        try {
            if (!preview) {
                final Integer categoryId = response.getPost().getCategories().get(0).getId();

                viewModel4.loadRelatedPosts(categoryId);

            } else {
                recycelerview.setVisibility(View.GONE);
            }
        } catch (final Exception error) {
            recycelerview.setVisibility(View.GONE);
        }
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
            dialog.K0(bundle);
            if (!dialog.c0()) {
                dialog.a1(A(), "AUTHORDIALOG");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                if (fromNotification) {

                    T0(new Intent(B(), HomeActivity.class));
                    fromNotification = false;

                } else {
                    y().onBackPressed();
                }
                break;
            case R.id.share:
                final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, titleKey + "\n\nবিস্তারিত=> " + singlePost.getPost().getUrl());
                T0(Intent.createChooser(sharingIntent, "Share this post via"));
                break;
            case R.id.report:
                if (viewModel4.alreadyReported) {
                    host.showMessage(Z(R.string.alreadyreported));
                    break;
                } else if (dataManager.isLoggedIn()) {
                    dataManager.onReportOpened();
                    ReportDialog dialog = new ReportDialog();
                    dialog.R0(this, 10);
                    dialog.a1(L(), "REPORTDIALOG");
                } else {
                    dataManager.onReportLoginRequired();
                    viewModel4.setReported(R.string.logintoreport);
                    this.showLoginDialog();
                }

                break;
            case R.id.favourite:
                if (viewModel4.bookmarked) {
                    viewModel4.disposables.b(viewModel4.dataManager.deleteByName(postId).h(viewModel4.schedulers.io())
                            .d(viewModel4.schedulers.ui()).e());
                    viewModel4.bookmarked = false;
                    barMenu.findItem(R.id.favourite).setIcon(R.drawable.bookmark_outline);
                } else {
                    if (singlePost != null) {
                        final i9.i_2 bookmarkTask = viewModel4.dataManager.countSince(singlePost.getPost().getId(), new Date())
                                .e(viewModel4.schedulers.io()).a(viewModel4.schedulers.ui());
                        bookmarkTask.c(new q9.c_2<>(o9.a_2.c, o9.a_2.d));
                        viewModel4.bookmarked = true;
                        barMenu.findItem(R.id.favourite).setIcon(R.drawable.bookmark);
                        Toast.makeText(B(), "Post added to favourite list", Toast.LENGTH_SHORT).show();
                    } else

                        Toast.makeText(B(), "Post is not loaded", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ownpost:
                Intent intent = new Intent(E0(), PostActivity.class);
                intent.putExtra("postid", singlePost.getPost().getId());
                T0(intent);
                break;
            case R.id.nightsettings:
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

        if (!preview) {
            viewModel4.commentEvent.d(this, new CommentEventHandler(this));
        }
        viewModel4.progress.d(this, new ObserverAdapter(this));
        viewModel4.resultEvent.d(this, new ResultObserver(this));
        setLikeCount(likeCount);
        viewModel4.dispatchEvent.d(this, new DispatchingObserver(this));
        setCommentCount(commentCount);
        viewModel4.uiEvent.d(this, new UiObserver(this));
        viewModel4.loadingState.d(this, LoadingObserver.INSTANCE);
        viewModel4.errorState.d(this, ErrorObserver.INSTANCE);
        viewModel4.uiUpdate.d(this, new UiUpdateCallback(this));
        viewModel4.state.d(this, new StateObserver(this));
        viewModel4.status.d(this, new StatusObserver(this));
        viewModel4.actionEvent.d(this, new ActionObserver(this));
        viewModel4.multiEvent.d(this, new MultiCallback(this));
        viewModel4.postLoading.d(this, new PostLoadingConsumer(this));
        viewModel4.postList.d(this, new PostListConsumer(this));
        viewModel4.imageUrlsData.d(this, new FlowEventHandler(this));
        viewModel4.clickEvent.d(this, new ClickEventHandler(this));
        viewModel4.viewEvent.d(this, new ViewEventHandler(this));
        super.observeViewModel();

        imageoverlay.setVisibility(View.GONE);
        collapsingtitle.setVisibility(View.GONE);
        animateTitle();


    }

    @Override
    public void onPostSelected(Post post) {

    }

    @Override
    public void onPostUpdated(Post post) {

    }

    @Override
    public void onLikeSelected(int position) {
        if (singlePost != null) {
            viewModel4.likePost(singlePost.getPost().getId());
        }
    }

    @Override
    public void onCommentSelected(int position) {

    }

    @Override
    public void setCommentCount(int count) {
        this.commentCount = count;
        commentCountText.setText(a0(R.string.commentcount, count));
    }

    @Override
    public void onScrollChanged(int scrollY) {
    }

    @Override
    public void launchIntent(Intent intent) {
        intent.putExtra("postlist", posts);
        T0(intent);
    }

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

    public final void loadBackdrop(String url) {
        if (dataManager.isImageLoad()) {
            l2.c_2.f(this).j(url).w(backdrop);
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
            Intent intent = new Intent(F0(), BrowserActivity.class);
            intent.putExtra("url", url);
            T0(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (url == null) {
                url = "http://blog.example";
            }
            intent.setData(Uri.parse(url));
            T0(Intent.createChooser(intent, "Select and browser"));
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


    public final void animateTitle() {
        animationStarted = true;
        try {
            if (B() != null) {
                Animation textAnimation = AnimationUtils.loadAnimation(B(),
                        R.anim.text_fade_in);
                textAnimation.setDuration(1000);
                collapsingtitle.startAnimation(textAnimation);
                collapsingtitle.setVisibility(View.VISIBLE);
                Animation overAnimation = AnimationUtils.loadAnimation(B(),
                        R.anim.text_fade_in);
                overAnimation.setDuration(1000);
                imageoverlay.startAnimation(overAnimation);
                imageoverlay.setVisibility(View.VISIBLE);
                if (!fromNotification) host.onHeaderShown();
            } else {
                collapsingtitle.setVisibility(View.VISIBLE);

                imageoverlay.setVisibility(View.VISIBLE);
                if (fromNotification && preview) {

                } else {
                    host.onHeaderShown();
                }

            }
        } catch (Exception e) {
            collapsingtitle.setVisibility(View.VISIBLE);

            imageoverlay.setVisibility(View.VISIBLE);
            if (fromNotification && preview) {

            } else {
                host.onHeaderShown();
            }
        }

    }


    public final void applyTextZoom() {
        contentText.getSettings().setTextZoom(dataManager.getFont());
    }

    public final void changeFont(Font font) {
        dataManager.setRecreate(true);
        dataManager.setDefaultFont(font);
        verificationHelper.setDefaultFont("SERIF", font.getFont());

        host.recreate();
    }


    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
        likeCountText.setText(a0(R.string.likecount, likeCount));
    }

    public final void tintToolbarIcons(@ColorRes final int IconColor) {
        if (toolbar.getNavigationIcon() != null)
            toolbar.getNavigationIcon().setColorFilter(V().getColor(IconColor), PorterDuff.Mode.SRC_ATOP);

        // every menu icon except the first one gets tinted
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            if (i != 0) {
                final Drawable drawable = toolbar.getMenu().getItem(i).getIcon();
                if (drawable != null) {
                    drawable.mutate();
                    drawable.setColorFilter(V().getColor(IconColor), PorterDuff.Mode.SRC_ATOP);
                }
            }
        }


    }


}
