/*
 * Carries the MvpView passed in at construction, for the view factory to provide.
 */
package com.dradedor.app.application;

import com.dradedor.app.view.MvpView;

public final class ViewModule {
  private final MvpView view;

  public final MvpView getView() {
    return this.view;
  }

  public ViewModule(MvpView view) {
    this.view = view;
  }
}
