/*
 * Opens the private SharedPreferences file named "session" at construction and keeps the handle in
 * a field.
 */
package com.dradedor.app.repository;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's session store, over its SharedPreferences.
 */
public final class Repository {
  private final SharedPreferences preferences;

  public Repository(Context context) {
    this.preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
  }
}
