/*
 * Produces a LocalDataSource for ModelFactory's LocalDataSource key, passing the context, the
 * primary and verification-helper provider values and analytics from appModule, in that
 * constructor order.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import datasource.LocalDataSource;
import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;

public final class CharlieModelCreator implements Callable {
	public final ComponentHost component;

	public CharlieModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// A host of any other ComponentHost type makes this cast throw, and ModelFactory.create
		// rethrows that failure wrapped in a RuntimeException.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new LocalDataSource(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
