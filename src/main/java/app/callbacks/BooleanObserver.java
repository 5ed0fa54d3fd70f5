package app.callbacks;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    public static final BooleanObserver INSTANCE = new BooleanObserver(1);

    @Override
    public final void onChanged(Object obj) {
        // The value is unboxed and ignored, and a null value would throw.
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
    }

    // The variant is not stored; every instance behaves the same.
    public BooleanObserver(int variant) {}
}
