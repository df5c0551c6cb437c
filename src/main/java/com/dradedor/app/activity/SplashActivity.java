/*
 * Splash screen that shows its layout and, after a 3000 ms delay posted on a Handler for the
 * current thread, opens SubTopicActivity unless the activity was destroyed in the meantime.
 */
package com.dradedor.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.dradedor.app.R;

import java.util.HashMap;

public final class SplashActivity extends BaseActivity {
  /**
   * Kept apart from BaseActivity's private cache, which this override never touches.
   */
  private HashMap viewCache;

  @Override
  public View getCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

      new Handler().postDelayed(() -> {
        if (!isDestroyed()) SubTopicActivity.Companion.start(SplashActivity.this);
      }, 3000);

  }
}
