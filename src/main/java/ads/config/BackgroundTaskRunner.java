/*
 * One Runnable that does one of three unrelated jobs, picked by the constructor used. Type 0
 * releases and clears the i resource of an l_2 target. Type 1 sends "pause" to an ad view and lays
 * an image view over its container. Type 2 fetches the install referrer from a bound service and
 * logs it once as a campaign event. The type and target are fixed at construction, and run() casts
 * the target according to the type.
 */
package ads.config;

import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.measurement.ReferrerServiceClient;
import app.measurement.ReferrerServiceTask;
import binding.BindingTracker;

public final class BackgroundTaskRunner implements Runnable {

	/**
	 * Selects the branch in run(): 0, 1, or any other value, which the third constructor sets to
	 * 2.
	 */
	public final int taskType;
	/**
	 * The object the chosen branch works on; its runtime class must match taskType, or run()
	 * throws ClassCastException.
	 */
	public final Object taskTarget;

	public BackgroundTaskRunner(com.google.android.gms.internal.ads.l_2 l) {
		this.taskType = 0;
		taskTarget = l;
	}

	@Override
		public final void run() {
			int type = this.taskType;
			if (type == 0) {
				// The null check makes a repeat run harmless, because the field is set to null
				// right after release.
				if (((com.google.android.gms.internal.ads.l_2) taskTarget).i != null) {
					((com.google.android.gms.internal.ads.l_2) taskTarget).i.release();
					((com.google.android.gms.internal.ads.l_2) taskTarget).i = null;
				}
			} else if (type == 1) {
				// Skips all pause work while the holder has no view.
				if (((AdViewHolder) taskTarget).view != null) {
					com.google.android.gms.internal.ads.m0_2 view = (com.google.android.gms.internal.ads.m0_2) ((AdViewHolder) taskTarget).view;
					view.a("pause");
					view.e();
					view.h = false;
					com.google.android.gms.internal.ads.m0_2 view2 = (com.google.android.gms.internal.ads.m0_2) ((AdViewHolder) taskTarget).view;
					// Adds the image view only when q is set, o is non-null and p has no parent,
					// since adding a child that already has a parent throws.
					if (view2.q && view2.o != null && view2.p.getParent() == null) {
						view2.p.setImageBitmap(view2.o);
						view2.p.invalidate();
						// The -1, -1 layout params are MATCH_PARENT for both sides, so the image
						// fills the container; bringChildToFront then draws it above the other
						// children.
						view2.c.addView(view2.p, new FrameLayout.LayoutParams(-1, -1));
						view2.c.bringChildToFront(view2.p);
					}
					view2.e.d = true;
					view2.m = view2.l;
					com.google.android.gms.internal.ads.a0_2.h.post(new PausedViewRunnable(view2));
				}
			} else {
				// Referrer branch: checkOnWorkerThread asserts that this runs on the measurement
				// worker thread, both before the fetch and before the processing half.
				ReferrerServiceClient client = ((ReferrerServiceTask) taskTarget).client;
				client.measurement.scheduler().checkOnWorkerThread();
				// bundle stays null on every failure path (no service, null response, exception),
				// and a null bundle makes the processing half below do nothing.
				Bundle bundle = null;
				if (client.service == null) {
					client.measurement.logger().warning.log("Attempting to use Install Referrer Service while it is not initialized");
				} else {
					Bundle request = new Bundle();
					request.putString("package_name", client.measurement.context.getPackageName());
					try {
						// A failing remote call is caught as Exception and logged with its
						// message, so it never escapes run().
						Bundle response = client.service.fetchReferrer(request);
						if (response == null) {
							client.measurement.logger().error.log("Install Referrer Service returned a null response");
						} else {
							bundle = response;
						}
					} catch (Exception e) {
						client.measurement.logger().error.logValue("Exception occurred while retrieving the Install Referrer", e.getMessage());
					}
				}
				ReferrerServiceClient client2 = ((ReferrerServiceTask) taskTarget).client;
				client2.measurement.scheduler().checkOnWorkerThread();
				if (bundle != null) {
					// The service gives seconds, and multiplying by 1000 gives milliseconds, e.g.
					// 1500 becomes 1500000; a missing key yields 0, which is logged as an error.
					long installBeginMillis = bundle.getLong("install_begin_timestamp_seconds", 0L) * 1000L;
					if (installBeginMillis == 0L) {
						client2.measurement.logger().error.log("Service response is missing Install Referrer install timestamp");
					} else {
						String string = bundle.getString("install_referrer");
						if (string == null || string.isEmpty()) {
							client2.measurement.logger().error.log("No referrer defined in install referrer response");
						} else {
							client2.measurement.logger().debug.logValue("InstallReferrer API result", string);
							// Prefixing "?" turns the raw referrer into a query string that Uri
							// can parse as parameters, e.g. a=b becomes ?a=b.
							Uri parse = Uri.parse(string.length() != 0 ? "?".concat(string) : new String("?"));
							Bundle campaign = client2.measurement.utils().parseCampaignParams(parse);
							if (campaign == null) {
								client2.measurement.logger().error.log("No campaign params defined in install referrer result");
							} else {
								String medium = campaign.getString("medium");
								// paid campaigns must carry a click timestamp
								if (medium != null && !"(not set)".equalsIgnoreCase(medium) && !"organic".equalsIgnoreCase(medium)) {
									// For a paid medium the click time is also converted to
									// milliseconds; a zero ends the run without logging the
									// campaign.
									long clickMillis = bundle.getLong("referrer_click_timestamp_seconds", 0L) * 1000L;
									if (clickMillis == 0L) {
										client2.measurement.logger().error.log("Install Referrer is missing click timestamp for ad campaign");
										return;
									}
									campaign.putLong("click_timestamp", clickMillis);
								}
								// The install timestamp is the duplicate key: when it equals the
								// stored last value, the campaign is not logged again.
								if (installBeginMillis == client2.measurement.preferences().lastReferrerTimestamp.get()) {
									client2.measurement.logger().debug.log("Campaign has already been logged");
								} else {
									campaign.putString("_cis", "referrer API");
									// Stores the timestamp before logging the _cmp event, so a
									// later run with the same response takes the already-logged
									// path.
									client2.measurement.preferences().lastReferrerTimestamp.set(installBeginMillis);
									client2.measurement.events().logEvent("auto", "_cmp", campaign);
									// This code unbinds the service connection only on this path,
									// after a successful log; the error paths leave it bound.
									if (client2.connection != null) {
										BindingTracker.getInstance();
										Context context = client2.measurement.context;
										ServiceConnection connection = client2.connection;
										context.unbindService(connection);
									}
								}
							}
						}
					}
				}
			}
		}

	/**
	 * Builds a runner for the pause branch (type 1).
	 */
	public BackgroundTaskRunner(AdViewHolder adviewholder) {
		this.taskType = 1;
		taskTarget = adviewholder;
	}

	/**
	 * Builds a runner for the referrer branch (type 2).
	 */
	public BackgroundTaskRunner(ReferrerServiceTask task) {
		this.taskType = 2;
		taskTarget = task;
	}
}
