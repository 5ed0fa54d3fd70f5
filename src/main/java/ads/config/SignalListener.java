/*
 * Event handler that calls onEvent on the event's AdController, or does nothing when that
 * controller is null.
 */
package ads.config;

public final class SignalListener implements AdEventHandler {
    @Override
    public final void handle(com.google.android.gms.internal.ads.w6_2 event) {
        AdController controller = event.a;
        if (controller != null) {
            controller.onEvent();
        }
    }
}
