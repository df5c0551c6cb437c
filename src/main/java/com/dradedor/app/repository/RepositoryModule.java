/*
 * Dagger module method that constructs a new Repository from the given Context on every call.
 */
package com.dradedor.app.repository;

import android.content.Context;

/**
 * Dagger module which provides the session Repository.
 */
public final class RepositoryModule {
  public final Repository provideRepository(Context context) {
    return new Repository(context);
  }
}
