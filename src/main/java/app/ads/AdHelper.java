/*
 * Helpers for an ad layer: they cache whether the app runs as an instant app, pass events and JSON
 * payloads to an lx object through its methods, and range-check integer enum codes. The
 * instant-app answer lives in two static fields that are keyed by application context, so repeated
 * calls with the same application reuse the stored Boolean. The messaging helpers turn maps or
 * JSON objects into strings before handing them on. The validators return the input unchanged or
 * throw.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Map;

import m4.i_2;

import org.json.JSONException;
import org.json.JSONObject;

import ads.config.lx;
import ads.config.x5_2;

import ads.overlay.i0_2;

public class AdHelper {

    /**
     * Application context that the cached answer belongs to; it is compared by reference, not by
     * equals.
     */
    public static Context cachedContext;
    /**
     * Cached answer; it stays null until the first computation finishes.
     */
    public static Boolean cachedInstantApp;

    /**
     * Synchronized because the two static fields are read and written as a pair. The answer is
     * recomputed when either field is null or the application context is a different object;
     * otherwise the stored Boolean is returned.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (cachedContext == null || cachedInstantApp == null || cachedContext != applicationContext) {
            // Cleared first, so if the lookup below throws, the next call computes again instead
            // of reusing an old answer.
            cachedInstantApp = null;
            // When i_2.e() is true, the package manager answers directly; otherwise the answer
            // depends on whether the runtime class can be loaded.
            if (i_2.e()) {
                PackageManager packageManager = applicationContext.getPackageManager();
                cachedInstantApp = Boolean.valueOf(packageManager.isInstantApp());
            } else {
                try {
                    // Loaded through the caller's class loader: success gives true, and
                    // ClassNotFoundException gives false.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedInstantApp = true;
                } catch (ClassNotFoundException unused) {
                    cachedInstantApp = false;
                }
            }
            // Stored only after an answer is set, so the context and the answer always belong
            // together.
            cachedContext = applicationContext;
        }
        return cachedInstantApp;
    }

    public static  void invokeJavascript(lx internalWebView, String transformedJson, String messageHandlerContextParam) {

            // The pieces passed on are transformedJson, "(", messageHandlerContextParam and ");",
            // together with a value computed by g2.b_2.a from the same two strings.
            internalWebView.b(h1.i_2.a(g2.b_2.a(messageHandlerContextParam, g2.b_2.a(transformedJson, 3)), transformedJson, "(", messageHandlerContextParam, ");"));

    }

    /**
     * If i0_2.d().K cannot turn params into JSON, the failure is logged through x5_2.j and nothing
     * is sent for this event.
     */
    public static void sendParamsMessage(lx internalWebView, String event, Map<String, ?> params) {
        JSONObject transformedJson;
        try {
            transformedJson = i0_2.d().K(params);
        } catch (JSONException unused) {
            x5_2.j("Could not convert parameters to JSON.");
            return;
        }
        internalWebView.a(event, transformedJson);
    }

    public static void sendJsonMessage(lx internalWebView, String event, JSONObject jsonPayload) {
        String jsonString;
        // A null payload is sent as the empty object "{}" instead of failing.
        if (jsonPayload == null) {
            jsonPayload = new JSONObject();
        }
        jsonString = jsonPayload.toString();
        internalWebView.K(event, jsonString);


    }

    /**
     * The wrapper calls window.AFMA_ReceiveMessage, or a no-op function when that is undefined, so
     * the script does not throw on pages without a receiver. Example: event "load" with null
     * parameters gives (window.AFMA_ReceiveMessage || function() {})('load',{});
     */
    public static void dispatchAfmaEvent(lx afmaHandler, String event, JSONObject parameters) {
        String jsonString;
        if (parameters == null) {
            parameters = new JSONObject();
        }
        jsonString = parameters.toString();
        StringBuilder sb = new StringBuilder();
        sb.append("(window.AFMA_ReceiveMessage || function() {})('");
        // The event is inserted as is between single quotes, so callers pass event names that
        // contain no single quote.
        sb.append(event);
        sb.append("'");
        sb.append(",");
        sb.append(jsonString);
        sb.append(");");
        String arrayList = sb.toString();
        String valueOf = String.valueOf(arrayList);
        // The logged text is the fixed prefix followed by the script; the other branch logs only
        // the prefix.
        x5_2.g(valueOf.length() != 0 ? "Dispatching AFMA event: ".concat(valueOf) : new String("Dispatching AFMA event: "));
        afmaHandler.b(sb.toString());
    }

    /**
     * Accepts 0, 1, 2 and 1000; any other value throws IllegalArgumentException naming the value.
     * Example: 1000 returns 1000, and 3 throws.
     */
    public static int validateEnumBoolean(int value) {
        if (value >= 0 && value <= 2) {
            return value;
        }
        // This is true for every value except 1000, so 1000 is the only code outside 0..2 that
        // passes.
        if (value < 1000 || value > 1000) {
            throw new IllegalArgumentException(new StringBuilder(43).append(value).append(" is not a valid enum EnumBoolean").toString());
        }
        return value;
    }
    /**
     * Accepts only 0, 1 or 2.
     */
    public static int validateProtoName(int value) {
        if (value >= 0 && value <= 2) {
            return value;
        }
        throw new IllegalArgumentException(new StringBuilder(41).append(value).append(" is not a valid enum ProtoName").toString());
    }
    /**
     * Accepts only 0 through 3.
     */
    public static int validateEncryptionMethod(int value) {
        if (value >= 0 && value <= 3) {
            return value;
        }
        throw new IllegalArgumentException(new StringBuilder(48).append(value).append(" is not a valid enum EncryptionMethod").toString());
    }


}
