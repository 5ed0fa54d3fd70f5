/*
 * Hands out the RemoteConfigImpl from the injected provider, checking it for null first so that a
 * missing instance fails here and not later at its consumer.
 */
package app.di2;

import app.config.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.config.RemoteConfigImpl;

public final class NonNullApiServiceWrapperFactory implements Factory {
  public final DataModule module;

  public final Provider<RemoteConfigImpl> wrapperProvider;

  public NonNullApiServiceWrapperFactory(DataModule module,
      Provider<RemoteConfigImpl> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public Object get() {
    RemoteConfigImpl wrapper = wrapperProvider.get();
    // A null from the provider throws a NullPointerException with this message, so get() never
    // returns null.
    Preconditions.checkNotNull(wrapper, "Cannot return null from a non-@Nullable @Provides method");
    return wrapper;
  }
}
