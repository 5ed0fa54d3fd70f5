package listeners;

/**
 * Receives the user name or email typed into the reset password dialog.
 */
public interface ResetPasswordListener {
    void resetpassword(String userlogin);
}
