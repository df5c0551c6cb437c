package com.dradedor.app.application;

import android.content.Context;

public final class AppModuleProvideContextFactory implements dagger.internal.Factory<Context> {
  private final AppModule module;

  public AppModuleProvideContextFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Reads module.getContext() on every call, so one module always yields the same context.
   */
  public Context get() {
    return provideInstance(this.module);
  }

  public Context b() {
    return get();
  }

  public static Context provideInstance(AppModule module) {
    return provideContextChecked(module);
  }

  /**
   * Created first in DaggerAppComponent.initialize, before every provider that takes a context.
   */
  public static AppModuleProvideContextFactory create(AppModule module) {
    return new AppModuleProvideContextFactory(module);
  }

  public static Context provideContextChecked(AppModule module) {
    return dagger.internal.Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
