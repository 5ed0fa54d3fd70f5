/*
 * Lets callers reach the OpenHelper that a wrapping helper delegates to.
 */
package app.callbacks;

import app.db.OpenHelper;

public interface DelegateHolder {
    OpenHelper getDelegate();
}
