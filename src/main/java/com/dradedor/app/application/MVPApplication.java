package com.dradedor.app.application;

import android.content.Context;

public final class MVPApplication extends android.support.multidex.MultiDexApplication {
  /**
   * Null until onCreate builds it, so any caller before that gets null.
   */
  private static AppComponent appComponent;
  public static final Companion Companion = new Companion();

  public static final AppComponent getAppComponent() {
    return appComponent;
  }

  private final void initAppComponent() {
    AppComponent component = DaggerAppComponent.builder().setAppModule(new AppModule((Context) this)).build();
    appComponent = component;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    android.support.multidex.MultiDex.install((Context) this);
    this.initAppComponent();
  }

  public static final class Companion {
    public final AppComponent getAppComponent() {
      AppComponent component = MVPApplication.getAppComponent();

      return component;
    }

    /**
     * Private, so the static Companion field above is the only instance.
     */
    private Companion() {
    }
  }
}
