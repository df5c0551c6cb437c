/*
 * Robolectric end-to-end tests that launch the real activities and point the app's HTTP client at
 * a MockWebServer by setting JVM proxy system properties. setUp starts the server and sets the
 * proxy, and tearDown clears both properties so that later tests start without a proxy. Each test
 * enqueues a response and starts SubTopicActivity. It then uses waitFor to run the main looper
 * until the result posted from the network thread appears, and checks the buttons, the snackbar or
 * the recorded request.
 */
package com.dradedor.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dradedor.app.activity.SplashActivity;
import com.dradedor.app.activity.SubTopicActivity;

import java.io.File;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app as MVPApplication joins it; the server is reached through the JVM's HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * The JSON holds two items, so a successful load yields exactly two list children, which is the
   * count showTopics waits for.
   */
  private static final String TOPICS =
      "[{\"name\":\"Greetings\",\"description\":\"Saying hello\"},{\"name\":\"Numbers\",\"description\":\"One to ten\"}]";
  private final MockWebServer server = new MockWebServer();

  @Before
  public void setUp() throws Exception {
    server.start();
    // Through the proxy, every request lands on this server whatever host the app names.
    useProxy(server.getPort());
  }

  @After
  public void tearDown() throws Exception {
    System.clearProperty("http.proxyHost");
    System.clearProperty("http.proxyPort");
    server.shutdown();
  }

  @Test
  public void splashOpensTopicScreenAfterThreeSeconds() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    // The clock is idled just short of three seconds with no start expected, then past three
    // seconds. This pins the splash delay between 2900 and 3000 ms.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
    assertNull(shadowOf(splash).getNextStartedActivity());
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    assertEquals(SubTopicActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void topicScreenShowsOneButtonPerSubTopic() throws Exception {
    server.enqueue(new MockResponse().setBody(TOPICS));
    RecyclerView list = showTopics();
    assertEquals("Greetings", ((TextView) list.getChildAt(0)).getText().toString());
    assertEquals("Numbers", ((TextView) list.getChildAt(1)).getText().toString());
    // The loading dialog must be dismissed once the result has been posted.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    RecordedRequest request = server.takeRequest();
    // The absolute URL in the request line shows the request arrived as a proxy request.
    assertEquals("GET http://api.example/spokenten/subtopics.json HTTP/1.1", request.getRequestLine());
    // These checks cover the headers the client sends and whether its response cache journal
    // exists under the app's cache directory.
    assertEquals("application/json", request.getHeader("Content-Type"));
    assertEquals("max-age=432000", request.getHeader("Cache-Control"));
    assertNull(request.getHeader("Pragma"));
    assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "responses/journal").exists());
  }

  @Test
  public void tapShowsThatSubTopicsDescription() throws Exception {
    server.enqueue(new MockResponse().setBody(TOPICS));
    RecyclerView list = showTopics();
    // Tapping the second item must show the second description, which checks the position passed
    // to the click listener.
    list.getChildAt(1).findViewById(AppResources.Ids.btnSubTopicName).performClick();
    assertEquals("One to ten", snackbarText((Activity) list.getContext()));
  }

  @Test
  public void serverErrorLeavesTheTextEmpty() throws Exception {
    // A 500 status takes the error path, and the assertion expects an empty snackbar text for it.
    server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":\"down\"}"));
    assertEquals("", snackbarText(start()));
  }

  @Test
  public void unknownHostShowsNoInternet() throws Exception {
    // With no proxy host set, the client resolves api.example directly, and that name lookup
    // fails.
    System.clearProperty("http.proxyHost");
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet), snackbarText(start()));
  }

  @Test
  public void refusedConnectionShowsSlowInternet() throws Exception {
    // Binding port 0 takes a free port, and closing it at once leaves a port where connections are
    // refused.
    try (ServerSocket socket = new ServerSocket(0)) {
      useProxy(socket.getLocalPort());
    }
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.slow_internet), snackbarText(start()));
  }

  private static void useProxy(int port) {
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(port));
  }

  private static SubTopicActivity start() {
    return Robolectric.buildActivity(SubTopicActivity.class).setup().get();
  }

  private static RecyclerView showTopics() throws InterruptedException {
    RecyclerView list = start().findViewById(R.id.rvSubTopics);
    waitFor(() -> list.getChildCount() == 2);
    return list;
  }

  private static String snackbarText(Activity activity) throws InterruptedException {
    // The snackbar text view only exists once the posted result has run, so its presence marks
    // completion.
    waitFor(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
    return ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
  }

  /** Runs the main looper until the condition holds; the network answers on other threads. */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // There are at most 500 rounds of a 10 ms real sleep plus 20 ms of looper time, about 5 s of
    // wall time, before the final assert fails.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }
    assertTrue(condition.getAsBoolean());
  }
}
