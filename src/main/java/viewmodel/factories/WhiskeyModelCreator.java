/*
 * Builds a SearchPostsViewModel on each call from the context, the primary and verification-helper
 * provider values, and the analytics held by the application component behind the stored host.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import app.viewmodel.SearchPostsViewModel;

public final class WhiskeyModelCreator implements Callable {
	public final ComponentHost component;

	public WhiskeyModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// The cast requires a RetainedComponentImpl host and runs on every call.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) this.component;
		ApplicationComponentImpl application = retained.this$0;
		return new SearchPostsViewModel(
				application.context,
				application
						.primaryProvider.get(),
				application
						.verificationHelperProvider.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application
								.appModule)
		);
	}
}
