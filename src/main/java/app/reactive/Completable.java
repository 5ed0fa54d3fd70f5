/*
 * Base of a small reactive type for work that either completes or fails with no value. Static
 * factories and operators each return a wrapper Completable around this one, and nothing runs
 * until subscribe calls subscribeActual, which passes the observer down the chain of wrappers.
 * subscribe turns any failure other than a NullPointerException thrown during subscription into a
 * NullPointerException carrying the cause, after logging and reporting it.
 */
package app.reactive;

import java.util.concurrent.Callable;

import app.completable.CompletableCreate;
import app.completable.CompletableDefer;
import app.completable.CompletableObserveOn;
import app.completable.CompletableSubscribeOn;
import app.disposables.Disposable;
import app.errors.ErrorLogger;
import app.functions.CompletableOnSubscribe;
import app.observable.CompletableToObservable;
import app.observers.CallbackObserver;
import rx.errors.RxErrors;

public abstract class Completable {

	public final Completable subscribeOn(Scheduler scheduler) {
		// A null scheduler is rejected when the chain is built, not later at subscription.
		if (scheduler == null) {
			throw new NullPointerException("scheduler is null");
		}
		return new CompletableSubscribeOn(this, scheduler);
	}

	public final void subscribe(CompletableObserver completableObserver) {
		try {
			subscribeActual(completableObserver);
			return;
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			// Other failures are logged and sent to the RxErrors handler before being rethrown
			// wrapped, since subscribe declares no checked exceptions.
			ErrorLogger.log(e);
			RxErrors.onError(e);
			NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
			npe.initCause(e);
			throw npe;
		}
	}

	public abstract void subscribeActual(CompletableObserver completableObserver);

	public static Completable create(CompletableOnSubscribe onSubscribe) {
		return new CompletableCreate(onSubscribe);
	}

	public static Completable defer(Callable<?> completableSupplier) {
		return new CompletableDefer(completableSupplier);
	}

	public final Completable observeOn(Scheduler scheduler) {
		if (scheduler == null) {
			throw new NullPointerException("scheduler is null");
		}
		return new CompletableObserveOn(this, scheduler);
	}

	public final Disposable subscribeIgnoring() {
		// The observer doubles as the returned handle for cancelling the subscription.
		CallbackObserver callbackObserver = new CallbackObserver();
		subscribe(callbackObserver);
		return callbackObserver;
	}

	public final <T> PostSingle<T> toObservable(ObservableOnSubscribe<T> onSubscribe) {
		return new CompletableToObservable<>(this, onSubscribe);
	}
}
