package app.di2;

import app.data.AppDataManager;

public final class NonNullRepositoryFactory implements ea.a_2 {
  public final AppModule module;

  public final ea.a_2<AppDataManager> repositoryProvider;

  public NonNullRepositoryFactory(AppModule module, ea.a_2<AppDataManager> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // The value is checked with the non-null message, then returned as is. Each call reads
    // repositoryProvider again.
    AppDataManager repository = repositoryProvider.get();
    m1.b_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
