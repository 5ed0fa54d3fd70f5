/*
 * One class backs two bindings, and the constructor overload picks which one by setting id. With
 * an AppModule, get() builds AppPreferences from the Application. With a NetworkModule, it builds
 * an OkHttp Cache from a directory.
 */
package app.di2;

import android.app.Application;

import app.prefs.AppPreferences;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ProvideCacheFactory implements Factory<Object> {
    public final int id;
    public final Provider<Application> applicationProvider;
    public final Object module;

    public ProvideCacheFactory(AppModule module, Provider applicationProvider) {
        this.id = 0;
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public ProvideCacheFactory(NetworkModule module, Provider applicationProvider) {
        this.id = 1;
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {

        switch (this.id) {
            case 0:
                Application context;
                context = this.applicationProvider.get();
                return new AppPreferences(context);
            default:
                // In the NetworkModule form the provider has to supply the cache directory as a
                // File, whatever its declared type. The cache is capped at 10,000,000 bytes.
                File file = (File) (Object) this.applicationProvider.get();
                return new Cache(file, 10000000L);
        }
    }
}
