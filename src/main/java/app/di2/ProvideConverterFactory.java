package app.di2;

import android.app.Application;

import java.io.File;

/**
 * id 0 wraps the provider's q6.j_2 in za.a_2. id 1 treats the provider's value as the Application
 * and returns its HttpCache directory.
 */
public final class ProvideConverterFactory implements ea.a_2 {
    public final int id;
    public final ea.a_2<q6.j_2> provider;
    public final Object module;

    public ProvideConverterFactory(AppModule module, ea.a_2 provider) {
        this.id = 0;
        this.module = module;
        this.provider = provider;
    }

    public ProvideConverterFactory(NetworkModule module, ea.a_2 provider) {
        this.id = 1;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {

        switch (this.id) {
            case 0:
                q6.j_2 gson = this.provider.get();
                // A null is rejected with this message before za.a_2 is built.
                if (gson == null) {
                    throw new NullPointerException("gson == null");
                }
                za.a_2 converter = new za.a_2(gson);
                return converter;
            default:
                Application application;
                // Compiles only through the Object cast; a provider that does not supply an
                // Application fails here with ClassCastException.
                application = (Application) (Object) this.provider.get();
                File httpCacheDirectory = new File(application.getCacheDir(), "HttpCache");
                // mkdirs returns false when the directory already exists. The result is not
                // checked, so the same File is returned either way.
                httpCacheDirectory.mkdirs();
                return httpCacheDirectory;
        }
    }
}
