/*
 * Per-view graph that fills a SubTopicActivity's presenter when inject is called.
 */
package com.dradedor.app.application;

import com.dradedor.app.activity.SubTopicActivity;

public interface SubTopicSubcomponent {
  void inject(SubTopicActivity activity);
}
