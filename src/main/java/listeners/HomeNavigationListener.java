package listeners;

/**
 * The account tab's items, handled by the home screen.
 */
public interface HomeNavigationListener {
    void shareApp();

    void openProfile();

    void openBookmarks();

    void openSupport();

    void openPrivacyPolicy();

    void showLogoutDialog();
}
