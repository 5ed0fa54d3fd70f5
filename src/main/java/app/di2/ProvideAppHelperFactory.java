package app.di2;

import android.app.Application;

import app.notify.VerificationHelper;

public final class ProvideAppHelperFactory implements ea.a_2 {
  public final AppModule module;

  public final ea.a_2<Application> applicationProvider;

  public ProvideAppHelperFactory(AppModule module, ea.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call creates a separate VerificationHelper around the Application.
   */
  @Override
  public Object get() {
    return new VerificationHelper(applicationProvider.get());
  }
}
