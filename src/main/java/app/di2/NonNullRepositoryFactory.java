/*
 * Hands out the AppDataManager from the injected provider, checking it for null first so that a
 * missing manager fails here and not later at its consumer.
 */
package app.di2;

import app.data.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.data.AppDataManager;

public final class NonNullRepositoryFactory implements Factory {
  public final AppModule module;

  public final Provider<AppDataManager> repositoryProvider;

  public NonNullRepositoryFactory(AppModule module, Provider<AppDataManager> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    AppDataManager repository = repositoryProvider.get();
    // A null from the provider throws a NullPointerException with this message, so get() never
    // returns null.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
