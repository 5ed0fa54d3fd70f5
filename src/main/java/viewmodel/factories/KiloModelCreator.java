/*
 * Builds SecondaryBaseViewModel with the same five arguments as the PostsBaseViewModel creator:
 * the context, the primary and verification-helper provider values, analytics, and finally the
 * result of createGson2 from appModule.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import app.di2.ProvideGsonFactory;
import app.viewmodel.SecondaryBaseViewModel;

public final class KiloModelCreator implements Callable {
	public final ComponentHost component;

	public KiloModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		// The cast to RetainedComponentImpl is checked each time call() runs, so a mismatched host
		// fails here.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new SecondaryBaseViewModel(application.context, application.primaryProvider.get(), application.verificationHelperProvider.get(), ProvideAnalyticsFactory.provideAnalytics(application.appModule), ProvideGsonFactory.createGson2(application.appModule));
	}
}
