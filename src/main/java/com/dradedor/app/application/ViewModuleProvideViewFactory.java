package com.dradedor.app.application;

import com.dradedor.app.view.MvpView;

public final class ViewModuleProvideViewFactory implements a.a.b_2<MvpView> {
  private final ViewModule module;

  public ViewModuleProvideViewFactory(ViewModule module) {
    this.module = module;
  }

  /**
   * Reads module.getView() on every call, so the result always follows the view the module holds.
   */
  public MvpView get() {
    return provideInstance(this.module);
  }

  @Override
  public MvpView b() {
    return get();
  }

  public static MvpView provideInstance(ViewModule module) {
    return provideViewChecked(module);
  }

  /**
   * One factory per module; the subcomponent wraps it once during initialize.
   */
  public static ViewModuleProvideViewFactory create(ViewModule module) {
    return new ViewModuleProvideViewFactory(module);
  }

  public static MvpView provideViewChecked(ViewModule module) {
    return a.a.d_2.a(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
