/*
 * Builds the application's Dagger component and injects this object's settings and fontHelper
 * fields. At startup it aligns the night mode with the stored preference, applies the stored
 * default font when the helper's check passes, and plants a Timber debug tree. onCreate reads both
 * injected fields after super.onCreate(), so injection must be finished by then.
 */
package com.sytanix.trickbdapp.application;

import android.content.res.Configuration;

import app.injection.ApplicationInjectorBase;

import app.data.DataManager;

import app.notify.VerificationHelper;

import di.ApplicationComponent;

import app.di.ApplicationComponentImpl;

import androidx.appcompat.app.AppCompatDelegate;

import dagger.android.AndroidInjector;

import timber.log.Timber;

public class ApiApplication extends ApplicationInjectorBase {

    private static final String DEFAULT_FONT_FAMILY = "SERIF";

    public DataManager settings;

    public VerificationHelper fontHelper;

    @Override
    public AndroidInjector<? extends ApplicationInjectorBase> createApplicationInjector() {
        ApplicationComponent.Builder builder = ApplicationComponentImpl.builder();
        builder.application(this);
        ApplicationComponent component = builder.build();
        // Fills settings and fontHelper; without this call onCreate would dereference null fields.
        component.injectApiApplication(this);

        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int uiMode = getResources().getConfiguration().uiMode;
        // The stored flag is the user's choice; masking uiMode keeps only the night bits of the system's
        // current night setting.
        if (settings.isNightMode() && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
           // switch the app to night mode
           AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (!settings.isNightMode() && (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
           // When the stored flag and the system setting already agree, neither branch runs and
           // the default mode is left as it was; for example, a stored night flag with the system
           // already in night skips both calls.
           AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        if (fontHelper.isPlayServicesUpToDate()) {
            fontHelper.overrideTypefaceField(DEFAULT_FONT_FAMILY, settings.getDefaultFont().getFont());
        }
        Timber.plant(new Timber.DebugTree());
    }

}
