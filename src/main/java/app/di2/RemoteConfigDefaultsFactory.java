package app.di2;

import android.util.Log;

import androidx.fragment.app.k0_2;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;

import w4.u2_2;
import w4.y2_2;

public final class RemoteConfigDefaultsFactory implements ea.a_2 {
  public final AppModule module;

  public final ea.a_2<p6.e_2> settingsProvider;

  public final ea.a_2<Map<String, Object>> defaultsProvider;

  public RemoteConfigDefaultsFactory(AppModule module,
      ea.a_2<p6.e_2> settingsProvider,
      ea.a_2<Map<String, Object>> defaultsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.defaultsProvider = defaultsProvider;
  }

  @Override
  public Object get() {
    return configure(module, settingsProvider.get(), defaultsProvider.get());
  }

  public static p6.a_2 configure(AppModule instance, p6.e_2 settings,
      Map<String, Object> defaults) {
    // The remote config instance is looked up under the name "firebase" on every call, so each
    // call reconfigures it.
    e6.b_2 app = e6.b_2.b();
    app.a();
    p6.a_2 remoteConfig = app.d.a(p6.f_2.class).a("firebase");
    y2_2 metadataClient = remoteConfig.h;
    boolean developerMode = settings.a;
    // The developer-mode flag is written under metadataClient.b's lock, so concurrent writers
    // apply one at a time.
    synchronized (metadataClient.b) {
      metadataClient.a.edit().putBoolean("is_developer_mode_enabled", developerMode).apply();
    }
    // Logging is raised to CONFIG only in developer mode and is never lowered here.
    if (settings.a) {
      Logger.getLogger(w4.g_2.class.getName()).setLevel(Level.CONFIG);
    }
    // Defaults are handed over as strings.
    HashMap<String, String> stringDefaults = new HashMap<>();
    // A null value in defaults throws a NullPointerException from toString(), which the catch
    // below does not handle.
    for (Map.Entry<String, Object> entry : defaults.entrySet()) {
      stringDefaults.put(entry.getKey(), entry.getValue().toString());
    }
    try {
      k0_2 containerBuilder = u2_2.a();
      containerBuilder.p(stringDefaults);
      u2_2 container = containerBuilder.q();
      remoteConfig.e.b(container);
    } catch (JSONException e) {
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
    }
    return remoteConfig;
  }
}
