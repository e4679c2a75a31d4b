/*
 * Builds SignatureDrawerActivity directly with Robolectric after sign-in, draws one stroke by
 * sending raw touch events to the pen view, then saves. The first test expects an upload request
 * and an OK result that carries the new signature's id. The second test taps redo before saving
 * and still expects the upload.
 */
package com.alratia.screen_wizard.drawing;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.modules.wizard.R;
import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A signature drawn with the pen is saved to the gallery and handed back. */
@RunWith(RobolectricTestRunner.class)
public class DrawSignatureTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void drawSignature() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so the touches and clicks reach its views.
        Activity screen = Robolectric.buildActivity(SignatureDrawerActivity.class, new Intent(run.app, SignatureDrawerActivity.class).putExtra("h9efhf973ufekj213_", "1")).setup().visible().get();
        View pen = screen.findViewById(R.id.pen_drawer);
        // Every event shares one downTime, now, while eventTime steps forward by 20 ms. DOWN, then
        // MOVEs, then UP make one complete stroke from (10,10) to (120,40).
        long now = SystemClock.uptimeMillis();
        pen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pen.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pen.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 80, 20, 0));
        pen.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 120, 40, 0));
        run.settle();
        screen.findViewById(R.id.btn_save).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("POST /image-signatures/add"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result must carry the saved signature's id under SIGNATURE_ID_KEY; "2" is the id
        // this upload is expected to receive.
        assertEquals("2", shadowOf(screen).getResultIntent().getStringExtra("SIGNATURE_ID_KEY"));
    }

    @Test
    public void redoAfterDrawingKeepsTheDrawing() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity screen = Robolectric.buildActivity(SignatureDrawerActivity.class, new Intent(run.app, SignatureDrawerActivity.class).putExtra("h9efhf973ufekj213_", "1")).setup().visible().get();
        View pen = screen.findViewById(R.id.pen_drawer);
        long now = SystemClock.uptimeMillis();
        pen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pen.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 80, 20, 0));
        pen.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 120, 40, 0));
        run.settle();
        // Redo is tapped with no settle() before save, and the drawing must survive it for the
        // save to upload anything.
        screen.findViewById(R.id.btn_redo).performClick();
        screen.findViewById(R.id.btn_save).performClick();
        assertTrue(run.received("POST /image-signatures/add"));
    }
}
