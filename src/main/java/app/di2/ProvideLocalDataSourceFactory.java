/*
 * Builds a new SharedPrefStore on every get() call from the Application and the Gson instance that
 * its two providers supply.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import app.prefs.SharedPrefStore;

import com.google.gson.Gson;

public final class ProvideLocalDataSourceFactory implements Factory {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Gson> mapperProvider;

  public ProvideLocalDataSourceFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<Gson> mapperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Object get() {
    // Java evaluates arguments left to right, so the Application is fetched first and the Gson
    // instance second, each once per call, before the constructor runs.
    return new SharedPrefStore(applicationProvider.get(), mapperProvider.get());
  }
}
