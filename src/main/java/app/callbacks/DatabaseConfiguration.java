/*
 * Collects the fixed settings a database is opened with: the open-helper factory, migrations,
 * name, version, executors, and the converter and auto-migration lists. Every field is final and
 * set once in the constructor.
 */
package app.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.db.OpenHelper;
import app.migrations.MigrationSpec;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfiguration {
    @SuppressLint({"LambdaLast"})
    public DatabaseConfiguration(Context context, String str, OpenHelper.Factory shouldTruncate, BaseDatabase.Migrations force, List list, boolean closeConnection, int i, Executor factory, Executor queryExecutor, Intent intent, boolean assetsName, boolean createFile, Set action, String file, File excluded, Callable isClear, List clearFields, List depth) {
        List<MigrationSpec> emptyList;
        this.openHelperFactory = shouldTruncate;
        this.context = context;
        this.name = str;
        this.migrationContainer = force;
        this.version = i;
        // The parameter named factory becomes queryExecutor, and the one named queryExecutor
        // becomes transactionExecutor.
        this.queryExecutor = factory;
        this.transactionExecutor = queryExecutor;
        // Multi-instance invalidation is enabled exactly when an Intent is supplied; the Intent
        // itself is not kept.
        this.multiInstanceInvalidationEnabled = intent != null;
        // A null list is replaced by an immutable empty list, so typeConverters is never null.
        if (clearFields == null) {
            this.typeConverters = Collections.emptyList();
        } else {
            this.typeConverters = clearFields;
        }
        // autoMigrations gets the same null-to-empty treatment.
        if (depth == null) {
            emptyList = Collections.emptyList();
        } else {
            emptyList = depth;
        }
        this.autoMigrations = emptyList;
    }

    /**
     * Returns true for every pair of versions; neither argument is read.
     */
    public boolean isMigrationRequired(int i, int i2) {
        return true;
    }

    public final OpenHelper.Factory openHelperFactory;
    public final BaseDatabase.Migrations migrationContainer;
    public final List<MigrationSpec> autoMigrations;
    public final List<Object> typeConverters;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final Context context;
    public final String name;
    public final int version;
    public final boolean multiInstanceInvalidationEnabled;
}
