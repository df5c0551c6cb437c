package com.dradedor.app.application;

import android.content.Context;

public final class AppModuleProvideContextFactory implements a.a.b_2<Context> {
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

  @Override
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
    return a.a.d_2.a(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
