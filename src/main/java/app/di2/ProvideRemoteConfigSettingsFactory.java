/*
 * Produces a fresh FirebaseRemoteConfigSettings object on every get() call from a default builder,
 * with developer mode explicitly disabled, and needs no providers.
 */
package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import dagger.internal.Factory;

public final class ProvideRemoteConfigSettingsFactory implements Factory {
  public final AppModule module;

  public ProvideRemoteConfigSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
    // Developer mode stays off.
    builder.setDeveloperModeEnabled(false);
    return builder.build();
  }
}
