package app.di2;

import android.app.Application;

import app.notify.IntentHelper;

public final class ProvideAppServiceFactory implements ea.a_2 {
  public final AppModule module;

  public final ea.a_2<Application> applicationProvider;

  public ProvideAppServiceFactory(AppModule module, ea.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call creates a separate IntentHelper around the Application.
   */
  @Override
  public Object get() {
    return new IntentHelper(applicationProvider.get());
  }
}
