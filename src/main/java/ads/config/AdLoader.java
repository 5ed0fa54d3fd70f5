/*
 * Contract for loading one ad from a list of ad infos, listing the ads already loaded, and
 * cancelling.
 */
package ads.config;

import java.util.List;

public interface AdLoader {
	List<LoadedAd> getLoadedAds();

	LoadedAd loadAd(List<com.google.android.gms.internal.ads.j7_2> adInfos);

	void cancel();
}
