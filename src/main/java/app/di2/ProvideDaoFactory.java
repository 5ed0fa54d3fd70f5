/*
 * Creates a new AppRepository on every get() call around the AppDataBase from databaseProvider, so
 * how long the database lives is set by that provider and not by this factory.
 */
package app.di2;

import app.data.repository.AppRepository;
import com.sytanix.trickbdapp.data.database.database.AppDataBase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideDaoFactory implements Factory {
  public final DataModule module;

  public final Provider<AppDataBase> databaseProvider;

  public ProvideDaoFactory(DataModule module, Provider<AppDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    return new AppRepository(databaseProvider.get());
  }
}
