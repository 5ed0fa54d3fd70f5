/*
 * Assembles an AppDataManager from five injected dependencies, fetching each one from its provider
 * on every get() call and passing them by position to the constructor.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.cache.CacheStore;
import app.config.RemoteConfig;
import app.data.AppDataManager;
import app.data.repository.Repository;
import app.prefs.PreferenceStore;
import com.sytanix.trickbdapp.data.network.ApiService;

public final class ProvideRepositoryFactory2 implements Factory {
  public final AppModule module;

  public final Provider<PreferenceStore> dataSourceProvider;

  public final Provider<Repository> remoteProvider;

  public final Provider<ApiService> apiServiceProvider;

  /**
   * Although its name suggests a cache, this provider supplies the RemoteConfig, which becomes the
   * fourth constructor argument.
   */
  public final Provider<RemoteConfig> cacheProvider;

  /**
   * Although its name suggests a mapper, this provider supplies the CacheStore, which becomes the
   * fifth and last constructor argument.
   */
  public final Provider<CacheStore> mapperProvider;

  public ProvideRepositoryFactory2(AppModule module,
      Provider<PreferenceStore> dataSourceProvider, Provider<Repository> remoteProvider,
      Provider<ApiService> apiServiceProvider, Provider<RemoteConfig> cacheProvider,
      Provider<CacheStore> mapperProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.remoteProvider = remoteProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.cacheProvider = cacheProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Object get() {
    // The providers are called left to right, each once per call: preference store, repository,
    // API service, remote config, then cache store.
    return new AppDataManager(dataSourceProvider.get(), remoteProvider.get(), apiServiceProvider.get(), cacheProvider.get(), mapperProvider.get());
  }
}
