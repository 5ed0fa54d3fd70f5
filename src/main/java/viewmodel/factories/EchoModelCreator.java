/*
 * Constructs a SyncDataSource on each call from the shared application component's context, its
 * primary and verification-helper providers, and analytics from appModule.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import datasource.SyncDataSource;
import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;

public final class EchoModelCreator implements Callable {
	public final ComponentHost component;

	public EchoModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// Throws ClassCastException for any host that is not a RetainedComponentImpl.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		// The arguments go in the order context, primary, verification helper, analytics.
		return new SyncDataSource(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
