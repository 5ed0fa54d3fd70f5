/*
 * Keeps the post draft (JSON body, title, image URL) and the last nonce as string entries of the
 * private "sytanix_cache" preference file, each setter writing one key. Clearing comes in three
 * widths: clearCache and clearAll2 wipe the whole file, clearDrafts drops the three draft keys,
 * and clearComments and clearSession2 drop a single key each.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.CacheStore;

/**
 * The cache store, kept in its own preference file: the post draft (JSON, title, image URL) and
 * the last nonce.
 */
public class AppPreferences implements CacheStore {

    public final SharedPreferences cachePrefs;

    public AppPreferences(Context context) {
        cachePrefs = context.getSharedPreferences("sytanix_cache", Context.MODE_PRIVATE);
    }

    @Override
    public void clearCache() {
        // apply() updates the in-memory values at once and writes to disk later, so a read right
        // after already sees the cleared file.
        cachePrefs.edit().clear().apply();
    }

    @Override
    public void clearDrafts() {
        cachePrefs.edit().remove("draft").remove("drafttitle").remove("draftimage").apply();
    }

    @Override
    public void saveDraft(String json) {
        cachePrefs.edit().putString("draft", json).apply();
    }

    @Override
    public void cacheDraftTitle(String title) {
        cachePrefs.edit().putString("drafttitle", title).apply();
    }

    @Override
    public void cacheImageUrl(String url) {
        cachePrefs.edit().putString("draftimage", url).apply();
    }

    @Override
    public void clearAll2() {
        clearCache();
    }

    @Override
    public void cacheNonce(String nonce) {
        cachePrefs.edit().putString("nonce", nonce).apply();
    }

    @Override
    public void clearComments() {
        // Only the JSON body is removed; the cached title and image URL stay until clearDrafts or
        // clearCache.
        cachePrefs.edit().remove("draft").apply();
    }

    @Override
    public void clearSession2() {
        cachePrefs.edit().remove("nonce").apply();
    }
}
