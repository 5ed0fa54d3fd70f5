/*
 * Reads transparency, blur and blur-radius params and writes them onto the overlay host, which is
 * cast to the overlay class.
 */
package ads.runnables;

import java.util.Map;

import ads.config.AdsMarker;
import ads.config.Logger2;

@AdsMarker
public final class TransparentBackgroundHandler implements ParamsHandler<Object> {
    public final OverlayHost owner;

    public TransparentBackgroundHandler(OverlayHost webV) {
        this.owner = webV;
    }

    @Override
    public final void handleEvent(Object source, Map<String, String> params) {
        // Each flag is true only for the exact string "1"; "true", "0" or a missing key all give
        // false.
        boolean transparency_background = "1".equals(params.get("transparentBackground"));
        boolean blur = "1".equals(params.get("blur"));


        // The radius stays 0 when the param is missing or unparsable; for example, "abc" logs an
        // error and 0 is stored.
        float blurRadius = 0;
        try
        {
            if (params.get("blurRadius") != null)
            {
                blurRadius = Float.parseFloat((String)	params.get("blurRadius"));
            }
        }
        catch (NumberFormatException e) {
            Logger2.error("Fail to parse float",	e); }
        ((com.google.android.gms.ads.internal.d_2) this.owner).g.K = transparency_background;
        com.google.android.gms.ads.internal.d_2 overlay = (com.google.android.gms.ads.internal.d_2) this.owner;
        overlay.s = blur;
        overlay.t = blurRadius;
    }
}
