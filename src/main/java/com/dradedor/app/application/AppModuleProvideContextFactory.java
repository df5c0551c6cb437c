/*
 * Supplies the AppModule's Context to the graph: get and provideInstance both end in
 * provideContextChecked, which returns the context or throws NullPointerException with the given
 * message if it is null.
 */
package com.dradedor.app.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModuleProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(this.module);
  }

  public static Context provideInstance(AppModule module) {
    return provideContextChecked(module);
  }

  /**
   * DaggerAppComponent wraps the instance made here in DoubleCheck.
   */
  public static AppModuleProvideContextFactory create(AppModule module) {
    return new AppModuleProvideContextFactory(module);
  }

  public static Context provideContextChecked(AppModule module) {
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
