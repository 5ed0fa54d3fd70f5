package app.di2;

import app.prefs.SharedPrefStore;

public final class NonNullDataSourceFactory implements ea.a_2 {
  public final AppModule module;

  public final ea.a_2<SharedPrefStore> dataSourceProvider;

  public NonNullDataSourceFactory(AppModule module,
      ea.a_2<SharedPrefStore> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public Object get() {
    // The value is checked with the non-null message, then returned as is. Each call reads
    // dataSourceProvider again.
    SharedPrefStore dataSource = dataSourceProvider.get();
    m1.b_2.a(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }
}
