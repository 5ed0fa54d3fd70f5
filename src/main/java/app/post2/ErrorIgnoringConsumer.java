/*
 * RxJava consumer that discards whatever it receives; INSTANCE is the shared one.
 */
package app.post2;

public final class ErrorIgnoringConsumer implements io.reactivex.functions.Consumer {
  @Override
  public final void accept(Object error) {
  }
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();
}
