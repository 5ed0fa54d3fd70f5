package com.sytanix.trickbdapp.ui.activity.settings;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytanix.trickbdapp.R;

import base.BaseActivity;
import app.ui.font.FontPreferenceFragment;

/**
 * Settings: the toolbar over the preference list. HomeActivity starts it for result 1 and
 * recreates itself on return when a setting asked for it. It hosts the category list of the push
 * settings, which reports its messages here through the base activity.
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new FontPreferenceFragment()).commit();
        }
    }
}
