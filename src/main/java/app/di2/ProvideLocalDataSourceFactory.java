package app.di2;

import android.app.Application;

import app.prefs.SharedPrefStore;

public final class ProvideLocalDataSourceFactory implements ea.a_2 {
  public final AppModule module;

  public final ea.a_2<Application> applicationProvider;

  public final ea.a_2<q6.j_2> mapperProvider;

  public ProvideLocalDataSourceFactory(AppModule module,
      ea.a_2<Application> applicationProvider, ea.a_2<q6.j_2> mapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Object get() {
    // Each call creates a separate SharedPrefStore from the Application and a fresh mapperProvider
    // value.
    return new SharedPrefStore(applicationProvider.get(), mapperProvider.get());
  }
}
