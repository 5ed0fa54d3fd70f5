/*
 * Creates a PostsBaseViewModel on each call. Besides the context, the primary and
 * verification-helper provider values and analytics, it passes the value of
 * ProvideGsonFactory.createGson2(appModule) as the fifth argument.
 */
package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import app.di2.ProvideGsonFactory;
import app.viewmodel.PostsBaseViewModel;

public final class JulietModelCreator implements Callable {

	public final ComponentHost component;

	public JulietModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override // java.util.concurrent.Callable
	public final Object call() {
		// Any host other than a RetainedComponentImpl makes this cast throw, and the check repeats
		// on each call.
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		return new PostsBaseViewModel(application.context, application.primaryProvider.get(), application.verificationHelperProvider.get(), ProvideAnalyticsFactory.provideAnalytics(application.appModule), ProvideGsonFactory.createGson2(application.appModule));
	}
}
