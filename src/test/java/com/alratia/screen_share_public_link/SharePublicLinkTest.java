/*
 * Signs in, opens the share-public-link screen for flow "1" through its navigation route, turns
 * the public-link switch off and back on, then taps share. The @Before and @After pair gives each
 * test a fresh AppRun and stops it afterwards. run.settle() follows each click so its effects are
 * in place before they are asserted.
 */
package com.alratia.screen_share_public_link;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.account.NavRoute;
import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A flow's public link is switched off and on again, then copied. */
@RunWith(RobolectricTestRunner.class)
public class SharePublicLinkTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        run.signIn("anna@example.com", "Secret-pass1", "acme");
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void sharePublicLinkEnablesAndCopiesIt() {
        SharePublicLinkActivity screen = (SharePublicLinkActivity) run.open(new NavRoute.SharePublicLinkRoute("1"));
        SwitchCompat toggle = screen.findViewById(ViewIds.switchPublicLink);
        // The first click is expected to switch the link off: a PATCH must reach the flow's
        // public-links path, and the link text view must be disabled.
        toggle.performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("PATCH /api/v1/flows/1/public-links"));
        assertFalse(screen.findViewById(ViewIds.tvLink).isEnabled());
        toggle.performClick();
        run.settle();
        screen.findViewById(ViewIds.btnShare).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clip item 0 must hold the flow's link, and the link text view must show exactly the same
        // string.
        assertEquals("https://acme.example/public/1?role_order=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(clipboard.getPrimaryClip().getItemAt(0).getText().toString(), ((TextView) screen.findViewById(ViewIds.tvLink)).getText().toString());
    }
}
