/*
 * Callback that produces values through a supplied emitter.
 */
package app.reactive;

public interface ObservableOnSubscribe<T> {
    void subscribe(ObservableEmitter<? super T> observableEmitter);
}
