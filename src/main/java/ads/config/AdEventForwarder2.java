/*
 * Forwards an ad event to the target it carries, and does nothing when the event has no target.
 */
package ads.config;

public final class AdEventForwarder2 implements AdEventListener {

	@Override
		public final void onAdEvent(com.google.android.gms.internal.ads.w6_2 event) {
			AdEventTarget target = event.a;
			if (target != null) {
				target.dispatchEvent();
			}
		}
}
