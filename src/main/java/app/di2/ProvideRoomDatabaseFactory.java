package app.di2;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.sytanix.trickbdapp.data.database.database.AppDataBase;

import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.concurrent.Executor;
import java.util.TreeMap;
import java.util.Set;
import java.util.Map;
import java.util.List;
import java.util.Iterator;
import java.util.HashMap;
import java.util.Collections;
import java.util.BitSet;
import android.util.Log;
import android.os.Build;
import android.app.ActivityManager;

public final class ProvideRoomDatabaseFactory implements Factory {
  public final DataModule module;

  public final Provider<Application> applicationProvider;

  public ProvideRoomDatabaseFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Context context = applicationProvider.get();
    // build() instantiates the class that Room generated for AppDataBase, found by name.
    // For a top-level class the result is "AppDataBase_Impl". A nested Outer.Inner becomes
    // "Outer_Inner_Impl". The class is looked up in AppDataBase's own package.
    // The class is loaded through AppDataBase's class loader and needs an accessible no-argument
    // constructor. Each failure type is rethrown as a RuntimeException.
    // Each auto-migration spec the database requires is matched against the builder's instances.
    // The search runs from the end, so the last matching instance in the list wins.
    // Converters follow the same rule as migration specs: each required one must be present, the
    // last match wins, and unused ones are rejected.
    // This check runs only after every DAO entry has marked its converters.
    return Room.databaseBuilder(context, AppDataBase.class, "sytanix_db").build();
  }
}
