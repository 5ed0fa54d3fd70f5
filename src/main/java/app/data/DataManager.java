package app.data;

import app.cache.CacheStore;
import app.config.RemoteConfig;
import app.data.repository.Repository;
import app.prefs.PreferenceStore;

import com.sytanix.trickbdapp.data.network.ApiService;

/* Combines local storage, preferences, network, remote config and cache behind one interface. */
public interface DataManager extends Repository, PreferenceStore, ApiService, RemoteConfig, CacheStore {

    /** Push messages of a category arrive on the topic named by its slug. */
    default void enableNotification(String slug) {
        com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic(slug);
    }
}
