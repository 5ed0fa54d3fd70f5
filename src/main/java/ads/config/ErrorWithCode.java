/*
 * Checked exception that carries a numeric error code along with its message.
 */
package ads.config;

public final class ErrorWithCode extends Exception {
    public final int errorCode;

    public ErrorWithCode(String errorMessage, int errorCode) {
        super(errorMessage);
        this.errorCode = errorCode;
    }
}
