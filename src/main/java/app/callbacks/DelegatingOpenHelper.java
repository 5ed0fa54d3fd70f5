/*
 * Wraps another OpenHelper held in the public delegate field: getDatabaseName and
 * setWriteAheadLoggingEnabled forward to it, and getDelegate exposes it through DelegateHolder. No
 * constructor sets delegate or callback, so delegate must be assigned before the forwarding
 * methods run.
 */
package app.callbacks;

import app.db.Database;
import app.db.OpenHelper;
import app.db.Statement;

import java.util.ArrayList;

public final class DelegatingOpenHelper implements OpenHelper, DelegateHolder {
    public OpenHelper delegate;
    public EmptyDatabase callback;

    @Override
    public Database getWritableDatabase() {
        this.callback.getClass();
        throw null;
    }

    // Always fails with a NullPointerException.
    @Override
    public void close() {
        throw null;
    }

    @Override
    public OpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean z) {
        delegate.setWriteAheadLoggingEnabled(z);
    }

    /**
     * Holds a SQL string with its bind arguments; nothing here fills them.
     */
    public static class BindableStatement implements Statement {
        public String sql;
        public ArrayList<Object> bindArgs;
    }

    public static final class EmptyDatabase implements Database {
    }
}
