/*
 * Produces ContactRepository objects for ModelFactory, each built from the application context,
 * the primary and verification-helper provider values, and analytics derived from appModule.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import viewmodel.ContactRepository;
import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;

public final class UniformModelCreator implements Callable {

	public final ComponentHost component;

	public UniformModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// Throws ClassCastException for any host that is not a RetainedComponentImpl, and the
		// check runs every time call() runs.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new ContactRepository(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule)
		);
	}
}
