package app.di2;

public final class ProvideRemoteConfigSettingsFactory implements ea.a_2 {
  public final AppModule module;

  public ProvideRemoteConfigSettingsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // With a false flag, RemoteConfigDefaultsFactory stores developer mode as off and leaves the
    // logging level unchanged.
    p6.e_2.a_2 builder = new p6.e_2.a_2();
    // Developer mode stays off.
    builder.a = false;
    return new p6.e_2(builder, null);
  }
}
