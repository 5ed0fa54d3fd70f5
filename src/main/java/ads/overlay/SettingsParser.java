/*
 * Handles a parsed JSON response: when it reports success, records the fetch time and passes the
 * appSettingsJson string to the ads runtime's settings, which persist and broadcast it only if it
 * differs from the cached copy. A call that does not throw returns a ParseSuccess holding null.
 */
package ads.overlay;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import ads.config.ParseFunction;
import ads.config.ParseResult;
import ads.config.ParseSuccess;

import time.ClockSource;

public final class SettingsParser implements ParseFunction {
    /**
     * Shared instance; the parser keeps no state of its own.
     */
    public static final ParseFunction PARSER = new SettingsParser();

    @Override
    public final ParseResult parse(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        // A missing or false isSuccessful skips every update; when it is true, a missing
        // appSettingsJson makes getString throw JSONException to the caller.
        if (json.optBoolean("isSuccessful", false)) {
            String string = json.getString("appSettingsJson");
            com.google.android.gms.internal.ads.z_2 settings = AdsRuntime.state().h();
            settings.k();
            synchronized (settings.a) {
                ((ClockSource) AdsRuntime.clock()).getClass();
                // The fetch time is recorded on every successful parse, even when the text is
                // unchanged, while the persisted and broadcast time changes only with the text.
                long currentTimeMillis = System.currentTimeMillis();
                settings.l = currentTimeMillis;
                // Store and broadcast the settings only when they changed.
                if (string != null && !string.equals(settings.k)) {
                    settings.k = string;
                    SharedPreferences.Editor editor = settings.e;
                    // Without an editor the new text is still cached and broadcast, just not
                    // persisted.
                    if (editor != null) {
                        editor.putString("app_settings_json", string);
                        settings.e.putLong("app_settings_last_update_ms", currentTimeMillis);
                        settings.e.apply();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("app_settings_json", string);
                    bundle.putLong("app_settings_last_update_ms", currentTimeMillis);
                    settings.i(bundle);
                }
            }
        }
        return new ParseSuccess(null);
    }
}
