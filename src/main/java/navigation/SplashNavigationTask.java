package navigation;

import android.content.Intent;

import com.sytanix.trickbdapp.ui.activity.intro.AppInfoActivity;
import com.sytanix.trickbdapp.ui.activity.intro.Splash;

/**
 * Runs once the launch delay is over: opens the intro (which goes on to HomeActivity after the
 * first launch) and closes the splash screen.
 */
public final class SplashNavigationTask implements Runnable {

    public final Splash splash;

    public SplashNavigationTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.startActivity(new Intent(splash, AppInfoActivity.class).putExtras(splash.getIntent()));
        splash.finish();
    }
}
