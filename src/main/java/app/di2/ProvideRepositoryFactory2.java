package app.di2;

import app.cache.CacheStore;
import app.config.RemoteConfig;
import app.data.AppDataManager;
import app.data.repository.Repository;
import app.prefs.PreferenceStore;
import com.sytanix.trickbdapp.data.network.ApiService;

public final class ProvideRepositoryFactory2 implements ea.a_2 {
  public final AppModule module;

  public final ea.a_2<PreferenceStore> dataSourceProvider;

  public final ea.a_2<Repository> remoteProvider;

  public final ea.a_2<ApiService> apiServiceProvider;

  public final ea.a_2<RemoteConfig> cacheProvider;

  public final ea.a_2<CacheStore> mapperProvider;

  public ProvideRepositoryFactory2(AppModule module,
      ea.a_2<PreferenceStore> dataSourceProvider, ea.a_2<Repository> remoteProvider,
      ea.a_2<ApiService> apiServiceProvider, ea.a_2<RemoteConfig> cacheProvider,
      ea.a_2<CacheStore> mapperProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.remoteProvider = remoteProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Each call to get() builds a new AppDataManager. The providers are passed in AppDataManager's
   * argument order: PreferenceStore, Repository, ApiService, RemoteConfig, CacheStore. The field
   * names cacheProvider and mapperProvider do not match the types they hold.
   */
  @Override
  public Object get() {
    return new AppDataManager(dataSourceProvider.get(), remoteProvider.get(), apiServiceProvider.get(), cacheProvider.get(), mapperProvider.get());
  }
}
