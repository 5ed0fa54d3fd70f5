package callbacks;

/**
 * What a screen that opened the login dialog hears back: the login went through, or the dialog
 * was closed without one. The int is the source the screen gave the dialog (imageSource).
 */
public interface PostActivityCallbacks {
    void onLoggedIn(int source);

    void onLoginCancelled(int source);
}
