/*
 * Creates an HttpLoggingInterceptor that sends its log lines to LogDispatcher.instance.
 */
package app.di2;

import dagger.internal.Factory;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ProvideLogInterceptorFactory implements Factory {
    public final NetworkModule module;

    public ProvideLogInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {

        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(LogDispatcher.instance);
        // BODY is the most verbose OkHttp level: it logs request and response lines, headers and
        // bodies.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logInterceptor;
    }
}
