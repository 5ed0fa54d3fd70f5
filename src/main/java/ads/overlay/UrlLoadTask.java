/*
 * Background task that builds the ad URL for the owner's WebView. It waits up to the
 * AD_DATA_TIMEOUT_MS flag for the owner's AdResult, builds a URI from the URL-path flag, the query
 * and pubId parameters and every entry of the owner's map, and lets the AdResult rewrite that URI.
 * The result is the owner's U4() string, "#", and the encoded query, which onPostExecute loads
 * into the WebView.
 */
package ads.overlay;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ads.config.AdProcessException;
import ads.config.AdResult;
import ads.config.FlagManager;
import ads.config.FlagRegistry;
import ads.config.Logger2;

import text.Hasher;

public final class UrlLoadTask extends AsyncTask {
    public final com.google.android.gms.ads.internal.i_2 owner;

    /**
     * params is not stored; only the owner is kept.
     */
    public UrlLoadTask(com.google.android.gms.ads.internal.i_2 scion, LoadParams params) {
        this.owner = scion;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Void[] voids = (Void[]) params;
        try {
            com.google.android.gms.ads.internal.i_2 scion = this.owner;
            // A wait that times out, is interrupted or fails is only logged, leaves i unchanged
            // and URL building goes on; AdTouchListener forwards touches only once i is set.
            scion.i = (AdResult) scion.d.get(((Long) FlagManager.flags().get(FlagRegistry.AD_DATA_TIMEOUT_MS)).longValue(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Logger2.logWarning("", e);
        }
        com.google.android.gms.ads.internal.i_2 scion2 = this.owner;
        scion2.getClass();
        Uri.Builder builder = new Uri.Builder();
        // The path from the AD_URL_PATH flag is appended as already encoded.
        builder.scheme("https://").appendEncodedPath((String) FlagManager.flags().get(FlagRegistry.AD_URL_PATH));
        builder.appendQueryParameter("query", scion2.f.c);
        builder.appendQueryParameter("pubId", scion2.f.a);
        Map map = scion2.f.b;
        // Each map entry becomes a query parameter after query and pubId, with keys and values
        // cast to String.
        for (Object key : map.keySet()) {
            String str = (String) key;
            builder.appendQueryParameter(str, (String) map.get(str));
        }
        Uri uri = builder.build();
        AdResult adResult = scion2.i;
        // Without an AdResult, or when processing throws AdProcessException, the unprocessed URI
        // is used.
        if (adResult != null) {
            try {
                uri = adResult.processUri(uri, scion2.e, null, false, null, null);
            } catch (AdProcessException e2) {
                Logger2.logWarning("Unable to process ad data", e2);
            }
        }
        String base = scion2.U4();
        String encodedQuery = uri.getEncodedQuery();
        // Builds base + "#" + encodedQuery, so base "x" with query "q=1" gives "x#q=1"; the
        // Hasher.measure result is passed as StringConcat's size argument.
        return StringConcat.concat(Hasher.measure(encodedQuery, Hasher.measure(base, 1)), base, "#", encodedQuery);
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        WebView webView = this.owner.g;
        // Nothing is loaded if the owner has no WebView by the time the task finishes.
        if (webView == null || str == null) {
            return;
        }
        webView.loadUrl(str);
    }
}
