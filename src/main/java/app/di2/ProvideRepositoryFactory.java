/*
 * Builds a new NotificationHelper from the Application and the OkHttpClient on every get() call;
 * the module is held but never read.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import app.notify.NotificationHelper;

import okhttp3.OkHttpClient;

public final class ProvideRepositoryFactory implements Factory {
    public final AppModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<OkHttpClient> clientProvider;

    public ProvideRepositoryFactory(AppModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {

        Application application;
        application = this.applicationProvider.get();
        // Both providers are asked on each call, so whether helpers share one client depends on
        // how the client provider is scoped.
        OkHttpClient client = this.clientProvider.get();
        NotificationHelper helper = new NotificationHelper(application, client);
        return helper;
    }
}
