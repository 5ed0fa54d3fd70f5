/*
 * Supplies AuthorViewModel to ModelFactory, taking the context, the primary and
 * verification-helper provider values, and analytics from the application component reached
 * through the stored host.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.author.AuthorViewModel;
import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;

public final class TangoModelCreator implements Callable {
	public final ComponentHost component;

	public TangoModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// The host is cast on each call, so a ComponentHost of another type fails at request time
		// rather than at construction.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		// Builds a new AuthorViewModel on every call.
		return new AuthorViewModel(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider.get(),
				ProvideAnalyticsFactory.provideAnalytics(application.appModule)
		);
	}
}
