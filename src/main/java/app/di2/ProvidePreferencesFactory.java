/*
 * Passes on the AppPreferences from its provider and refuses to return null.
 */
package app.di2;

import app.cache.CacheStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import app.prefs.AppPreferences;

public final class ProvidePreferencesFactory implements Factory {
    public final AppModule module;
    public final Provider<AppPreferences> provider;

    public ProvidePreferencesFactory(AppModule module, Provider<AppPreferences> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {

        AppPreferences preferences = this.provider.get();
        // Throws NullPointerException with this message if the provider returns null, following
        // Dagger's rule for @Provides methods that are not @Nullable.
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
