package viewmodel.factories;

import java.util.concurrent.Callable;

import app.di.ApplicationComponentImpl;
import app.di.ComponentHost;
import app.di2.ProvideAnalyticsFactory;
import app.post2.PostEditorViewModel;

public final class IndiaModelCreator implements Callable {
	public final ComponentHost component;

	public IndiaModelCreator(ComponentHost component) {
		this.component = component;
	}

	@Override
	public final Object call() {
		ApplicationComponentImpl.RetainedComponentImpl retained = (ApplicationComponentImpl.RetainedComponentImpl) component;
		ApplicationComponentImpl application = retained.this$0;

		// Unlike most creators this one also needs intentHelperProvider, passed right after
		// primaryProvider and before the scheduler; the order must match the PostEditorViewModel
		// constructor.
		return new PostEditorViewModel(application.context, application.primaryProvider.get(), application.intentHelperProvider.get(), application.verificationHelperProvider.get(), ProvideAnalyticsFactory.provideAnalytics(application.appModule));
	}
}
