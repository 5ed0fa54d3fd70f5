package app.ui.font;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.z_2;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import app.callbacks2.ActionClickListener;
import app.callbacks2.MultiEventObserver;
import app.callbacks2.PreferenceObserver;
import app.callbacks2.SettingsObserver;
import app.callbacks2.ViewStateObserver;
import app.data.DataManager;
import app.inject.Presenter;
import app.inject.PresenterContract;
import app.inject.PresenterOwner;
import app.injection.FragmentInjector;
import app.notify.VerificationHelper;
import app.prefs.PreferenceInflater;

import com.sytanix.trickbdapp.model.font.Font;

import java.util.ArrayList;

/**
 * Settings screen. It inflates the preferences XML, attaches listeners to five keyed preferences
 * and applies a newly chosen font.
 */
public class FontPreferenceFragment extends androidx.preference.b_2 implements PresenterOwner, FontSelectionListener {
    public static final int NONE = 0;

    public Presenter<Object> androidInjector;

    public DataManager fontManager;

    public VerificationHelper fontStore;

    /**
     * Inflates the preference XML into the manager and attaches listeners. The manager must
     * already exist, or this throws at once.
     */
    @Override
    public void V0(Bundle bundle, String s) {

        androidx.preference.e_2 manager = X;
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = B();
        PreferenceScreen existingScreen = X.g;
        // The flag stays raised while inflating. It is cleared only after the pending editor has
        // been applied once.
        manager.e = true;
        PreferenceInflater inflater = new PreferenceInflater(context, manager);
        XmlResourceParser parser = context.getResources().getXml(com.sytanix.trickbdapp.R.xml.preferences);
        Preference inflated;
        try {
            inflated = inflater.inflate(parser, existingScreen);
        } finally {
            parser.close();
        }
        PreferenceScreen rootPrefs = (PreferenceScreen) inflated;
        rootPrefs.B(manager);

        SharedPreferences.Editor editor = manager.d;
        if (editor != null) {
            editor.apply();
        }

        manager.e = false;
        PreferenceScreen preferenceScreen = rootPrefs;
        androidx.preference.e_2 e = X;
        PreferenceGroup preferenceGroup = e.g;
        // The screen is replaced only if it differs. The old screen is detached first, then Z
        // marks that a bind is needed.
        if (preferenceScreen != preferenceGroup) {
            if (preferenceGroup != null){
                preferenceGroup.E();
            }
            e.g = preferenceScreen;
            Z = true;
            // Post the bind message unless one is already pending
            if (a0 && !c0.hasMessages(1)) {
                c0.obtainMessage(1).sendToTarget();
            }
        }
        PreferenceGroup group = X.g;
        // Each key ("font", "pushnotification", "nightmode", "fontsize", "size") must exist in the
        // XML. If one is missing, the next dereference throws NullPointerException.
        Preference fontPreference = group == null ? null : group.Q("font");


        boolean b2 = fontStore.isPlayServicesUpToDate();
        // The adapter is notified only when the flag actually changes. Any pending refresh is
        // removed before posting, so only one refresh is queued.
        if (fontPreference.x != b2){
            fontPreference.x = b2;
            Preference.c_2 observer = fontPreference.H;
            if (observer != null) {
                androidx.preference.c_2 adapter = (androidx.preference.c_2) observer;
                adapter.i.removeCallbacks(adapter.j);
                adapter.i.post(adapter.j);

            }
        }
        fontPreference.g_4 = new ViewStateObserver(this);

        PreferenceGroup pushNotificationGroup = X.g;
        Preference pushnotification = pushNotificationGroup == null ? null : pushNotificationGroup.Q("pushnotification");

        pushnotification.g_4 = new ActionClickListener(this);

        PreferenceGroup nightModeGroup = X.g;
        Preference nightModePreference  = nightModeGroup == null ? null : nightModeGroup.Q("nightmode");

        nightModePreference.f = new PreferenceObserver(this);


        PreferenceGroup fontSizeGroup = X.g;
        Preference fontSizePreference  = fontSizeGroup == null ? null : fontSizeGroup.Q("fontsize");

        fontSizePreference.f = new SettingsObserver(this);


        PreferenceGroup sizeGroup = X.g;
        Preference size = sizeGroup == null ? null : sizeGroup.Q("size");
        size.f = new MultiEventObserver(this);
    }

    /**
     * The font is stored and the SERIF typeface is overridden before the fragment transactions, so
     * the rebuilt fragment sees the new font.
     */
    public final void applyFont(Font font) {
        fontManager.setRecreate(true);

        fontManager.setDefaultFont(font);
        fontStore.overrideTypefaceField("SERIF", font.getFont());


        c0_2 supportFragmentManager = L();
        supportFragmentManager.K();
        z_2 host = supportFragmentManager.q_3;
        if (host != null) host.c.getClassLoader();

        ArrayList<androidx.fragment.app.a_2> arrayList = new ArrayList<>();
        // The two transactions are committed one after the other. The second is queued after the
        // first.
        androidx.fragment.app.a_2 firstTransaction = new androidx.fragment.app.a_2(supportFragmentManager);
        firstTransaction.l(this);
        firstTransaction.c();

        androidx.fragment.app.a_2 secondTransaction = new androidx.fragment.app.a_2(supportFragmentManager);
        secondTransaction.b(new l0_2.a_2(7, this));
        secondTransaction.c();
    }

    /**
     * Selecting the font that is already active does nothing. A font is applied when none is
     * stored or its id differs.
     */
    @Override
    public void onFontSelected(Font font) {
        if (fontManager.getFont() == null || fontManager.getFont().getFontid() != font.getFontid()) {
            applyFont(font);
        }
    }

    /**
     * Injection happens before super, so injected fields are set before the rest of attach runs.
     */
    @Override
    public void h0(Context context) {
        FragmentInjector.inject(this);
        super.h0(context);
    }

    @Override
    public PresenterContract<Object> getAndroidInjector() {
        return androidInjector;
    }
}
