package com.sytanix.trickbdapp.ui.activity.settings;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytanix.trickbdapp.R;

import app.base.BaseActivity;
import app.ui.font.FontPreferenceFragment;
import interfaces.Communicator;

/**
 * Settings: the toolbar over the preference list. HomeActivity starts it for result 1 and
 * recreates itself on return when a setting asked for it. It hosts the category list of the push
 * settings, which reports its messages here.
 */
public class SettingsActivity extends BaseActivity implements Communicator {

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

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    /**
     * The category list shown here loads nothing over the network and opens no category, so these
     * have nothing to do on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showErrorDialog() {
    }

    @Override
    public void hideErrorDialog() {
    }

    @Override
    public void pickCategory(String slug) {
    }

    @Override
    public void openCategory(String slug) {
    }
}
