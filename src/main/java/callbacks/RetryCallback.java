package callbacks;

/**
 * Told when the user taps retry on an error view.
 */
public interface RetryCallback {
    void onRetry();
}
