/*
 * Supplies HomePostsViewModel instances for ModelFactory: each call() reads the context, the
 * primary and verification-helper provider values and the analytics module from the application
 * component, then constructs a fresh model.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import app.viewmodel.HomePostsViewModel;

public final class AlphaModelCreator
        implements Callable {
	public final ComponentHost component;

	public AlphaModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// Fails with ClassCastException unless the host is a RetainedComponentImpl, and the check
		// happens on each call rather than at construction.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new HomePostsViewModel(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
