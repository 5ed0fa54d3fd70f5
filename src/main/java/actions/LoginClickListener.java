package actions;

import android.view.View;

import com.sytanix.trickbdapp.ui.activity.homeactivity.HomeActivity;

/**
 * The drawer header's login button. Source 1: once logged in, the header is filled and the
 * profile page shown (see HomeActivity.onLoggedIn).
 */
public final class LoginClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public LoginClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoginDialog(1);
    }
}
