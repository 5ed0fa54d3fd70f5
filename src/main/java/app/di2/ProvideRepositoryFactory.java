package app.di2;

import android.app.Application;

import app.notify.NotificationHelper;

public final class ProvideRepositoryFactory implements ea.a_2 {
    public final AppModule module;
    public final ea.a_2<Application> applicationProvider;
    public final ea.a_2<fa.x_2> clientProvider;

    public ProvideRepositoryFactory(AppModule module, ea.a_2<Application> applicationProvider, ea.a_2<fa.x_2> clientProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {

        Application application;
        application = this.applicationProvider.get();
        fa.x_2 client = this.clientProvider.get();
        // Each get() builds a new NotificationHelper from the Application and the HTTP client
        // supplied by the providers.
        NotificationHelper helper = new NotificationHelper(application, client);
        return helper;
    }
}
