/*
 * Settings screen built from an XML preference resource, with Dagger filling the injected fields
 * in onAttach before the preferences are created. onCreatePreferences puts a click or change
 * listener on each known preference key and passes the fragment itself, so the listeners can call
 * back into it. When a font is chosen, onFontSelected ignores a reselection of the current font.
 * applyFont records the choice, asks fontStore to override the SERIF typeface field, and detaches
 * then reattaches the fragment so its views are rebuilt.
 */
package app.ui.font;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.callbacks2.ActionClickListener;
import app.callbacks2.MultiEventObserver;
import app.callbacks2.PreferenceObserver;
import app.callbacks2.SettingsObserver;
import app.callbacks2.ViewStateObserver;
import app.data.DataManager;
import app.notify.VerificationHelper;

import com.sytanix.trickbdapp.model.font.Font;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import java.util.ArrayList;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceGroup;
import android.content.res.XmlResourceParser;
import android.content.SharedPreferences;

public class FontPreferenceFragment extends PreferenceFragmentCompat implements HasAndroidInjector, FontSelectionListener {
    public static final int NONE = 0;

    public DispatchingAndroidInjector<Object> androidInjector;

    public DataManager fontManager;

    public VerificationHelper fontStore;

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(com.sytanix.trickbdapp.R.xml.preferences);
        // findPreference returns null for a key the XML lacks, and each lookup here is used
        // without a check.
        Preference fontPreference = findPreference("font");


        // The font entry is hidden unless the helper reports that Play services are up to date; it
        // still gets its click listener.
        boolean b2 = fontStore.isPlayServicesUpToDate();
        fontPreference.setVisible(b2);
        fontPreference.setOnPreferenceClickListener(new ViewStateObserver(this));

        Preference pushnotification = findPreference("pushnotification");

        pushnotification.setOnPreferenceClickListener(new ActionClickListener(this));

        Preference nightModePreference  = findPreference("nightmode");

        nightModePreference.setOnPreferenceChangeListener(new PreferenceObserver(this));


        Preference fontSizePreference  = findPreference("fontsize");

        fontSizePreference.setOnPreferenceChangeListener(new SettingsObserver(this));


        Preference size = findPreference("size");
        size.setOnPreferenceChangeListener(new MultiEventObserver(this));
    }

    public final void applyFont(Font font) {
        fontManager.setRecreate(true);

        fontManager.setDefaultFont(font);
        fontStore.overrideTypefaceField("SERIF", font.getFont());


        FragmentManager supportFragmentManager = getParentFragmentManager();

        // Detach and attach are separate commits, run in order: detaching destroys the fragment's
        // view and attaching creates it again, so the screen is redrawn after the typeface
        // override.
        FragmentTransaction firstTransaction = supportFragmentManager.beginTransaction();
        firstTransaction.detach(this);
        firstTransaction.commit();

        FragmentTransaction secondTransaction = supportFragmentManager.beginTransaction();
        secondTransaction.attach(this);
        secondTransaction.commit();
    }

    @Override
    public void onFontSelected(Font font) {
        // Applies only on a real change: with stored font id 2, choosing id 2 does nothing and
        // choosing id 5 applies it; with no stored font, any choice applies.
        if (fontManager.getDefaultFont() == null || fontManager.getDefaultFont().getFontid() != font.getFontid()) {
            applyFont(font);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before
        // onCreatePreferences reads fontStore.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
