/*
 * Supplies NotificationManager2 instances to ModelFactory, each built from the application
 * component's context, two provider values and analytics derived from appModule.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import viewmodel.NotificationManager2;

public final class HotelModelCreator implements Callable {
	public final ComponentHost component;

	public HotelModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// Requires a RetainedComponentImpl host; the owning ApplicationComponentImpl is then read
		// from its this$0 field.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		// Analytics comes from ProvideAnalyticsFactory.provideAnalytics(appModule) rather than
		// from a provider field.
		return new NotificationManager2(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider.get(),
				ProvideAnalyticsFactory.provideAnalytics(application.appModule)
		);
	}
}
