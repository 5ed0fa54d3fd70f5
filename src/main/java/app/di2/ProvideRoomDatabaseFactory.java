package app.di2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.sytanix.trickbdapp.data.database.database.AppDataBase;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class ProvideRoomDatabaseFactory implements ea.a_2 {
  public final DataModule module;

  public final ea.a_2<Application> applicationProvider;

  public ProvideRoomDatabaseFactory(DataModule module, ea.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Context context = applicationProvider.get();
    j1.t_2.b_2 migrationContainer = new j1.t_2.b_2();
    // The null check runs after the migration container is created but before anything reads
    // context.
    if (context == null) {
      throw new IllegalArgumentException("Cannot provide null context for the database.");
    }
    Executor ioExecutor = n.a_2.c;
    n1.c_2 openHelperFactory = new n1.c_2();
    int sdkInt = Build.VERSION.SDK_INT;
    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
    // Journal mode 3 (write-ahead logging) unless the device is low on RAM, else 2.
    int journalMode = activityManager != null && (sdkInt >= 19 ? !activityManager.isLowRamDevice() : true) ? 3 : 2;
    j1.h_2 configuration = new j1.h_2(context, "sytanix_db", openHelperFactory, migrationContainer, null, false,
        journalMode, ioExecutor, ioExecutor, null, true, false, null, null, null, null, null, null);
    // For a top-level class the result is "AppDataBase_Impl". A nested Outer.Inner becomes
    // "Outer_Inner_Impl". The class is looked up in AppDataBase's own package.
    String packageName = AppDataBase.class.getPackage().getName();
    String canonicalName = AppDataBase.class.getCanonicalName();
    String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
        .replace('.', '_') + "_Impl";
    Object implInstance;
    try {
      // The class is loaded through AppDataBase's class loader and needs an accessible no-argument
      // constructor. Each failure type is rethrown as a RuntimeException.
      implInstance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
          AppDataBase.class.getClassLoader()).newInstance();
    } catch (ClassNotFoundException e) {
      String message = android.support.v4.media.a_2.a("cannot find implementation for ")
          .append(AppDataBase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
          .toString();
      throw new RuntimeException(message);
    } catch (IllegalAccessException e) {
      String message = android.support.v4.media.a_2.a("Cannot access the constructor")
          .append(AppDataBase.class.getCanonicalName()).toString();
      throw new RuntimeException(message);
    } catch (InstantiationException e) {
      String message = android.support.v4.media.a_2.a("Failed to create an instance of ")
          .append(AppDataBase.class.getCanonicalName()).toString();
      throw new RuntimeException(message);
    }
    j1.t_2 database = (j1.t_2) implInstance;
    database.d = database.d(configuration);
    // Every spec class the database requires must match an instance in configuration.f. A missing
    // one throws.
    Set specClasses = database.f();
    BitSet usedSpecs = new BitSet();
    Iterator iterator = specClasses.iterator();
    while (true) {
      boolean hasNext = iterator.hasNext();
      int foundIndex = -1;
      if (!hasNext) {
        break;
      }
      Class specClass = (Class) iterator.next();
      // The search runs from the end, so the last matching instance in the list wins.
      for (int i = configuration.f.size() - 1; i >= 0; i--) {
        if (specClass.isAssignableFrom(configuration.f.get(i).getClass())) {
          usedSpecs.set(i);
          foundIndex = i;
          break;
        }
      }
      if (foundIndex < 0) {
        String message = android.support.v4.media.a_2.a("A required auto migration spec (")
            .append(specClass.getCanonicalName()).append(") is missing in the database configuration.").toString();
        throw new IllegalArgumentException(message);
      }
      database.h.put(specClass, configuration.f.get(foundIndex));
    }
    // Any instance in configuration.f that matched no required spec is rejected.
    for (int i = configuration.f.size() - 1; i >= 0; i--) {
      if (!usedSpecs.get(i)) {
        throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
      }
    }
    for (k1.b_2 migration : database.e(database.h)) {
      Map migrations = Collections.unmodifiableMap(configuration.d.a);
      if (!migrations.containsKey(0)) {
        j1.t_2.b_2 container = configuration.d;
        k1.b_2[] toAdd = {migration};
        for (int i = 0; i < 1; i++) {
          k1.b_2 added = toAdd[i];
          HashMap<Integer, TreeMap<Integer, k1.b_2>> byStartVersion = container.a;
          Integer version = 0;
          TreeMap<Integer, k1.b_2> targets = byStartVersion.get(version);
          if (targets == null) {
            targets = new TreeMap<>();
            container.a.put(version, targets);
          }
          k1.b_2 existing = targets.get(version);
          if (existing != null) {
            Log.w("ROOM", "Overriding migration " + existing + " with " + added);
          }
          targets.put(version, added);
        }
      }
    }
    j1.y_2 copyOpenHelper = database.n(j1.y_2.class, database.d);
    if (copyOpenHelper != null) {
      copyOpenHelper.h = configuration;
    }
    if (database.n(j1.f_2.class, database.d) != null) {
      // An open helper of this kind is not supported and fails with a NullPointerException.
      throw null;
    }
    // This follows journalMode above: only value 3 turns write-ahead logging on.
    boolean writeAheadLogging = configuration.g == 3;
    database.d.setWriteAheadLoggingEnabled(writeAheadLogging);
    database.g = null;
    database.b = configuration.h;
    Executor transactionExecutor = configuration.i;
    database.c = new j1.a0_2(transactionExecutor);
    database.f = false;
    Map converterMap = database.g();
    // Converters follow the same rule as migration specs: each required one must be present, the
    // last match wins, and unused ones are rejected.
    BitSet usedConverters = new BitSet();
    for (Map.Entry entry : (Set<Map.Entry>) converterMap.entrySet()) {
      Class daoClass = (Class) entry.getKey();
      for (Class converterClass : (List<Class>) entry.getValue()) {
        int i = configuration.e.size() - 1;
        while (true) {
          if (i < 0) {
            i = -1;
            break;
          }
          if (converterClass.isAssignableFrom(configuration.e.get(i).getClass())) {
            usedConverters.set(i);
            break;
          }
          i--;
        }
        if (i < 0) {
          String message = "A required type converter (" + converterClass + ") for " + daoClass.getCanonicalName()
              + " is missing in the database configuration.";
          throw new IllegalArgumentException(message);
        }
        database.l.put(converterClass, configuration.e.get(i));
      }
    }
    // This check runs only after every DAO entry has marked its converters.
    for (int i = configuration.e.size() - 1; i >= 0; i--) {
      if (!usedConverters.get(i)) {
        String message = "Unexpected type converter " + configuration.e.get(i)
            + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
        throw new IllegalArgumentException(message);
      }
    }
    return (AppDataBase) database;
  }
}
