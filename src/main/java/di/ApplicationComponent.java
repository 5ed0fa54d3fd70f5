package di;

import android.app.Application;

import com.sytanix.trickbdapp.application.ApiApplication;

import dagger.android.AndroidInjector;

/**
 * The application graph. ApiApplication builds it at start and is injected by it; its injector map
 * then injects every screen.
 */
public interface ApplicationComponent extends AndroidInjector<ApiApplication> {

    void injectApiApplication(ApiApplication application);

    interface Builder {

        Builder application(Application application);

        ApplicationComponent build();
    }
}
