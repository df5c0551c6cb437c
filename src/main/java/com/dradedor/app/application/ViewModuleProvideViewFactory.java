/*
 * Supplies the ViewModule's MvpView to a subcomponent: get and provideInstance both end in
 * provideViewChecked, which returns the view or throws NullPointerException with the given message
 * if it is null.
 */
package com.dradedor.app.application;

import com.dradedor.app.view.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModuleProvideViewFactory implements Factory<MvpView> {
  private final ViewModule module;

  public ViewModuleProvideViewFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public MvpView get() {
    return provideInstance(this.module);
  }

  public static MvpView provideInstance(ViewModule module) {
    return provideViewChecked(module);
  }

  /**
   * The subcomponent wraps this in DoubleCheck, so the view is fetched only once.
   */
  public static ViewModuleProvideViewFactory create(ViewModule module) {
    return new ViewModuleProvideViewFactory(module);
  }

  public static MvpView provideViewChecked(ViewModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
