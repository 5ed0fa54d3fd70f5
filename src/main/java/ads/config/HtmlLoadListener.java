/*
 * Event handler with two modes chosen by constructor. Type 0 forwards a custom click on an asset
 * to that asset's listener. Type 1 handles a load-HTML event against an ad view held by a weak
 * reference. owner and target are untyped and cast per mode, so each pair must come from the
 * matching constructor.
 */
package ads.config;

import android.os.RemoteException;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

import ads.overlay.MultiTask;
import ads.runnables.EventHandler;
import app.callbacks.AdViewAdapter;
import hooks.LoadHook;

public final class HtmlLoadListener implements EventHandler<Object> {
	public final int type;
	public final Object owner;
	public final Object target;

	public HtmlLoadListener(AssetClickHelper assethandler, CustomClickTarget target) {
		this.type = 0;
		owner = assethandler;
		this.target = target;
	}

	@Override
		public final void handleEvent(Object obj, Map map) {
			switch (type) {
				case 0:
					String asset = (String) map.get("asset");
					AssetClickHelper assethandler = (AssetClickHelper) owner;
					CustomClickTarget assetclicktarget = (CustomClickTarget) target;
					try {
						// A missing listener is ignored; a RemoteException from the lookup or from
						// the listener call is logged and not rethrown.
						AssetListener assetlistener = assethandler.assetHandler.findAsset(assetclicktarget.assetId);
						if (assetlistener != null) {
							assetlistener.onCustomClick(assetclicktarget, asset);
						}
					} catch (RemoteException e) {
						// Capacity is the asset length plus 40 for the fixed text, and
						// String.valueOf makes a null asset count as the four characters of
						// "null".
						int length = String.valueOf(asset).length() + 40;
						AdLog.logFailure(new StringBuilder(length).append("Failed to call onCustomClick for asset ").append(asset).append(".").toString(), e);
					}
					return;
				default:
					MultiTask multi = (MultiTask) owner;
					WebViewHolder holder = (WebViewHolder) target;
					com.google.android.gms.internal.ads.p0_2 adView = (com.google.android.gms.internal.ads.p0_2) ((WeakReference) multi.first).get();
					// When the weakly held view has been collected, the handler registers itself
					// again under "/loadHtml" on the holder's config and returns without further
					// work.
					if (adView == null) {
						AdLoadHelper.registerListener(((WebViewConfig) holder).config, new AdViewAdapter("/loadHtml", this), AdExecutor.instance);
						return;
					}
					// Queues a k0_2 that captures this handler, the event map and the holder on
					// the view's v0() before the map entries are read.
					adView.v0().H(new androidx.fragment.app.k0_2(this, map, holder));
					String overlayhtml = (String) map.get("overlayHtml");
					String baseUrl = (String) map.get("baseUrl");
					if (TextUtils.isEmpty(baseUrl)) {
						LoadHook.trigger();
						return;
					} else {
						LoadHook.trigger();
						return;
					}
			}
		}

	public HtmlLoadListener(MultiTask multi, WebViewHolder webholder) {
		this.type = 1;
		owner = multi;
		target = webholder;
	}
}
