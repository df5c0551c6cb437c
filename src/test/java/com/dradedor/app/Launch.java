/*
 * Manual runner that starts the launcher activity, follows every activity it starts, waits for
 * loading to finish, then prints the visible buttons and snackbar text. start builds each activity
 * from its intent's class name, and loading reports whether the latest dialog is still showing.
 * print walks the decor view tree depth-first.
 */
package com.dradedor.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in its host, Robolectric, and prints what the screen shows. Run only when named:
 * mvn -B test -Dtest=Launch (README).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity activity = start(intent);
    // Past the splash; each activity that the app asks for is started in turn.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    // A started activity may start another, so the loop drains the queue and keeps the last
    // activity as the screen to print.
    while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
      activity = start(intent);
    }
    // It polls up to 300 times at 100 ms, about 30 s, so the network thread can finish while
    // posted work is idled.
    for (int i = 0; i < 300 && loading(); i++) {
      Thread.sleep(100);
      shadowOf(getMainLooper()).idle();
    }
    // A final idle runs anything posted after the last loading check.
    shadowOf(getMainLooper()).idle();
    print(activity.getWindow().getDecorView());
  }

  private static Activity start(Intent intent) throws ClassNotFoundException {
    // asSubclass throws ClassCastException if the named class is not an Activity.
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static boolean loading() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing();
  }

  private static void print(View view) {
    // Only shown Buttons and the snackbar's text view are printed, while other views are only
    // descended into.
    if (view.isShown() && (view instanceof Button || view.getId() == android.support.design.R.id.snackbar_text)) {
      System.out.println((view instanceof Button ? "button: " : "snackbar: ") + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
