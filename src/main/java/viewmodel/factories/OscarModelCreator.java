/*
 * Creates a NotificationPresenter on each call with six constructor arguments from the application
 * component: the context, the primary provider value, the result of createGson2 from appModule,
 * the intent-helper and verification-helper provider values, and then analytics.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import app.di2.ProvideGsonFactory;
import presenter.NotificationPresenter;

public final class OscarModelCreator implements Callable {
	public final ComponentHost component;

	public OscarModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override // java.util.concurrent.Callable
	public final Object call() {
		// The host must be a RetainedComponentImpl, or this cast throws on every call.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;
		// The createGson2 value comes third here, whereas the PostsBaseViewModel and
		// SecondaryBaseViewModel creators pass it last.
		return new NotificationPresenter(
				application.context,
				application.primaryProvider.get(),
				ProvideGsonFactory.createGson2(
						application.appModule
            ),
            application.intentHelperProvider
            		.get(),
            application
            	.verificationHelperProvider.get(),
            ProvideAnalyticsFactory.provideAnalytics
				(application.appModule)
		);
	}
}
