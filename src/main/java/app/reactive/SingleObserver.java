/*
 * Receives the subscription handle, then one value or an error.
 */
package app.reactive;

import app.disposables.Disposable;

public interface SingleObserver<T> {
    void onSubscribe(Disposable disposable);

    void onError(Throwable th);

    void onSuccess(T t);
}
