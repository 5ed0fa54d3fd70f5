/*
 * Registered under RemoteDataSource, call() constructs a new RemoteDataSource from the application
 * context, two provider results and an analytics object derived from appModule.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import datasource.RemoteDataSource;
import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;

public final class DeltaModelCreator implements Callable {

	public final ComponentHost component;

	public DeltaModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// The cast runs here rather than in the constructor, so a wrong host type is only noticed
		// when a RemoteDataSource is first requested.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new RemoteDataSource(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
