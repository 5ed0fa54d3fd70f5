/*
 * Builds an AuthManager whenever ModelFactory asks for one, feeding it the context, the current
 * primary and verification-helper provider values and the analytics object from appModule.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import auth.AuthManager;
import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;

public final class GolfModelCreator implements Callable {

	public final ComponentHost component;

	public GolfModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// The stored host is treated as a RetainedComponentImpl on every call, and any other
		// implementation makes the cast throw.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new AuthManager(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
