/*
 * Ad session stub in which every callback ignores its arguments and createAdObject returns null
 * for any type, so callers must cope with a null ad object.
 */
package ads.config;

import wrapper.ObjectWrapperInterface;

public final class NullAdSession extends AdSessionStub {

	@Override
		public final void onAdLoaded(String type, ObjectWrapperInterface session) {
		}

	@Override
		public final ObjectWrapperInterface createAdObject(String type) {
			return null;
		}

	@Override
		public final void onAdError(ObjectWrapperInterface session, int index) {
		}

	@Override
		public final void destroy() {
		}

	@Override
		public final void onAdClicked(ObjectWrapperInterface session) {
		}

	@Override
		public final void onAdClosed(ObjectWrapperInterface session) {
		}
}
