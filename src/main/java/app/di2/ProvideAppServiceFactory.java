/*
 * Creates a new IntentHelper on every get() call, passing it the Application that
 * applicationProvider supplies, and keeps no instance between calls.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import app.notify.IntentHelper;

public final class ProvideAppServiceFactory implements Factory {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public ProvideAppServiceFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return new IntentHelper(applicationProvider.get());
  }
}
