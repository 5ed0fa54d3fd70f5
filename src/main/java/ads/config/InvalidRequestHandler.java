/*
 * Message handler that logs the "errors" entry of an invalid request, then passes the "request_id"
 * entry to l_2.p.a.
 */
package ads.config;

import java.util.Map;

import messaging.MessageHandler;

public final class InvalidRequestHandler implements MessageHandler<Object> {

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        String requestId = map.get("request_id");
        // A missing "errors" entry becomes the text "null", so only an empty string produces the
        // bare prefix.
        String error = String.valueOf(map.get("errors"));
        AdLog.warn(error.length() != 0 ? "Invalid request: ".concat(error) : new String("Invalid request: "));
        com.google.android.gms.internal.ads.l_2.p.a(requestId);
    }
}
