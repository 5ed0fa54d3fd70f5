/*
 * Produces a fresh UploadViewModel on each call() using the application component's context, its
 * primary and verification-helper providers, and analytics from appModule.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import app.upload.UploadViewModel;

public final class LimaModelCreator implements Callable {
	public final ComponentHost component;

	public LimaModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// Throws ClassCastException when the host is not a RetainedComponentImpl, and ModelFactory
		// wraps that exception in a RuntimeException.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new UploadViewModel(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
