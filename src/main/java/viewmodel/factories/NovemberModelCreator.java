/*
 * Builds a DownloadManager on each call. Unlike the four-argument creators, it inserts
 * ApplicationComponentImpl.provideHelper(...) as the fourth argument, between the
 * verification-helper value and analytics.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import viewmodel.DownloadManager;
import app.di2.ProvideAnalyticsFactory;

public final class NovemberModelCreator implements Callable {
	public final ComponentHost component;

	public NovemberModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// The cast fails with ClassCastException for any host that is not a RetainedComponentImpl.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		// provideHelper is handed retained.this$0, which is the same object already held in
		// application.
		return new DownloadManager(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ApplicationComponentImpl.provideHelper(
				    	retained.this$0
				),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
