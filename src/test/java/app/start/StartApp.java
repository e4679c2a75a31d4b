/*
 * Runs one Robolectric test through JUnitCore from a plain main method, so the runner sets up the
 * Android environment before the launch walk begins. The test follows the app's explicit activity
 * starts hop by hop and advances the main looper after each. main then turns the result into
 * console lines and the process exit code.
 */
package app.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher does: the manifest's Application, then the activity of the package
 * manager's launch intent, then each activity the app starts on its own. Prints the screen it reaches:
 * the activity's class and the texts of its visible views. Exit code 0 when a screen was reached.
 */
public final class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("start: FAILED: " + failure.getException());
            // Walks the whole cause chain, because the first exception's message may not show what
            // started the failure.
            for (Throwable t = failure.getException().getCause(); t != null; t = t.getCause()) {
                System.out.println("start: caused by: " + t);
            }
            // The full stack trace is printed only when the JVM runs with -Dstart.trace=true.
            if (Boolean.getBoolean("start.trace")) {
                System.out.println(failure.getTrace());
            }
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {

        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("start: application " + app.getClass().getName());
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
            }
            Activity activity = null;
            // At most ten hops, so activities that keep starting one another still end; the walk
            // stops early once no new activity was started.
            for (int hop = 0; intent != null && hop < 10; hop++) {
                String name = intent.getComponent().getClassName();
                System.out.println("start: activity " + name);
                Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
                // setup runs the launch lifecycle, and visible makes the window visible, which
                // print relies on because it skips views that are not shown.
                activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
                // Waits for start.wait milliseconds, or 3000 when that property is unset.
                settle(Long.getLong("start.wait", 3000L));
                intent = shadowOf(activity).getNextStartedActivity();
                // An implicit intent names no component, so there is no class to build and the
                // walk ends at the current activity.
                if (intent != null && intent.getComponent() == null) {
                    System.out.println("start: the app sent an implicit intent: " + intent);
                    intent = null;
                }
            }
            // activity is never null here: the launch intent was checked above, so the first hop
            // always runs.
            System.out.println("screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
            print(activity.getWindow().getDecorView(), 1);
        }

        private static void settle(long millis) throws InterruptedException {
            // Each round sleeps 20 ms of real time for background threads and advances the main
            // looper 100 ms of clock time. With the default 3000, that is 30 rounds: about 600 ms
            // real and 3 s on the looper.
            for (long waited = 0; waited < millis; waited += 100) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
        }

        private static void print(View view, int depth) {
            // isShown is false for a hidden view or any view under a hidden parent, so whole
            // hidden subtrees are skipped.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    // Indents two spaces per level; the decor view starts at depth 1.
                    System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + idName(view) + ": " + text);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), depth + 1);
                }
            }
        }

        private static String idName(View view) {
            if (view.getId() == View.NO_ID) {
                return "";
            }
            try {
                // An id with no resource entry throws here and is printed without a name.
                return " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                return "";
            }
        }
    }
}
