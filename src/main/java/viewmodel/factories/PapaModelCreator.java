/*
 * Supplies PlaylistRepository instances to ModelFactory, building each from the application
 * context, the primary and verification-helper provider values, and analytics derived from
 * appModule.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import playlist.PlaylistRepository;

public final class PapaModelCreator implements Callable {

	public final ComponentHost component;

	public PapaModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// Because the component is read through this cast on each call, a host that is not a
		// RetainedComponentImpl fails only when a PlaylistRepository is requested.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new PlaylistRepository(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
