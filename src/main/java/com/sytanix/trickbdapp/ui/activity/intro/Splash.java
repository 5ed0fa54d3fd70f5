package com.sytanix.trickbdapp.ui.activity.intro;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytanix.trickbdapp.R;

import app.base.BaseActivity;
import app.data.DataManager;
import navigation.SplashNavigationTask;

public class Splash extends BaseActivity{

    @BindView(R.id.slogan) public TextView slogan;

    public static final int DEFAULT_VALUE = 0;

    public DataManager preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.flash_screen);

        // Bound after setContentView so the slogan view already exists in the decor view.
        ButterKnife.bind(this, getWindow().getDecorView());

        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE //lay out behind the status bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        slogan.setText(preferences.getSlogan());

        // Handler() uses the looper of the calling thread, here the main thread. The value from
        // getAppLaunchDelay is taken as milliseconds.
        new Handler().postDelayed(new SplashNavigationTask(this), preferences.getAppLaunchDelay());
    }
}
