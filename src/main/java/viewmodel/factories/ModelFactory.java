/*
 * Maps view model classes to creator objects and implements ViewModelProvider.Factory by running
 * the matching creator. The constructor registers 23 classes, each with its own creator, and every
 * creator holds the same ComponentHost. No creator touches the component until create() calls it.
 * create() tries an exact key lookup first, then falls back to a registered subtype of the
 * requested class, and reports a failing creator or an unknown class with an unchecked exception.
 */
package viewmodel.factories;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import auth.AuthManager;
import chat.ChatRepository;
import app.author.AuthorViewModel;
import viewmodel.ContactRepository;
import datasource.LocalDataSource;
import datasource.RemoteDataSource;
import datasource.SyncDataSource;
import app.di.ComponentHost;
import viewmodel.DownloadManager;
import viewmodel.notifications.NotificationViewModel;
import viewmodel.NotificationManager2;
import playlist.NetworkRepository;
import playlist.PlaylistRepository;
import app.post2.PostDetailViewModel;
import app.post2.PostEditorViewModel;
import presenter.NotificationPresenter;
import app.session.UserSession;
import app.upload.UploadViewModel;
import app.viewmodel.CategoryPostsViewModel;
import app.viewmodel.FeedViewModel;
import app.viewmodel.HomePostsViewModel;
import app.viewmodel.PostsBaseViewModel;
import app.viewmodel.SearchPostsViewModel;
import app.viewmodel.SecondaryBaseViewModel;

@SuppressWarnings("unchecked")
public class ModelFactory implements ViewModelProvider.Factory {
	/**
	 * Uses raw Class keys, filled once in the constructor, with one creator per class and every
	 * key distinct.
	 */
	public final ArrayMap<Class, Callable<? extends ViewModel>> creators = new ArrayMap<>();

	/**
	 * The constructor only stores the host, and the creators cast it later, so an unsuitable host
	 * goes unnoticed until create() runs a creator.
	 */
	public ModelFactory(ComponentHost component) {
		this.creators.put(NotificationPresenter.class, new OscarModelCreator(component));
		this.creators.put(HomePostsViewModel.class, new AlphaModelCreator(component));
		this.creators.put(CategoryPostsViewModel.class, new VictorModelCreator(component));
		this.creators.put(LocalDataSource.class, new CharlieModelCreator(component));
		this.creators.put(RemoteDataSource.class, new DeltaModelCreator(component));
		this.creators.put(SyncDataSource.class, new EchoModelCreator(component));
		this.creators.put(DownloadManager.class, new NovemberModelCreator(component));
		this.creators.put(UserSession.class, new FoxtrotModelCreator(component));
		this.creators.put(AuthManager.class, new GolfModelCreator(component));
		this.creators.put(NotificationManager2.class, new HotelModelCreator(component));
		this.creators.put(PostEditorViewModel.class, new IndiaModelCreator(component));
		this.creators.put(UploadViewModel.class, new LimaModelCreator(component));
		this.creators.put(PlaylistRepository.class, new PapaModelCreator(component));
		this.creators.put(FeedViewModel.class, new QuebecModelCreator(component));
		this.creators.put(NotificationViewModel.class, new RomeoModelCreator(component));
		this.creators.put(ChatRepository.class, new SierraModelCreator(component));
		this.creators.put(AuthorViewModel.class, new TangoModelCreator(component));
		this.creators.put(ContactRepository.class, new UniformModelCreator(component));
		this.creators.put(PostsBaseViewModel.class, new JulietModelCreator(component));
		this.creators.put(SecondaryBaseViewModel.class, new KiloModelCreator(component));
		this.creators.put(SearchPostsViewModel.class, new WhiskeyModelCreator(component));
		this.creators.put(PostDetailViewModel.class, new MikeModelCreator(component));
		this.creators.put(NetworkRepository.class, new BravoModelCreator(component));
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		// Passing null as the default makes a missing key fall into the scan below. For example,
		// HomePostsViewModel.class is found here directly and the loop is skipped.
		Callable<? extends ViewModel> orDefault = this.creators.getOrDefault(modelClass, null);
		// No exact match: fall back to the first registered class the requested type is assignable from
		if (orDefault == null) {
			Iterator<Map.Entry<Class, Callable<? extends ViewModel>>> iterator = this.creators.entrySet().iterator();
			while (true) {
				if (!iterator.hasNext()) {
					break;
				}
				Map.Entry<Class, Callable<? extends ViewModel>> next = iterator.next();
				// isAssignableFrom matches when the registered key equals or extends the request,
				// so asking for a supertype S of a registered class K selects K's creator.
				// ArrayMap iterates in its own internal order rather than put order, so when
				// several keys match, the constructor's order does not decide which one wins.
				if (modelClass.isAssignableFrom(next.getKey())) {
					orDefault = next.getValue();
					break;
				}
			}
		}
		if (orDefault != null) {
			try {
				// The cast is unchecked, but each creator returns an instance of its key class,
				// which is T or a subtype of T.
				return (T) orDefault.call();
			} catch (Exception e) {
				// Any failure inside a creator, including the ClassCastException from the host
				// cast, surfaces wrapped in a RuntimeException.
				throw new RuntimeException(e);
			}
		} else {
			throw new IllegalArgumentException("Unknown model class " + modelClass);
		}
	}
}
