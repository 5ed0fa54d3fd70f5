/*
 * Binder interface that exposes a single long value through getValue.
 */
package ads.config;

import android.os.IInterface;

public interface LongValueInterface extends IInterface {
	long getValue();
}
