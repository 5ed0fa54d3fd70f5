/*
 * Injects the application once through a Dagger component supplied by a subclass, and serves the
 * resulting dispatching injector. Both onCreate and androidInjector call injectApplicationOnce, so
 * whichever runs first performs the injection.
 */
package app.injection;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import android.app.Application;

public abstract class ApplicationInjectorBase extends Application implements HasAndroidInjector {

    /**
     * Volatile so that the unlocked first check sees a value that another thread set while holding
     * the lock.
     */
    public volatile DispatchingAndroidInjector<Object> injector;

    public abstract AndroidInjector<? extends ApplicationInjectorBase> createApplicationInjector();

    public final void injectApplicationOnce() {
        if (injector == null) {
            synchronized (this) {
                if (injector == null) {
                    ((AndroidInjector) createApplicationInjector()).inject(this);
                    // The component's inject call must assign injector; if it does not, this fails
                    // here instead of letting androidInjector return null later.
                    if (injector == null) {
                        throw new IllegalStateException(
                                "The AndroidInjector returned from applicationInjector() did not inject the "
                                        + "DaggerApplication");
                    }
                }
            }
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        injectApplicationOnce();
        return injector;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        injectApplicationOnce();
    }
}
