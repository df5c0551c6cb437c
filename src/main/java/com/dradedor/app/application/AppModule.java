/*
 * Holds the Context given at construction, which the context factory then hands to the graph.
 */
package com.dradedor.app.application;

import android.content.Context;

public final class AppModule {
  private final Context context;

  public final Context getContext() {
    return this.context;
  }

  public AppModule(Context context) {
    this.context = context;
  }
}
