/*
 * Holds either a Handler or a reflective Field in one untyped final value, which callers must cast
 * back according to the constructor they used.
 */
package ads.overlay;

import android.os.Handler;

import java.lang.reflect.Field;

public final class HandlerFieldHolder {
    public final Object value;

    public HandlerFieldHolder(Handler handler) {
        this.value = handler;
    }

    public HandlerFieldHolder(Field field) {
        this.value = field;
    }
}
