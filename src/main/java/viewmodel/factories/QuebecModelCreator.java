/*
 * Returns a new FeedViewModel each time call() runs, constructed from the context, the primary and
 * verification-helper provider values, and analytics produced from appModule.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import app.viewmodel.FeedViewModel;

public final class QuebecModelCreator implements Callable {

	public final ComponentHost component;

	public QuebecModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// Throws ClassCastException if the stored host is not a RetainedComponentImpl, and
		// ModelFactory rethrows it wrapped.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new FeedViewModel(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
