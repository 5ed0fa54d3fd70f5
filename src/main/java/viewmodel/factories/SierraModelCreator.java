/*
 * Constructs a ChatRepository on every call, using the context, the primary and
 * verification-helper provider values, and the analytics of the ApplicationComponentImpl behind
 * the stored host.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import chat.ChatRepository;
import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;

public final class SierraModelCreator implements Callable {
	public final ComponentHost component;

	public SierraModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// Fails with ClassCastException unless the host is a RetainedComponentImpl.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new ChatRepository(
				application.context,
				application.primaryProvider.get(),
				application.verificationHelperProvider
						.get(),
				ProvideAnalyticsFactory.provideAnalytics
						(application.appModule));
	}
}
