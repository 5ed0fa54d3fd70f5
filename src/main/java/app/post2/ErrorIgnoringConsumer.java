package app.post2;

/**
 * Stateless consumer that discards every value it receives. Reuse INSTANCE instead of creating
 * copies.
 */
public final class ErrorIgnoringConsumer implements m9.b_2 {
  @Override
  public final void d(Object error) {
  }
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();
}
