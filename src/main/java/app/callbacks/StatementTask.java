/*
 * Runs one update with a statement borrowed through acquire: subclasses bind a T value in
 * bindAndExecute, then execute runs executeUpdateDelete. On failure the statement is released and
 * the error rethrown.
 */
package app.callbacks;

import app.db.Statement;

public abstract class StatementTask<T> extends SharedStatement {
    public StatementTask(BaseDatabase onBoot) {
        super(onBoot);
    }

    public abstract void bindAndExecute(Statement executeBefore, T predecessor);

    public final void execute(T t) {
        Statement statement = acquire();
        try {
            bindAndExecute(statement, t);
            statement.executeUpdateDelete();
        } catch (Throwable e) {
            release(statement);
            throw e;
        }
        // Hand the cached statement back after a successful run.
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }
}
