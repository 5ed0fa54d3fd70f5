package app.di2;

import app.data.repository.AppRepository;
import com.sytanix.trickbdapp.data.database.database.AppDataBase;

public final class ProvideDaoFactory implements ea.a_2 {
  public final DataModule module;

  public final ea.a_2<AppDataBase> databaseProvider;

  public ProvideDaoFactory(DataModule module, ea.a_2<AppDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // Each call creates a new AppRepository over the database from databaseProvider.
    return new AppRepository(databaseProvider.get());
  }
}
