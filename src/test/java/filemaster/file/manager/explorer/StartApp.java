/*
 * Runs as a JUnit test only so that Robolectric builds the application. start() first installs the
 * manifest's providers and points the feed SDK's URLs at a local feed server. It then builds the
 * first intent and loops: set up the activity, advance the main looper one second at a time, dump
 * the screen, and take the next intent. show() prints the texts that collect() gathers, walking
 * the view tree depth first, and draws the decor view to a PNG file.
 */
package filemaster.file.manager.explorer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.util.ReflectionHelpers;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvetec.newsfeedsdk.utils.SpUtil;

import feedserver.FeedServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's start, not a test: runs the app under Robolectric from the manifest's launcher (or
 * -Dactivity=class with -Dextras=key=value,...), lets the main looper run, follows each activity
 * it starts, prints every screen's class and visible texts and saves it as target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  /**
   * Starts the manifest's content providers, as Android does before the app runs. As in a new
   * process, ProcessLifecycleOwner (a static that outlives a test's application) keeps no observer
   * of an earlier test's application.
   */
  public static void installProviders() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The cast assumes ProcessLifecycleOwner's lifecycle is a LifecycleRegistry.
    LifecycleRegistry registry =
        (androidx.lifecycle.LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    // Stale observers are collected first and removed afterwards, so the observer map is not
    // changed while it is being iterated.
    java.util.List<LifecycleObserver> stale = new java.util.ArrayList<>();
    for (Map.Entry<LifecycleObserver, ?> observer
        : ReflectionHelpers.<Iterable<Map.Entry<LifecycleObserver, ?>>>getField(registry, "mObserverMap")) {
      // Any observer other than the current application object counts as left over from an earlier
      // application.
      if (observer.getKey() != app) stale.add(observer.getKey());
    }
    stale.forEach(registry::removeObserver);
    for (ProviderInfo provider : app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      // Each provider class is loaded by the name given in the manifest and created with its
      // ProviderInfo, so it gets the manifest's authority.
      Robolectric.buildContentProvider(
          Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
    }
  }

  @Test
  public void start() throws Exception {
    installProviders();
    // The news feed server's stand-in (stubs/feedserver), with the feed SDK's base URL and the
    // trending searches' RSS URL set to it.
    String feedServer = FeedServer.start("stubs/feedserver/feed.json").getBaseUrl();
    // The base URL and the trending searches URL both point at the same local server.
    new SpUtil(RuntimeEnvironment.getApplication()).putString(SpUtil.BASE_URL, feedServer);
    new SpUtil(RuntimeEnvironment.getApplication()).putString(SpUtil.TRENDING_SEARCHES_URL, feedServer);
    String name = System.getProperty("activity", "");
    // With no -Dactivity, the launcher intent is used; getLaunchIntentForPackage can return null,
    // and then no screen is shown.
    Intent intent = name.isEmpty()
        ? RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
        : new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
    // Each extra is key=value; the split limit of 2 keeps any later '=' in the value, e.g.
    // "mode=a=b" gives "a=b".
    for (String pair : System.getProperty("extras", "").split(",")) {
      String[] kv = pair.split("=", 2);
      // Entries without '=' are skipped, including the single empty entry when -Dextras is not
      // set.
      if (kv.length < 2) continue;
      // Only the exact texts "true" and "false" become booleans; everything else is put as a
      // string.
      if (kv[1].equals("true") || kv[1].equals("false")) intent.putExtra(kv[0], Boolean.parseBoolean(kv[1]));
      else intent.putExtra(kv[0], kv[1]);
    }
    // Stops after 8 screens, or when no next intent is found.
    for (int screen = 1; intent != null && screen <= 8; screen++) {
      Activity activity = Robolectric.buildActivity(
          Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
      ShadowLooper looper = shadowOf(Looper.getMainLooper());
      Intent next = null;
      // Waits at most 10 simulated seconds, and stops earlier once the activity starts another one
      // or finishes.
      for (int second = 0; second < 10 && next == null && !activity.isFinishing(); second++) {
        looper.idleFor(Duration.ofSeconds(1));
        next = shadowOf(activity).getNextStartedActivity();
      }
      show(activity, screen);
      // Falls back to activities started through the application context.
      if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      // An intent without a component cannot be turned into a class, so it ends the loop.
      intent = next == null || next.getComponent() == null ? null : next;
    }
  }

  private static void show(Activity activity, int screen) throws Exception {
    View root = activity.getWindow().getDecorView();
    StringBuilder texts = new StringBuilder();
    collect(root, texts);
    System.out.println("screen " + screen + ": " + activity.getClass().getName() + texts);
    // A root that was never laid out has zero width, and Bitmap.createBitmap rejects a zero size,
    // so only the texts are printed.
    if (root.getWidth() == 0) return;
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The path is relative to the working directory, so a target folder must exist there.
    try (FileOutputStream out = new FileOutputStream("target/screen-" + screen + ".png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static void collect(View view, StringBuilder texts) {
    // isShown is false when the view or any of its ancestors is not visible, and the whole subtree
    // is skipped with it.
    if (!view.isShown()) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.append("\n  ").append(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
