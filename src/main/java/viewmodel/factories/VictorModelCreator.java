/*
 * Creates a CategoryPostsViewModel on each call from the application component's context, the
 * primary and verification-helper provider values, and analytics built from appModule.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import app.viewmodel.CategoryPostsViewModel;

public final class VictorModelCreator implements Callable {
	public final ComponentHost component;

	public VictorModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// A host that is not a RetainedComponentImpl makes this cast throw, and ModelFactory wraps
		// the failure in a RuntimeException.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new CategoryPostsViewModel(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
