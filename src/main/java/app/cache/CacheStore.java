package app.cache;

/**
 * Short-lived values kept apart from the settings: the draft being written, its title and image,
 * and the last nonce. Clearing it leaves preferences and repository rows as they are.
 */
public interface CacheStore {

    void clearCache();

    void clearDrafts();

    void saveDraft(String json);

    void cacheDraftTitle(String title);

    void cacheImageUrl(String url);

    void clearAll2();

    void cacheNonce(String nonce);

    void clearComments();

    void clearSession2();
}
