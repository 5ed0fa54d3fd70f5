package handlers;

import androidx.lifecycle.Observer;

/**
 * Holds no state, so a single shared instance is reused. The post screen shows nothing for this
 * value; its progress and errors come through their own observers.
 */
public final class LoadingObserver implements Observer<Boolean> {
    public static final LoadingObserver INSTANCE = new LoadingObserver();

    @Override
    public void onChanged(Boolean inProgress) {
    }
}
