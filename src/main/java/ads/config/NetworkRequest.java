/*
 * GET request that passes the raw response to a callback unchanged, apart from cache metadata.
 * Parsing attaches a cache entry built from the response headers. Delivery emits optional debug
 * events for the status, headers and body, then always calls the listener, whatever the status.
 */
package ads.config;

import java.util.Map;

import ads.logging.RequestEvent;

public final class NetworkRequest extends BaseRequest {
   public final com.google.android.gms.internal.ads.j0_2<RawResponse> listener;
   public final NetworkEventLogger debugLogger;

   public NetworkRequest(String url, com.google.android.gms.internal.ads.j0_2<RawResponse> callback) {
      // The same callback also receives errors through the wrapping error listener.
      super(0, url, new RequestErrorListener(callback));
      this.listener = callback;
      this.debugLogger = new NetworkEventLogger(null);
      if (NetworkEventLogger.isEnabled()) {
         this.debugLogger.log("onNetworkRequest", new RequestEvent(url, "GET", null, null));
      }

   }

   @Override
   public final ParsedResponse<RawResponse> parseNetworkResponse(RawResponse input) {
      CacheEntry cache = CacheHeaderParser.parseCacheHeaders(input);
      return new ParsedResponse<>(input, cache);
   }

   @Override
   public final void deliverResponse(Object result) {
      RawResponse response = (RawResponse)result;
      NetworkEventLogger logger = this.debugLogger;
      Map<String, String> responseHeaders = response.headers;
      int statusCode = response.statusCode;
      if (NetworkEventLogger.isEnabled()) {
         logger.log("onNetworkResponse", new ResponseEvent(statusCode, responseHeaders));
         // Any status outside 200 to 299 is also logged as an error; a 304, for example, gets both
         // a response event and an error event.
         if (statusCode < 200 || statusCode >= 300) {
            logger.log("onNetworkRequestError", new RequestErrorEvent((String)null));
         }
      }

      NetworkEventLogger bodyLogger = this.debugLogger;
      byte[] responseData = response.data;
      // An empty array still gets logged here; only a null body is skipped.
      if (NetworkEventLogger.isEnabled() && responseData != null) {
         bodyLogger.log("onNetworkResponseBody", new ResponseBodyEvent(responseData));
      }

      // The listener is called even for non-2xx statuses, so it must check the code itself.
      this.listener.a(response);
   }
}
