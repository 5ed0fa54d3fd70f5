/*
 * MediationAdapterBase that holds a c1_2 signal listener. Its static helper turns a server
 * parameter JSON string into a Bundle.
 */
package ads.config;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerParametersAdapter extends MediationAdapterBase {
    public final com.google.android.gms.internal.ads.c1_2 signalListener;

    public ServerParametersAdapter(com.google.android.gms.internal.ads.c1_2 signalListener) {
        this.signalListener = signalListener;
    }

    public static Bundle parseServerParameters(String data) throws RemoteException {
        Bundle keyValues;
        // A null input is logged as "null" and gives an empty Bundle.
        String text = String.valueOf(data);
        AdLog.warn(text.length() != 0 ? "Server parameters: ".concat(text) : new String("Server parameters: "));
        try {
            Bundle bundle = new Bundle();
            if (data != null) {
                JSONObject jSONObject = new JSONObject(data);
                Bundle bundle2 = new Bundle();
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    // Every value is stored as a string, since Android's JSONObject.getString
                    // turns values into text. For example, {"a":1} gives the key "a" with the
                    // value "1".
                    bundle2.putString(next, jSONObject.getString(next));
                }
                keyValues = bundle2;
            } else {
                keyValues = bundle;
            }
            return keyValues;
        } catch (JSONException e) {
            AdLog.error("", e);
            // Malformed JSON is logged and reported to the caller as a RemoteException, without
            // the cause attached.
            throw new RemoteException();
        }
    }
}
