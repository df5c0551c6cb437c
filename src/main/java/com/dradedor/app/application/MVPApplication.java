/*
 * Application that builds the app component once in onCreate and keeps it in a static field for
 * app-wide lookup through getAppComponent or the Companion object.
 */
package com.dradedor.app.application;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public final class MVPApplication extends MultiDexApplication {
  private static AppComponent appComponent;
  public static final Companion Companion = new Companion();

  /**
   * Returns null until onCreate has run.
   */
  public static final AppComponent getAppComponent() {
    return appComponent;
  }

  private final void initAppComponent() {
    appComponent = DaggerAppComponent.builder().setAppModule(new AppModule(this)).build();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    MultiDex.install(this);
    this.initAppComponent();
  }

  public static final class Companion {
    public final AppComponent getAppComponent() {
      return MVPApplication.getAppComponent();
    }

    private Companion() {
    }
  }
}
