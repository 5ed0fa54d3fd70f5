/*
 * Assembles an OkHttpClient from the cache provider, the logging interceptor provider and the
 * ConnectionSpec held by NetworkModule.
 */
package app.di2;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideOkHttpClientFactory implements Factory {
    public final NetworkModule module;
    public final Provider<Cache> builderProvider;
    public final Provider<HttpLoggingInterceptor> interceptorProvider;

    public ProvideOkHttpClientFactory(NetworkModule module, Provider<Cache> builderProvider, Provider<HttpLoggingInterceptor> interceptorProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Object get() {

        Cache cache = builderProvider.get();
        HttpLoggingInterceptor interceptor = interceptorProvider.get();
        // A default client is built only to get a builder, which starts from that client's
        // defaults.
        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder newBuilder = client.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Read, write and connect timeouts are each 100 seconds.
        newBuilder.readTimeout(100L, unit);
        newBuilder.writeTimeout(100L, unit);
        newBuilder.connectTimeout(100L, unit);
        newBuilder.cache(cache);
        // This single spec replaces the defaults, so only TLS connections that match the versions
        // and cipher suites of module.okHttpClient are allowed; plain HTTP is not in the list.
        newBuilder.connectionSpecs(Collections.singletonList(module.okHttpClient));
        // Added as an application interceptor, so it sees each call once, including responses
        // served from the cache.
        newBuilder.addInterceptor(interceptor);
        return newBuilder.build();
    }
}
