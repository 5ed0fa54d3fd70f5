package app.di2;

import app.config.RemoteConfigImpl;

public final class ProvideApiServiceWrapperFactory implements ea.a_2 {
  public final DataModule module;

  public final ea.a_2<p6.a_2> helperProvider;

  public ProvideApiServiceWrapperFactory(DataModule module,
      ea.a_2<p6.a_2> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public Object get() {
    // Each call wraps the current p6.a_2 in a new RemoteConfigImpl.
    return new RemoteConfigImpl(helperProvider.get());
  }
}
