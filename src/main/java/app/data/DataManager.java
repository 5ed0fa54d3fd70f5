package app.data;

import app.cache.CacheStore;
import app.config.RemoteConfig;
import app.data.repository.Repository;
import app.prefs.PreferenceStore;

import com.sytanix.trickbdapp.data.network.ApiService;

/* Combines local storage, preferences, network, remote config and cache behind one interface. */
public interface DataManager extends Repository, PreferenceStore, ApiService, RemoteConfig, CacheStore {

}
