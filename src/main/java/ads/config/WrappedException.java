/*
 * Checked exception that keeps both a message and its underlying cause.
 */
package ads.config;

public final class WrappedException extends Exception {
    public WrappedException(String errorMessage, Throwable err) {
        super(errorMessage, err);
    }
}
