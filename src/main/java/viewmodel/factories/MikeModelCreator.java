package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import app.post2.PostDetailViewModel;

public final class MikeModelCreator implements Callable {
	public final ComponentHost component;

	public MikeModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override // java.util.concurrent.Callable
	public final Object call() {
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;
		// Here intentHelperProvider comes last, after analytics, unlike the editor creator, which
		// passes it second; keep the order the PostDetailViewModel constructor declares.
		return new PostDetailViewModel(application.context, application.primaryProvider.get(), application.verificationHelperProvider.get(), ProvideAnalyticsFactory.provideAnalytics(application.appModule), application.intentHelperProvider.get());
	}
}
