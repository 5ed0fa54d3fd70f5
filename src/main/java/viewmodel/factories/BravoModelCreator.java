/*
 * Creates a NetworkRepository each time call() runs. It wires the repository with the application
 * context, values from the primary and verification-helper providers, and the analytics object
 * built from appModule.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import playlist.NetworkRepository;

public final class BravoModelCreator
		implements Callable {

	public final ComponentHost component;

	public BravoModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override // java.util.concurrent.Callable
	public final Object call() {
		// The host must be a RetainedComponentImpl, and its this$0 field holds the component that
		// owns the providers used below.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;
		return new NetworkRepository(application.context, application.primaryProvider.get(), application.verificationHelperProvider.get(), ProvideAnalyticsFactory.provideAnalytics(application.appModule));
	}
}
