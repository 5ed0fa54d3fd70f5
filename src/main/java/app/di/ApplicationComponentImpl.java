/*
 * Builds the app's object graph once, in the constructor: the application is wrapped as a provider
 * and the storage, HTTP, remote-config and API chains are layered on it, with providers wrapped in
 * DoubleCheck handing out one instance for the component's life and the others going back to their
 * factory on each get(). bindScreens then fills injectorFactories, and only afterwards is the
 * DispatchingAndroidInjector made from that map. Each entry sets the dagger-android base field
 * through injectBase before the screen's own fields. View models come from viewModel(), whose
 * factory reaches this component again through retainedComponent.
 */
package app.di;

import android.app.Application;
import android.util.SparseArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.sytanix.trickbdapp.application.ApiApplication;
import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;
import com.sytanix.trickbdapp.ui.activity.homeactivity.fragments.UserFragment;
import com.sytanix.trickbdapp.ui.activity.intro.AppInfoActivity;
import com.sytanix.trickbdapp.ui.activity.intro.Splash;
import com.sytanix.trickbdapp.ui.activity.settings.SettingsActivity;
import com.sytanix.trickbdapp.ui.dialogs.RateUs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.data.DataManager;
import app.di2.AppModule;
import app.di2.DataModule;
import app.di2.NetworkModule;
import app.di2.NonNullApiServiceWrapperFactory;
import app.di2.NonNullDataSourceFactory;
import app.di2.NonNullRepositoryFactory;
import app.di2.ProvideApiServiceWrapperFactory;
import app.di2.ProvideAppHelperFactory;
import app.di2.ProvideAppServiceFactory;
import app.di2.ProvideCacheFactory;
import app.di2.ProvideConfigMapFactory;
import app.di2.ProvideConverterFactory;
import app.di2.ProvideDaoFactory;
import app.di2.ProvideDataServiceFactory;
import app.di2.ProvideGsonFactory;
import app.di2.ProvideLocalDataSourceFactory;
import app.di2.ProvideLogInterceptorFactory;
import app.di2.ProvideOkHttpClientFactory;
import app.di2.ProvidePreferencesFactory;
import app.di2.ProvideRemoteConfigSettingsFactory;
import app.di2.ProvideRepositoryFactory;
import app.di2.ProvideRepositoryFactory2;
import app.di2.ProvideRetrofitFactory;
import app.di2.ProvideRoomDatabaseFactory;
import app.di2.ProvideServiceFactory;
import app.di2.RemoteConfigDefaultsFactory;
import app.notify.IntentHelper;
import app.notify.NotificationHelper;
import app.notify.VerificationHelper;
import app.prefs.SharedPrefStore;
import app.ui.adapters.CategoryAdapter;
import app.ui.adapters.PostAdapter;
import app.ui.adapters.PostListAdapter;
import app.ui.adapters.TabPagerAdapter;
import app.ui.font.FontPreferenceFragment;
import app.ui.fragment.BookmarkFragment;
import app.ui.fragment.CategoryPickerFragment;
import app.ui.fragment.CategoryPostsFragment;
import app.ui.fragment.HomePostsFragment;
import app.viewmodel.CategoryPostsViewModel;
import app.viewmodel.FeedViewModel;
import app.viewmodel.HomePostsViewModel;
import app.viewmodel.PostsBaseViewModel;
import category.CategoryDialog;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import di.ApplicationComponent;
import presenter.NotificationPresenter;
import viewmodel.factories.ModelFactory;
import app.author.AuthorViewModel;
import app.post2.PostDetailViewModel;
import app.post2.PostEditorViewModel;
import app.session.UserSession;
import app.ui.adapters.CategoryAdapter2;
import app.ui.adapters.FeedPagerAdapter;
import app.ui.adapters.MediaAdapter;
import app.ui.adapters.NotificationAdapter;
import app.ui.adapters.WritePagerAdapter;
import app.ui.authorposts.AuthorPostsFragment;
import app.ui.fragment.CategoryListFragment;
import app.ui.fragment.SearchResultFragment;
import app.ui.postlist.PopularPostsFragment;
import app.ui.postlist.RecentPostsFragment;
import app.upload.UploadViewModel;
import app.viewmodel.SearchPostsViewModel;
import app.viewmodel.SecondaryBaseViewModel;
import auth.AuthManager;
import chat.ChatRepository;
import com.sytanix.trickbdapp.adapter.FontAdapter;
import com.sytanix.trickbdapp.service.MyFirebaseMessagingService;
import com.sytanix.trickbdapp.ui.activity.browser.BrowserActivity;
import com.sytanix.trickbdapp.ui.activity.browser.HistoryDialog;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.PostProcessFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.UploadThumbFragment;
import com.sytanix.trickbdapp.ui.activity.post.Fragments.WritePostFragment;
import com.sytanix.trickbdapp.ui.activity.post.PostActivity;
import com.sytanix.trickbdapp.ui.activity.profile.Profile;
import com.sytanix.trickbdapp.ui.activity.viewpost.ViewPost;
import com.sytanix.trickbdapp.ui.activity.viewpost.fragments.SinglePostFragment;
import com.sytanix.trickbdapp.ui.dialogs.AddUrlDialog;
import com.sytanix.trickbdapp.ui.dialogs.ConfusionDialog;
import com.sytanix.trickbdapp.ui.dialogs.FontsDialog;
import com.sytanix.trickbdapp.ui.dialogs.OnlineNotification;
import com.sytanix.trickbdapp.ui.dialogs.ReportDialog;
import com.sytanix.trickbdapp.ui.dialogs.ResetPasswordDialog;
import com.sytanix.trickbdapp.ui.dialogs.authorposts.AuthorDialog;
import com.sytanix.trickbdapp.ui.dialogs.comments.CommentDialog;
import com.sytanix.trickbdapp.ui.dialogs.comments.reply.ReplyDialog;
import com.sytanix.trickbdapp.ui.dialogs.login.LoginDialog;
import com.sytanix.trickbdapp.ui.dialogs.notification.NotificationDialog;
import com.sytanix.trickbdapp.ui.dialogs.uploadmedia.UploadMediaDialog;
import datasource.LocalDataSource;
import datasource.RemoteDataSource;
import datasource.SyncDataSource;
import ownposts.OwnPostListActivity;
import playlist.NetworkRepository;
import playlist.PlaylistRepository;
import search.SearchDialogFragment;
import viewmodel.ContactRepository;
import viewmodel.DownloadManager;
import viewmodel.NotificationManager2;
import viewmodel.notifications.NotificationViewModel;

