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
    return Room.databaseBuilder(context, AppDataBase.class, "sytanix_db").build();
  }
}
