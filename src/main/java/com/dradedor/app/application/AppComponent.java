/*
 * Root graph that exposes the shared Repository and builds per-view subcomponents from a
 * ViewModule.
 */
package com.dradedor.app.application;

import com.dradedor.app.repository.Repository;

public interface AppComponent {
  SubTopicSubcomponent createSubcomponent(ViewModule view);

  Repository getRepository();
}
