/*
 * Adapts an Apache-style HTTP call into a StackResponse of status code, headers, content length
 * and body stream. Connection timeouts are rethrown as SocketTimeoutException. A body whose length
 * cannot fit in an int is rejected, and every exception, checked or not, leaves the method
 * unwrapped.
 */
package ads.config;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicHttpResponse;

public final class ApacheStackAdapter extends RequestExecutor {
   public final ApacheStack httpClient;

   public ApacheStackAdapter(ApacheStack stack) {
      this.httpClient = stack;
   }

   @Override
   public final StackResponse performRequest(BaseRequest<?> request, Map<String, String> additionalHeaders) {
      try {
         HttpResponse response;
         try {
            // Lets the catch below compile; the call does not declare this exception.
            if (false) {
               throw (ConnectTimeoutException) null;
            }
            response = ((RequestExecutor) this.httpClient).performApacheRequest(request, additionalHeaders);
         } catch (ConnectTimeoutException e) {
            // Converting the type lets callers handle one timeout exception whether it came from
            // connecting or reading.
            throw new SocketTimeoutException(e.getMessage());
         }

         int statusCode = ((BasicHttpResponse) response).getStatusLine().getStatusCode();
         Header[] allHeaders = response.getAllHeaders();
         // Headers are copied in the response's order, and repeated names stay as separate
         // entries.
         ArrayList headerList = new ArrayList(allHeaders.length);

         for (int i = 0; i < allHeaders.length; ++i) {
            Header header = allHeaders[i];
            headerList.add(new ResponseHeader(header.getName(), header.getValue()));
         }

         // With no entity, the length is reported as -1 and the stream as null, so callers must
         // accept both.
         if (((BasicHttpResponse) response).getEntity() == null) {
            return new StackResponse(statusCode, headerList, -1, null);
         } else {
            long contentLength = ((BasicHttpResponse) response).getEntity().getContentLength();
            // The int cast must round-trip. For example, 3,000,000,000 casts to a negative int
            // that differs from the long, so it is refused, while the unknown length -1 passes
            // unchanged.
            if ((int) contentLength != contentLength) {
               throw new IOException(new StringBuilder(40).append("Response too large: ").append(contentLength).toString());
            } else {
               // The entity's stream is handed on unread, and the length is read a second time
               // instead of reusing the checked value.
               return new StackResponse(statusCode, headerList, (int) ((BasicHttpResponse) response).getEntity().getContentLength(), ((BasicHttpResponse) response).getEntity().getContent());
            }
         }
      } catch (Throwable undeclared) {
         // Catching Throwable also catches the IOException thrown above, which then leaves this
         // method without being wrapped.
         throw sneakyThrow(undeclared);
      }
   }

   // Throws a checked exception from a method that does not declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
