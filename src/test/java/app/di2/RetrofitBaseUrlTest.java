package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sytanix.trickbdapp.app.Keys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import javax.inject.Provider;

/** The Retrofit base URL: Keys' value as the remote-config default, replaced by a fetched and activated one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitBaseUrlTest {
    @After
    public void clearFetchedValues() {
        System.clearProperty("app.baseurl");
        System.clearProperty("remoteconfig.source");
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activateFetched();
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void baseUrlFollowsKeysThenRemoteConfig() throws Exception {
        System.setProperty("app.baseurl", "https://127.0.0.1:9443/api/");
        Application app = ApplicationProvider.getApplicationContext();
        AppModule module = new AppModule();
        NetworkModule network = new NetworkModule();
        Provider<Application> application = () -> app;
        Provider cache = new ProvideCacheFactory(network, new ProvideConverterFactory(network, application));
        Provider client = new ProvideOkHttpClientFactory(network, cache, new ProvideLogInterceptorFactory(network));
        Provider converter = new ProvideConverterFactory(module, new ProvideGsonFactory(module));
        Provider<FirebaseRemoteConfig> config = new RemoteConfigDefaultsFactory(module, new ProvideRemoteConfigSettingsFactory(module),
                () -> Collections.singletonMap("baseurl", (Object) Keys.getBaseUrl()));
        ProvideRetrofitFactory retrofit = new ProvideRetrofitFactory(module, client, converter, config);

        assertEquals("https://127.0.0.1:9443/api/", ((retrofit2.Retrofit) retrofit.get()).baseUrl().toString());

        File fetched = File.createTempFile("remote-config", ".json");
        Files.writeString(fetched.toPath(), "{\"baseurl\":\"https://127.0.0.1:9444/api/\"}");
        System.setProperty("remoteconfig.source", fetched.getPath());
        FirebaseRemoteConfig remoteConfig = config.get();
        assertTrue(remoteConfig.fetch(0).isSuccessful());
        assertTrue(remoteConfig.activateFetched());
        assertEquals("https://127.0.0.1:9444/api/", ((retrofit2.Retrofit) retrofit.get()).baseUrl().toString());
    }
}
