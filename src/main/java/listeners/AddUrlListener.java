package listeners;

/**
 * Gets the link the insert-link dialog accepted.
 */
public interface AddUrlListener {
    void onUrlAdded(String title, String url);
}
