/*
 * Builds the app's configuration map from flags, string resources, a categories JSON read from
 * assets, values from Keys, and fixed numbers. get() takes the Application and the
 * VerificationHelper from their providers and hands them to buildConfigMap2, so every call
 * produces a new HashMap. Each StringResources call stores one string under a key it is given and
 * returns a second string, so one line fills two keys.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import com.sytanix.trickbdapp.R;
import com.sytanix.trickbdapp.app.Keys;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.notify.VerificationHelper;

public final class ProvideConfigMapFactory implements Factory {
    public final AppModule module;

    public ProvideConfigMapFactory(AppModule module, Provider<Application> applicationProvider, Provider<VerificationHelper> helperProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.helperProvider = helperProvider;
    }

    public final Provider<Application> applicationProvider;
    public final Provider<VerificationHelper> helperProvider;



    /**
     * module2 is never read. Values are Boolean, String or Integer, and readers cast each one by
     * its key.
     */
    public static Map<String, Object> buildConfigMap2(AppModule module2, Application application, VerificationHelper verificationHelper) {
        HashMap<String, Object> configMap = new HashMap<>();
        // The same Boolean.FALSE is used for both flags that start off.
        Boolean disabled = Boolean.FALSE;
        configMap.put("updateapp", disabled);
        configMap.put("showloginnotice", disabled);
        configMap.put("register", Boolean.TRUE);
        // Stores loginnotice under "loginnotice" and registrationdisabled under
        // "registrationdisabled". Example: the next line likewise puts updateapptitle under
        // "updateapptitle" and updateappcontent under "updateappcontent".
        configMap.put("registrationdisabled",
                StringResources.putStringResource(application, R.string.loginnotice, configMap, "loginnotice", R.string.registrationdisabled));
        configMap.put("updateappcontent",
                StringResources.putStringResource(application, R.string.updateapptitle, configMap, "updateapptitle", R.string.updateappcontent));
        configMap.put("updateappbtnngtv",
                StringResources.putStringResource(application, R.string.updateappbtn, configMap, "updateappbtn", R.string.updateappbtnngtv));
        // category list bundled in the assets
        String categories;
        try {
            // The asset is opened through the helper's context, not through application.
            InputStream stream = verificationHelper.context.getAssets().open("categories.json");
            // The buffer is sized by available() and filled with a single read call.
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            categories = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // On an IO failure the key is still stored with a null value, so readers of
            // "categories" must handle null.
            categories = null;
        }
        configMap.put("categories", categories);
        // "appurl" receives the appurl string and "laterate" receives laterate.
        configMap.put("laterate", StringResources.putStringResource(application, R.string.appurl, configMap, "appurl", R.string.laterate));
        // Keys do not always match resource names: "alreadyrated" holds ratedalready, and "slogan"
        // holds sytanix_slogan. Readers look values up by key, so keep each key as written.
        configMap.put("ratetext", StringResources.putStringResource(application, R.string.ratedalready, configMap, "alreadyrated", R.string.ratetext));
        configMap.put("copyright", StringResources.putStringResource(application, R.string.sytanix_slogan, configMap, "slogan", R.string.copyright));
        // The next eight values come straight from Keys getters and are stored as returned.
        configMap.put("baseurl", Keys.getBaseUrl());
        configMap.put("wpbaseurl", Keys.getWpBaseUrl());
        configMap.put("appid", Keys.getappid());
        configMap.put("recentnative", Keys.getrecentnative());
        configMap.put("viewpostnativetop", Keys.getviewpostnativetop());
        configMap.put("viewpostnativebottom", Keys.getviewpostnativebottom());
        configMap.put("interstitial", Keys.getinterstitial());
        configMap.put("devid", Keys.getdevid());
        configMap.put("youtubetut", StringResources.putStringResource(application, R.string.thanks, configMap, "thanks", R.string.youtubetut));
        configMap.put("facebookpage", StringResources.putStringResource(application, R.string.trickbdtut, configMap, "trickbdtut", R.string.facebookpage));
        configMap.put("privacypolicy", StringResources.putStringResource(application, R.string.share, configMap, "share", R.string.privacypolicy));
        // "siligurifont" receives the siliguriurl string, and "atmafont" receives atmafont.
        configMap.put("atmafont", StringResources.putStringResource(application, R.string.siliguriurl, configMap, "siligurifont", R.string.atmafont));
        configMap.put("baloodafont", StringResources.putStringResource(application, R.string.mavenpro, configMap, "mavenpro", R.string.baloodafont));
        configMap.put("admin", StringResources.putStringResource(application, R.string.galadafont, configMap, "galadafont", R.string.admin));
        configMap.put("moderator", StringResources.putStringResource(application, R.string.admin_verify, configMap, "admin_verify", R.string.moderator));
        // "author" receives the trainer string, and the next line stores trainer_verify under
        // "author_verify".
        configMap.put("author", StringResources.putStringResource(application, R.string.moderator_verify, configMap, "moderator_verify", R.string.trainer));
        configMap.put("contributor", StringResources.putStringResource(application, R.string.trainer_verify, configMap, "author_verify", R.string.contributor));
        // The last string has no partner, so it is read directly.
        configMap.put("contributor_verify", application.getString(R.string.contributor_verify));
        // The numbers are boxed to Integer when they are stored.
        configMap.put("refreshposttime", 1440);
        configMap.put("refreshlisttime", 10);
        configMap.put("adlimit", 10);
        configMap.put("applaunchdelay", 800);
        return configMap;
    }

    @Override
    public Object get() {
        Map<String, Object> configMap;
        // The module is passed through but is not used to build the map.
        configMap=buildConfigMap2(module,applicationProvider.get(),helperProvider.get());
        return configMap;
    }
}
