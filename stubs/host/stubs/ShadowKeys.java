// Stands in for the native library that
// com.sytanix.trickbdapp.app.Keys loads, which can't be had: a Robolectric shadow, registered in
// src/test/resources/robolectric.properties, so the library is never loaded. set* stores, get*
// returns what was stored. First values come from system properties that point at this machine:
// app.baseurl (or env APP_BASEURL; default https://127.0.0.1:8443/api/), app.wpbaseurl (default: the
// base URL without its "api/"), app.appid, app.devid, app.recentnative, app.viewpostnativetop,
// app.viewpostnativebottom, app.interstitial (default empty).
package stubs;

import com.sytanix.trickbdapp.app.Keys;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.HashMap;
import java.util.Map;

@Implements(value = Keys.class, isInAndroidSdk = false)
public class ShadowKeys {
    private static final Map<String, String> values = new HashMap<>();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Resetter
    public static synchronized void reset() {
        values.clear();
    }

    private static synchronized String get(String key) {
        if (!values.containsKey(key)) {
            String env = System.getenv("APP_BASEURL");
            String base = System.getProperty("app.baseurl", env != null ? env : "https://127.0.0.1:8443/api/");
            String first = key.equals("baseurl") ? base
                    : key.equals("wpbaseurl") ? System.getProperty("app.wpbaseurl", base.replaceFirst("api/$", ""))
                    : System.getProperty("app." + key, "");
            values.put(key, first);
        }
        return values.get(key);
    }

    private static synchronized void set(String key, String value) {
        values.put(key, value);
    }

    @Implementation protected static String getBaseUrl() { return get("baseurl"); }
    @Implementation protected static String getWpBaseUrl() { return get("wpbaseurl"); }
    @Implementation protected static void setBaseUrl(String url) { set("baseurl", url); }
    @Implementation protected static void setWpBaseUrl(String url) { set("wpbaseurl", url); }
    @Implementation protected static void setdevid(String token) { set("devid", token); }
    @Implementation protected static String getdevid() { return get("devid"); }
    @Implementation protected static void setappid(String token) { set("appid", token); }
    @Implementation protected static String getappid() { return get("appid"); }
    @Implementation protected static void setviewpostnativetop(String id) { set("viewpostnativetop", id); }
    @Implementation protected static String getviewpostnativetop() { return get("viewpostnativetop"); }
    @Implementation protected static void setviewpostnativebottom(String id) { set("viewpostnativebottom", id); }
    @Implementation protected static String getviewpostnativebottom() { return get("viewpostnativebottom"); }
    @Implementation protected static void setinterstitial(String id) { set("interstitial", id); }
    @Implementation protected static String getinterstitial() { return get("interstitial"); }
    @Implementation protected static void setrecentnative(String id) { set("recentnative", id); }
    @Implementation protected static String getrecentnative() { return get("recentnative"); }
}
