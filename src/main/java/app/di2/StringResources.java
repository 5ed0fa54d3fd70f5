/*
 * putStringResource stores the string of resourceId under key as a side effect and returns the
 * string of fallbackId, for the caller to store under another key.
 */
package app.di2;

import android.app.Application;

import java.util.HashMap;

public final class StringResources {
    public static String putStringResource(Application context, int resourceId, HashMap<String, Object> configMap, String key, int fallbackId) {
        configMap.put(key, context.getString(resourceId));
        return context.getString(fallbackId);
    }
}
