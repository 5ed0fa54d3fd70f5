/*
 * Receives the subscription handle, then completion or an error.
 */
package app.reactive;

import app.disposables.Disposable;

public interface CompletableObserver {

	void onSubscribe(Disposable disposable);

	void onError(Throwable throwable);

	void onComplete();
}
