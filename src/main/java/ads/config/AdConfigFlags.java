/*
 * Exposes four ad tuning values as static constants. Each is read once from the shared flag
 * manager when the class initializes, so these fields do not follow later flag changes.
 */
package ads.config;

@Keep
public final class AdConfigFlags {
  public static final float interstitialTimeoutSeconds = FlagManager.getInstance().get(FlagRegistry.interstitialTimeoutSecondsFlag).floatValue();
  public static final long refreshIntervalMillis = FlagManager.getInstance().get(FlagRegistry.refreshIntervalMillisFlag).longValue();

  public static final float bannerFillRatio = FlagManager.getInstance().get(FlagRegistry.bannerFillRatioFlag).floatValue();
  public static final long cacheTimeoutMillis = FlagManager.getInstance().get(FlagRegistry.cacheTimeoutMillisFlag).longValue();
}
