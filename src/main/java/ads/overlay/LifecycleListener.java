/*
 * Declares two callbacks, onPrimary and onSecondary, that take no arguments and return nothing.
 */
package ads.overlay;

public interface LifecycleListener {
    void onPrimary();
    void onSecondary();
}
