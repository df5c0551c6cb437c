/*
 * Assigns a ready presenter to the activity's presenter field; the subcomponent's inject calls it.
 */
package com.dradedor.app.activity;

import com.dradedor.app.presenter.SubTopicPresenter;

public final class SubTopicInjector {
  public static void injectPresenter(SubTopicActivity instance, SubTopicPresenter presenter) {
    instance.presenter = presenter;
  }
}
