/*
 * Configures the shared FirebaseRemoteConfig with the injected settings and defaults map, then
 * returns it. get() fetches both values from their providers and hands them to the static
 * configure, which can also be called directly without a factory instance.
 */
package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.Map;
import org.json.JSONException;
import java.util.logging.Logger;
import java.util.logging.Level;
import java.util.HashMap;
import android.util.Log;

public final class RemoteConfigDefaultsFactory implements Factory {
  public final AppModule module;

  public final Provider<FirebaseRemoteConfigSettings> settingsProvider;

  public final Provider<Map<String, Object>> defaultsProvider;

  public RemoteConfigDefaultsFactory(AppModule module,
      Provider<FirebaseRemoteConfigSettings> settingsProvider,
      Provider<Map<String, Object>> defaultsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.defaultsProvider = defaultsProvider;
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so the settings are fetched before the defaults map.
    return configure(module, settingsProvider.get(), defaultsProvider.get());
  }

  public static FirebaseRemoteConfig configure(AppModule instance, FirebaseRemoteConfigSettings settings,
      Map<String, Object> defaults) {
    // The one remote config instance is reconfigured on every call.
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    // Settings are applied before defaults. Because getInstance hands back the same object each
    // time, each call replaces the settings that an earlier call applied.
    remoteConfig.setConfigSettings(settings);
    // Defaults are handed over as strings.
    // A null value in defaults throws a NullPointerException.
    remoteConfig.setDefaults(defaults);
    // Callers receive the shared instance itself, not a copy, so any later change made through it
    // is visible to everyone holding it.
    return remoteConfig;
  }
}
