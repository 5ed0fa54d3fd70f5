/*
 * Creates a new VerificationHelper on every get() call, passing it the Application that
 * applicationProvider supplies, and caches nothing between calls.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import app.notify.VerificationHelper;

public final class ProvideAppHelperFactory implements Factory {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public ProvideAppHelperFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return new VerificationHelper(applicationProvider.get());
  }
}
