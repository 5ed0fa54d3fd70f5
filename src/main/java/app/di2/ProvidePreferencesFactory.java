package app.di2;

import app.prefs.AppPreferences;

public final class ProvidePreferencesFactory implements ea.a_2 {
    public final AppModule module;
    public final ea.a_2<AppPreferences> provider;

    public ProvidePreferencesFactory(AppModule module, ea.a_2<AppPreferences> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {

        // Passes the provider's instance through without creating one, so how many instances exist
        // depends on that provider.
        AppPreferences preferences = this.provider.get();
        m1.b_2.a(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }
}
