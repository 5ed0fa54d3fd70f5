/*
 * Builds a NotificationViewModel for ModelFactory from the application component, using the
 * context, the current primary and verification-helper provider values, and analytics from
 * ProvideAnalyticsFactory.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import viewmodel.notifications.NotificationViewModel;

public final class RomeoModelCreator implements Callable {

	public final ComponentHost component;

	public RomeoModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// Only RetainedComponentImpl hosts are accepted, and any other ComponentHost makes this
		// cast throw when a NotificationViewModel is first requested.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new NotificationViewModel(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
