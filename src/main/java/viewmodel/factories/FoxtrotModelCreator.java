/*
 * Gives ModelFactory a way to build UserSession objects: call() takes the context and dependencies
 * from the ApplicationComponentImpl behind the stored host and returns a new UserSession.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import app.session.UserSession;

public final class FoxtrotModelCreator implements Callable {

	public final ComponentHost component;

	public FoxtrotModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// Only a RetainedComponentImpl host works here, and the cast runs on every call.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new UserSession(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
