/*
 * Runnable that, while holding the task's g lock, calls d() and then reports code 2 with a timeout
 * message. It does this only when the task's l field is non-null, so the check and the failure
 * cannot interleave with other holders of that lock.
 */
package ads.config;

public final class AdResponseTimeout implements Runnable {

	public final com.google.android.gms.internal.ads.g_2 adRequestTask;

	public AdResponseTimeout(com.google.android.gms.internal.ads.g_2 task) {
		adRequestTask = task;
	}

	@Override
		public final void run() {
			synchronized (adRequestTask.g) {
				if (adRequestTask.l != null) {
					adRequestTask.d();
					adRequestTask.i(2, "Timed out waiting for ad response.");
				}
			}
		}
}
