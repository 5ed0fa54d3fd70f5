/*
 * Pushes values, an error or completion to a subscriber.
 */
package app.reactive;

import app.disposables.Disposable;

public interface ObservableEmitter<T> {

    void setDisposable(Disposable disposable);

    void onError(Throwable th);

    void onComplete();

    void onNext(T t);
}
