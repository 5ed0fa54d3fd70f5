package app.di2;

import app.config.RemoteConfigImpl;

public final class NonNullApiServiceWrapperFactory implements ea.a_2 {
  public final DataModule module;

  public final ea.a_2<RemoteConfigImpl> wrapperProvider;

  public NonNullApiServiceWrapperFactory(DataModule module,
      ea.a_2<RemoteConfigImpl> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public Object get() {
    RemoteConfigImpl wrapper = wrapperProvider.get();
    // The value is checked with the non-null message, then returned as is. Each call reads
    // wrapperProvider again.
    m1.b_2.a(wrapper, "Cannot return null from a non-@Nullable @Provides method");
    return wrapper;
  }
}
