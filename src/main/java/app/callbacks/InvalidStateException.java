/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package app.callbacks;

public class InvalidStateException extends RuntimeException {
    public InvalidStateException(String str) {
        super(str);
    }
}
