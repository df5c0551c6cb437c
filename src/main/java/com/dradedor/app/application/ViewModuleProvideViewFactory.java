package com.dradedor.app.application;

import com.dradedor.app.view.MvpView;

public final class ViewModuleProvideViewFactory implements dagger.internal.Factory<MvpView> {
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
    return dagger.internal.Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
