/*
 * Hands out the SharedPrefStore from the injected provider, checking it for null first so that a
 * missing store fails here and not later at its consumer.
 */
package app.di2;

import app.prefs.PreferenceStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.prefs.SharedPrefStore;

public final class NonNullDataSourceFactory implements Factory {
  public final AppModule module;

  public final Provider<SharedPrefStore> dataSourceProvider;

  public NonNullDataSourceFactory(AppModule module,
      Provider<SharedPrefStore> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    SharedPrefStore dataSource = dataSourceProvider.get();
    // A null from the provider throws a NullPointerException with this message, so get() never
    // returns null.
    Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }
}