/**
 * The application component, written by hand in the shape Dagger generates: the providers are the
 * app/di2 factories (one instance each where the app keeps one), and every screen that
 * dagger-android injects gets one entry in {@link #bindScreens()}, keyed by its class: its base
 * class asks for one even when the screen has no fields of its own.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {

    /**
     * Each module object is made once here and passed to every factory that needs it.
     */
    public final AppModule appModule = new AppModule();
    public final DataModule dataModule = new DataModule();
    public final NetworkModule networkModule = new NetworkModule();
    public final Application context;

    // primaryProvider provides the DataManager.
    public final Provider<DataManager> primaryProvider;
    public final Provider<IntentHelper> intentHelperProvider;
    /**
     * These fields keep the providers that screens and the application read after construction;
     * providers used only while building stay local to the constructor.
     */
    public final Provider<VerificationHelper> verificationHelperProvider;
    public final Provider<SharedPrefStore> prefsProvider;
    public final Provider<NotificationHelper> notificationHelperProvider;
    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public final Provider<ModelFactory> modelFactoryProvider;

    /**
     * Built in a field initializer, so it runs before the constructor body while the provider
     * fields are still unset; it only stores the reference.
     */
    public final RetainedComponentImpl retainedComponent = new RetainedComponentImpl(this);
    /**
     * Screen class to a provider of its injector factory; filled only by bind during construction
     * and then handed to the dispatching injector.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    public final DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Unchecked because the local providers are raw types passed to the factories' constructors.
     */
    @SuppressWarnings("unchecked")
    ApplicationComponentImpl(Application application) {
        context = application;
        // Always returns the one application the component was built with.
        Provider<Application> applicationProvider = () -> application;
        Provider gsonProvider = new ProvideGsonFactory(appModule);
        // DoubleCheck memoizes its factory, so one SharedPrefStore serves the whole component; the
        // two helper providers below are not wrapped and go back to their factory on every get().
        prefsProvider = DoubleCheck.provider(new ProvideLocalDataSourceFactory(appModule, applicationProvider, gsonProvider));
        verificationHelperProvider = new ProvideAppHelperFactory(appModule, applicationProvider);
        intentHelperProvider = new ProvideAppServiceFactory(appModule, applicationProvider);

        // The single instance from this provider feeds the dao factory, also kept to one instance,
        // and repository is built on that dao.
        Provider database = DoubleCheck.provider(new ProvideRoomDatabaseFactory(dataModule, applicationProvider));
        Provider repository = new ProvideServiceFactory(dataModule, DoubleCheck.provider(new ProvideDaoFactory(dataModule, database)));

        // Both are kept to one instance by DoubleCheck; the second, built on the first and a log
        // interceptor factory, is shared by notificationHelperProvider and the retrofit provider.
        Provider httpCache = DoubleCheck.provider(new ProvideCacheFactory(networkModule, new ProvideConverterFactory(networkModule, applicationProvider)));
        Provider okHttpClient = DoubleCheck.provider(new ProvideOkHttpClientFactory(networkModule, httpCache, new ProvideLogInterceptorFactory(networkModule)));
        notificationHelperProvider = new ProvideRepositoryFactory(appModule, applicationProvider, okHttpClient);

        // One FirebaseRemoteConfig serves the component; its second inner factory also takes the
        // verification helper provider.
        remoteConfigProvider = DoubleCheck.provider(new RemoteConfigDefaultsFactory(appModule,
                new ProvideRemoteConfigSettingsFactory(appModule),
                new ProvideConfigMapFactory(appModule, applicationProvider, verificationHelperProvider)));
        // The same provider under a raw type, so the retrofit provider and the api wrapper below
        // get that one instance.
        Provider remoteConfig = remoteConfigProvider;
        Provider converter = new ProvideConverterFactory(appModule, gsonProvider);
        // Kept to one instance, built on the shared client, the converter made from the Gson
        // provider, and the remote config.
        Provider retrofit = DoubleCheck.provider(new ProvideRetrofitFactory(appModule, okHttpClient, converter, remoteConfig));
        Provider apiService = DoubleCheck.provider(new ProvideServiceFactory(appModule, retrofit));

        Provider appPreferences = new ProvideCacheFactory(appModule, applicationProvider);
        // Five providers feed ProvideRepositoryFactory2, kept to one instance by DoubleCheck;
        // NonNullRepositoryFactory wraps that, and the result is the DataManager handed to the
        // application and to the screens that take one.
        primaryProvider = new NonNullRepositoryFactory(appModule, DoubleCheck.provider(new ProvideRepositoryFactory2(appModule,
                new NonNullDataSourceFactory(appModule, prefsProvider),
                repository,
                apiService,
                new NonNullApiServiceWrapperFactory(dataModule, new ProvideApiServiceWrapperFactory(dataModule, remoteConfig)),
                new ProvidePreferencesFactory(appModule, appPreferences))));
        // Not wrapped in DoubleCheck, so each viewModel() call goes back to
        // ProvideDataServiceFactory; the lambda reads retainedComponent only when called.
        modelFactoryProvider = new ProvideDataServiceFactory(appModule, () -> retainedComponent);
        // bindScreens must run first, since the map is handed over on the next line; the entries'
        // lambdas read androidInjector only when a screen is injected, by which time it is set.
        bindScreens();
        // The empty map means no string-keyed entries; a screen class absent from
        // injectorFactories cannot be injected.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    /**
     * One entry per injected screen. A screen's base class (dagger-android) asks the injector in
     * onCreate / onAttach; the entry sets its fields from the graph.
     */
    public void bindScreens() {
        // Splash and AppInfoActivity take the DataManager under the field name preferences.
        bind(Splash.class, screen -> screen.preferences = primaryProvider.get());
        bind(AppInfoActivity.class, screen -> screen.preferences = primaryProvider.get());
        bind(HomeActivity.class, screen -> {
            // Keyed by NotificationPresenter in the activity's own store, so the same instance
            // comes back after a configuration change.
            screen.viewModel = viewModel(screen, NotificationPresenter.class);
            // The single SharedPrefStore, the object LogoutConfirmListener clears the session
            // through.
            screen.sessionPrefs = prefsProvider.get();
            // Taken at injection time from the activity's support fragment manager; the pager
            // adapter is rebuilt with the same manager and an empty SparseArray.
            screen.fragmentManager = screen.getSupportFragmentManager();
            screen.pagerAdapter = new TabPagerAdapter(screen.getSupportFragmentManager(), new SparseArray<>());
        });
        bind(HomePostsFragment.class, screen -> {
            screen.viewModel8 = viewModel(screen, HomePostsViewModel.class);
            // Each post-list screen gets a new PostAdapter per injection, built from the screen
            // itself and the DataManager.
            screen.adapter2 = new PostAdapter(screen, primaryProvider.get());
        });
        bind(CategoryPickerFragment.class, screen -> {
            screen.viewModel9 = viewModel(screen, PostsBaseViewModel.class);
            screen.adapter4 = new CategoryAdapter(primaryProvider.get());
        });
        bind(BookmarkFragment.class, screen -> {
            screen.viewModel6 = viewModel(screen, FeedViewModel.class);
            screen.adapter3 = new PostListAdapter(screen, primaryProvider.get());
        });
        bind(UserFragment.class, screen -> {
            // Both fields are filled from primaryProvider, so both hold a DataManager despite
            // their names.
            screen.dataManager = primaryProvider.get();
            screen.sessionManager = primaryProvider.get();
        });
        // The dispatching injector itself is stored in the dialog's presenter field.
        bind(CategoryDialog.class, screen -> screen.presenter = androidInjector);
        bind(SettingsActivity.class, screen -> { });
        bind(FontPreferenceFragment.class, screen -> {
            screen.androidInjector = androidInjector;
            screen.fontManager = primaryProvider.get();
            screen.fontStore = verificationHelperProvider.get();
        });
        bind(RateUs.class, screen -> {
            // RateUs gets a verification helper as presenter and the single FirebaseRemoteConfig
            // as resourceStrings.
            screen.presenter = verificationHelperProvider.get();
            screen.resourceStrings = remoteConfigProvider.get();
        });
        bind(CategoryPostsFragment.class, screen -> {
            screen.viewModel7 = viewModel(screen, CategoryPostsViewModel.class);
            screen.adapter2 = new PostAdapter(screen, primaryProvider.get());
        });
        bind(PostActivity.class, screen -> {
            screen.pagerAdapter = new WritePagerAdapter(screen.getSupportFragmentManager(), new SparseArray<>());
            // The pager adapter is rebuilt on each injection with the activity's support fragment
            // manager, as for HomeActivity.
            screen.viewModel = viewModel(screen, PostDetailViewModel.class);
            screen.dataManager = primaryProvider.get();
        });
        bind(WritePostFragment.class, screen -> screen.settings = primaryProvider.get());
        bind(UploadThumbFragment.class, screen -> { });
        bind(PostProcessFragment.class, screen -> {
            screen.mediaHelper = primaryProvider.get();
            screen.viewModel = viewModel(screen, PostEditorViewModel.class);
        });
        bind(AddUrlDialog.class, screen -> { });
        bind(UploadMediaDialog.class, screen -> {
            // Every injection replaces the adapter and mediaItems with new objects, the list
            // starting empty, while the view model comes back from the dialog's store.
            screen.viewModel = viewModel(screen, UploadViewModel.class);
            screen.adapter = new MediaAdapter(screen, verificationHelperProvider.get());
            screen.mediaItems = new ArrayList<>();
        });
        bind(ConfusionDialog.class, screen -> { });
        bind(ViewPost.class, screen -> screen.prefs = primaryProvider.get());
        bind(SinglePostFragment.class, screen -> {
            screen.viewModel4 = viewModel(screen, DownloadManager.class);
            screen.postAdapter = new PostAdapter(screen, primaryProvider.get());
            screen.dataManager = primaryProvider.get();
            screen.verificationHelper = verificationHelperProvider.get();
            screen.displayHelper = verificationHelperProvider.get();
        });
        bind(ReportDialog.class, screen -> { });
        bind(CommentDialog.class, screen -> {
            screen.navigator = verificationHelperProvider.get();
            screen.childInjector = androidInjector;
            screen.viewModel = viewModel(screen, UserSession.class);
        });
        bind(ReplyDialog.class, screen -> {
            screen.paginator = verificationHelperProvider.get();
            screen.dataProvider = androidInjector;
            screen.viewModel = viewModel(screen, AuthManager.class);
        });
        bind(AuthorDialog.class, screen -> {
            screen.childInjector = androidInjector;
            screen.navigator = verificationHelperProvider.get();
            // The AuthorViewModel lands in presenter, which ModeratorBadgeClickListener reads as
            // dialog.presenter.dataManager.
            screen.presenter = viewModel(screen, AuthorViewModel.class);
        });
        bind(AuthorPostsFragment.class, screen -> {
            screen.authorPosts = viewModel(screen, NetworkRepository.class);
            screen.adapter2 = new PostAdapter(screen, primaryProvider.get());
        });
        bind(LoginDialog.class, screen -> {
            // Stored in the hosting activity's store, not the dialog's, so it outlives the dialog
            // and is shared with whatever else asks that activity for NotificationManager2;
            // requireActivity throws if the dialog has no activity.
            screen.presenter = viewModel(screen.requireActivity(), NotificationManager2.class);
            screen.prefsManager = prefsProvider.get();
            screen.viewState = verificationHelperProvider.get();
        });
        bind(ResetPasswordDialog.class, screen -> { });
        bind(NotificationDialog.class, screen -> {
            // The adapter is built with the dialog itself; the field named adapter holds the
            // dispatching injector instead.
            screen.viewModel = viewModel(screen, NotificationViewModel.class);
            screen.notificationAdapter = new NotificationAdapter(screen);
            screen.adapter = androidInjector;
        });
        bind(SearchDialogFragment.class, screen -> screen.presenter = androidInjector);
        bind(SearchResultFragment.class, screen -> {
            screen.viewModel11 = viewModel(screen, SearchPostsViewModel.class);
            screen.adapter2 = new PostAdapter(screen, primaryProvider.get());
        });
        bind(Profile.class, screen -> {
            // ModeratorBadgeClickListener reads helper to show its popup and viewModel for the
            // moderator texts.
            screen.pagerAdapter = new FeedPagerAdapter(screen.getSupportFragmentManager(), new SparseArray<>());
            screen.session = prefsProvider.get();
            screen.viewModel = viewModel(screen, ContactRepository.class);
            screen.helper = verificationHelperProvider.get();
        });
        bind(RecentPostsFragment.class, screen -> {
            screen.ownPosts = viewModel(screen, RemoteDataSource.class);
            screen.adapter2 = new PostAdapter(screen, primaryProvider.get());
        });
        bind(PopularPostsFragment.class, screen -> {
            screen.ownPosts = viewModel(screen, SyncDataSource.class);
            screen.adapter2 = new PostAdapter(screen, primaryProvider.get());
        });
        bind(OwnPostListActivity.class, screen -> {
            screen.ownPosts = viewModel(screen, LocalDataSource.class);
            screen.adapter2 = new PostAdapter(screen, primaryProvider.get());
        });
        bind(FontsDialog.class, screen -> {
            screen.fontAdapter = new FontAdapter(primaryProvider.get());
            screen.fontSettings = primaryProvider.get();
        });
        bind(OnlineNotification.class, screen -> screen.presenter = androidInjector);
        bind(CategoryListFragment.class, screen -> {
            screen.viewModel10 = viewModel(screen, SecondaryBaseViewModel.class);
            screen.adapter5 = new CategoryAdapter2(primaryProvider.get());
        });
        bind(BrowserActivity.class, screen -> screen.viewModel = viewModel(screen, ChatRepository.class));
        bind(HistoryDialog.class, screen -> screen.viewModel = viewModel(screen, PlaylistRepository.class));
        // Receives the one SharedPrefStore, plus an IntentHelper and a NotificationHelper from
        // providers that are not wrapped in DoubleCheck.
        bind(MyFirebaseMessagingService.class, screen -> {
            screen.preferences = prefsProvider.get();
            screen.intentFactory = intentHelperProvider.get();
            screen.notificationHelper = notificationHelperProvider.get();
        });
    }

    /**
     * Wraps fields so injectBase runs first; the factory ignores the instance and returns the same
     * injector every time, and binding a class twice keeps only the later entry.
     */
    public <T> void bind(Class<T> screen, AndroidInjector<T> fields) {
        AndroidInjector<T> injector = instance -> {
            injectBase(instance);
            fields.inject(instance);
        };
        AndroidInjector.Factory<T> factory = instance -> injector;
        injectorFactories.put(screen, () -> factory);
    }

    /**
     * Sets the injector the dagger-android base classes hand on to the fragments they host.
     */
    public void injectBase(Object screen) {
        // Checked in this order and at most one branch runs; an object of none of these classes
        // gets no base field.
        if (screen instanceof DaggerAppCompatActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((DaggerAppCompatActivity) screen, androidInjector);
        } else if (screen instanceof DaggerFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector((DaggerFragment) screen, androidInjector);
        } else if (screen instanceof DaggerAppCompatDialogFragment) {
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector((DaggerAppCompatDialogFragment) screen, androidInjector);
        }
    }

    /**
     * The screen's view model of the given class, kept in the screen's own store and made by the
     * app's ModelFactory.
     */
    public <T extends ViewModel> T viewModel(ViewModelStoreOwner owner, Class<T> type) {
        // A new ViewModelProvider on each call, but the store belongs to owner, so the factory
        // runs only when that store has no view model of this class yet.
        return new ViewModelProvider(owner, modelFactoryProvider.get()).get(type);
    }

    /**
     * The IntentHelper the single-post view model is made with.
     */
    public static IntentHelper provideHelper(ApplicationComponentImpl component) {
        // intentHelperProvider is not wrapped in DoubleCheck, so each call goes back to its
        // factory.
        return component.intentHelperProvider.get();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ApiApplication application) {
        injectApiApplication(application);
    }

    @Override
    public void injectApiApplication(ApiApplication application) {
        // The application gets the dispatching injector, the DataManager as settings and the
        // verification helper as fontHelper.
        application.injector = androidInjector;
        application.settings = primaryProvider.get();
        application.fontHelper = verificationHelperProvider.get();
    }

    public static final class Builder implements ApplicationComponent.Builder {

        public Application application;

        @Override
        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        @Override
        public ApplicationComponent build() {
            // build() without application() fails with an IllegalStateException naming
            // android.app.Application.
            if (application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new ApplicationComponentImpl(application);
        }
    }

    /**
     * The host the view-model creators are built with; it leads back to this component.
     */
    public static final class RetainedComponentImpl implements ComponentHost, ComponentHost.ModelSource {

        /**
         * The component it leads back to, set before the component's constructor body runs.
         */
        public final ApplicationComponentImpl this$0;

        RetainedComponentImpl(ApplicationComponentImpl component) {
            this$0 = component;
        }

        @Override
        public ComponentHost getModels() {
            // The host is its own model source: getModels hands back this same object.
            return this;
        }
    }
}
