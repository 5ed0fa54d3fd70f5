/*
 * One class backs two bindings; the constructor overload, chosen by module type, fixes id, and
 * get() switches on it. Every get() call returns a newly created object.
 */
package app.di2;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * id 0 wraps the provider's Gson in a GsonConverterFactory. id 1 treats the provider's value as the Application
 * and returns its HttpCache directory.
 */
public final class ProvideConverterFactory implements Factory<Object> {
    public final int id;
    public final Provider<Gson> provider;
    public final Object module;

    public ProvideConverterFactory(AppModule module, Provider provider) {
        this.id = 0;
        this.module = module;
        this.provider = provider;
    }

    public ProvideConverterFactory(NetworkModule module, Provider provider) {
        this.id = 1;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {

        switch (this.id) {
            case 0:
                Gson gson = this.provider.get();
                GsonConverterFactory converter = GsonConverterFactory.create(gson);
                return converter;
            default:
                Application application;
                // In the NetworkModule form the provider supplies the Application, despite the
                // Gson type of the field.
                application = (Application) (Object) this.provider.get();
                File httpCacheDirectory = new File(application.getCacheDir(), "HttpCache");
                // The result of mkdirs is ignored, so the same File is returned whether the
                // directory already existed or was just created.
                httpCacheDirectory.mkdirs();
                return httpCacheDirectory;
        }
    }
}
