/*
 * Robolectric tests of the connectivity toasts, driven through AppRun. Each test launches the app
 * and then calls the network callbacks registered with the shadow ConnectivityManager by hand. It
 * settles the main thread and reads the text of the latest toast. The second test begins from the
 * first test's offline state and checks what is shown after two networks return at once.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import app.start.AppRun;

import com.alratia.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** When the device loses its network, the app warns with a toast. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        // Each test gets a fresh AppRun, which stop() shuts down afterwards.
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void warnWhenOffline() {
        run.launch();
        ConnectivityManager manager = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every registered callback is notified, since the shadow keeps all of them and the test
        // does not pick one.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        // Settling lets the queued main-thread work post its toast before the toast is read.
        run.settle();
        TextView warning = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(run.app.getString(R.string.disconnected_message), warning.getText().toString());
    }

    @Test
    public void tellWhenTwoNetworksComeBackAtOnce() {
        // The first test's steps and assertion serve as setup, so this test also fails if the
        // offline warning fails.
        warnWhenOffline();
        ConnectivityManager manager = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            // Both networks are reported to each callback before any settling, so the app sees
            // them back to back.
            callback.onAvailable(ShadowNetwork.newInstance(2));
            callback.onAvailable(ShadowNetwork.newInstance(3));
        }
        run.settle();
        TextView message = (TextView) ShadowToast.getLatestToast().getView();
        // Only the latest toast is checked: after both networks return it must carry the connected
        // message.
        assertEquals(run.app.getString(R.string.connected_message), message.getText().toString());
    }
}
