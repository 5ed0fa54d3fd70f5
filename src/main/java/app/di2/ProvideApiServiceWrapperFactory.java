/*
 * Builds the RemoteConfigImpl wrapper around whatever FirebaseRemoteConfig helperProvider
 * supplies, creating a fresh wrapper on every get() call.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.config.RemoteConfigImpl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ProvideApiServiceWrapperFactory implements Factory {
  public final DataModule module;

  /**
   * This provider is queried once per get(), so whether the Firebase object is shared depends on
   * how the provider itself is scoped.
   */
  public final Provider<FirebaseRemoteConfig> helperProvider;

  public ProvideApiServiceWrapperFactory(DataModule module,
      Provider<FirebaseRemoteConfig> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    // Each call wraps the current FirebaseRemoteConfig in a new RemoteConfigImpl.
    return new RemoteConfigImpl(helperProvider.get());
  }
}
