// Stands in for Firebase Cloud Messaging's topic service, which can't be had here: a Robolectric
// shadow of com.google.firebase.messaging.FirebaseMessaging, registered in
// src/test/resources/robolectric.properties. The real getInstance() needs a FirebaseApp made from
// the google-services values and its topic calls go to Google's servers; here getInstance() gives
// one instance and subscribeToTopic/unsubscribeFromTopic keep the app's set of topics, which the
// start and the tests read through topics(). Push messages themselves reach the app through its own
// MyFirebaseMessagingService (see the tests), as FCM delivers them.
package stubs;

import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.platforminfo.UserAgentPublisher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Set;
import java.util.TreeSet;

@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class ShadowFirebaseMessaging {
    private static final Set<String> topics = new TreeSet<>();
    private static FirebaseMessaging instance;

    @Resetter
    public static synchronized void reset() {
        topics.clear();
        instance = null;
    }

    /** The topics the app is subscribed to now. */
    public static synchronized Set<String> topics() {
        return new TreeSet<>(topics);
    }

    @Implementation
    protected void __constructor__(FirebaseApp app, FirebaseInstanceId iid, UserAgentPublisher publisher,
                                   HeartBeatInfo heartBeat, FirebaseInstallationsApi installations, TransportFactory transport) {
    }

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(FirebaseMessaging.class,
                    ClassParameter.from(FirebaseApp.class, null), ClassParameter.from(FirebaseInstanceId.class, null),
                    ClassParameter.from(UserAgentPublisher.class, null), ClassParameter.from(HeartBeatInfo.class, null),
                    ClassParameter.from(FirebaseInstallationsApi.class, null), ClassParameter.from(TransportFactory.class, null));
        }
        return instance;
    }

    @Implementation
    protected Task<Void> subscribeToTopic(String topic) {
        synchronized (ShadowFirebaseMessaging.class) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> unsubscribeFromTopic(String topic) {
        synchronized (ShadowFirebaseMessaging.class) {
            topics.remove(topic);
        }
        return Tasks.forResult(null);
    }
}
