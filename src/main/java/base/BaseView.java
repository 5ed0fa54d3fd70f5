package base;

/**
 * A screen that shows loading, messages and errors for the fragments it hosts.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showError(String message);
}
