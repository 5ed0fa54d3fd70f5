/*
 * Applies a measurement-enabled setting on the core and then chooses a follow-up step. After the
 * thread and state checks, it sets the flag on the transport. It then records the app launch only
 * when the app is enabled on the helper transport, the base client reports enabled and a launch
 * recording is pending. In every other case it asks the status reporter to build a request config
 * and execute a ServiceActionTask with it.
 */
package app.measurement;

import ads.overlay.ServiceActionTask;

public final class SetMeasurementEnabledTask implements Runnable {
    public final AppMeasurementCore service;
    public final boolean enabled;

    public SetMeasurementEnabledTask(AppMeasurementCore service, boolean enabled) {
        this.service = service;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        AppMeasurementCore service = this.service;
        boolean enabled = this.enabled;
        // These checks run before any setting changes, so their failure leaves the transport
        // untouched.
        service.verifyThread();
        service.verifyState();
        service.verifyInitialized();
        service.logger().info.log("Setting app measurement enabled (FE)", enabled);
        service.transport().setEnabled(enabled);
        TransportLayer transport = service.helper();
        AppMetadata metadata = service.appMetadata();
        metadata.verifyInitialized();
        // When measurement is off for this app, the pending launch is not recorded even if one is
        // waiting, and only the status request below is sent.
        if (!transport.isEnabledForApp(metadata.appId)) {
            StatusReporter stats = service.status();
            stats.verifyThread();
            stats.verifyInitialized();
            // The same StatusReporter both builds the config and executes the task that wraps it.
            RequestConfig otherConfig = stats.buildRequestConfig(true);
            stats.execute(new ServiceActionTask(stats, otherConfig));
            return;
        }
        // Both conditions must hold; for example, an enabled client with no pending launch takes
        // the else branch.
        if (((ClientImpl) service.base).isEnabled() && service.recordLaunchPending) {
            service.logger().info.log("Recording app launch after enabling measurement for the first time (FE)");
            service.recordAppLaunch();
        } else {
            // Repeats the disabled-app steps, so both non-recording cases end in the same status
            // request.
            StatusReporter stats = service.status();
            stats.verifyThread();
            stats.verifyInitialized();
            RequestConfig otherConfig = stats.buildRequestConfig(true);
            stats.execute(new ServiceActionTask(stats, otherConfig));
        }
    }
}
