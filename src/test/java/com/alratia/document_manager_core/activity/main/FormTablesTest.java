/*
 * Opens the Order form, the slate's second document, and fills it field by field. Typed quantity
 * and price feed a formula row. A table and a rating matrix are filled on their own screens, and
 * their results are passed back by hand. The video field is sent full screen. Saving a draft then
 * lets the test read the form's stored values from the backend as JSON. input scrolls a row into
 * view before reading it, and type commits text the way a keyboard does, so later rows see the
 * change.
 */
package com.alratia.document_manager_core.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import com.alratia.document_manager_html_forms.screen.player.youtube.YoutubeDataHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The native form's formula, table, matrix and video fields, on the slate's "Order" form. */
// A screen tall enough to show the total while its inputs are typed: a formula row off the
// screen at that time shows "No value" when scrolled to.
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h800dp")
public class FormTablesTest {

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
    public void fillTableMatrixAndFormula() {
        // Adds document 4, the Order form, after the Agreement.
        run.backend.addDocument("1", "4");
        Activity dm = run.fillIncomingSlate("Signer");
        // Signed, the Agreement hands on to the slate's next document, the Order form.
        run.signAgreement(dm);
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_next_document).performClick();
        // The document manager opens the next document after a second's pause.
        for (int i = 0; i < 10 && !AppRun.texts(dm).contains("Items, ratings and the total"); i++) {
            run.settle();
        }
        RecyclerView form = (RecyclerView) AppRun.findView(dm, com.alratia.document_manager_html_forms.R.id.rv_html_form);
        // Quantity and price, the form's first two fields; the total is their product. The bulk
        // order note, the fourth, takes input only once the quantity is over 10 (checked below,
        // back up the form).
        assertFalse(input(form, 3).isEnabled());
        type(input(form, 0), "12");
        type(input(form, 1), "2.5");
        // 12 × 2.5 gives 30, which must show in the Total row.
        assertTrue(AppRun.texts(run.row(form, "Total")).contains("30"));

        Activity table = open(dm, form, "Items");
        List<EditText> cells = AppRun.views(table.getWindow().getDecorView(), EditText.class);
        // The table screen's first two inputs are the first row's columns, and they come back
        // saved as col-1 and col-2.
        type(cells.get(0), "Pens");
        type(cells.get(1), "3");
        finish(dm, table);
        // Filled, the table's row offers to edit it instead of to fill it.
        assertEquals(dm.getString(app.shared.htmlfield.R.string.table_edit), ((android.widget.TextView) run.row(form, "Items").findViewById(app.shared.htmlfield.R.id.btn_open_table)).getText().toString());

        Activity matrix = open(dm, form, "Rating");
        ((View) AppRun.views(matrix.getWindow().getDecorView(), android.widget.RadioButton.class).get(0).getParent()).performClick();
        run.settle();
        finish(dm, matrix);

        // The player's own full-screen button hands the video to the full-screen player.
        AppRun.views(run.row(form, "How to order"), YouTubePlayerView.class).get(0).enterFullScreen();
        run.settle();
        assertEquals(com.alratia.document_manager_html_forms.screen.player.youtube.YoutubeFullscreenActivity.class.getName(),
                shadowOf(dm).getNextStartedActivity().getComponent().getClassName());
        // The video handed to the full-screen player is checked through YoutubeDataHolder, where
        // its id must be aqz-KE-bpKQ.
        assertEquals("aqz-KE-bpKQ", AppRun.get(YoutubeDataHolder.class).getMedia().getVideoId());
        // Back up the form, the bulk note now takes input, since the quantity 12 is over 10.
        assertTrue(input(form, 3).isEnabled());

        dm.findViewById(com.alratia.document_manager_core.R.id.btn_menu).performClick();
        run.settle();
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Save draft");
        // Save draft sends the filled form, and filledForm gives what the backend stored for
        // document 4 as a JSON string.
        JsonObject saved = JsonParser.parseString(run.backend.filledForm("4")).getAsJsonObject();
        assertEquals("12", saved.get("Quantity").getAsString());
        // A table is saved as an array of rows, each with a columns object keyed col-1 and col-2.
        assertEquals("{\"col-1\":\"Pens\",\"col-2\":\"3\"}", saved.getAsJsonArray("Items").get(0).getAsJsonObject().get("columns").toString());
        assertEquals("{\"delivery\":\"good\"}", saved.get("Rating").toString());
    }

    /** Opens the table field's screen from its button; returns the table screen. */
    private Activity open(Activity dm, RecyclerView form, String field) {
        // The row with this label is found in the form's list, and its table button is clicked.
        run.row(form, field).findViewById(app.shared.htmlfield.R.id.btn_open_table).performClick();
        run.settle();
        return run.follow(shadowOf(dm).getNextStartedActivity());
    }

    /** Closes a table screen with its done button; the form gets the screen's result. */
    private void finish(Activity dm, Activity table) {
        table.findViewById(app.layoutids.ViewIds.ivFinishTable).performClick();
        run.settle();
        // The table screen's result is delivered to the document manager by hand and matched by
        // the table screen's own intent, since Robolectric does not return it.
        shadowOf(dm).receiveResult(table.getIntent(), shadowOf(table).getResultCode(), shadowOf(table).getResultIntent());
        run.settle();
    }

    /** The text input of the form's field at this position, scrolled into view. */
    private EditText input(RecyclerView form, int position) {
        // A row that is off screen has no view holder, so it is scrolled into view and laid out
        // first. Otherwise findViewHolderForAdapterPosition would return null.
        form.scrollToPosition(position);
        run.settle();
        return AppRun.views(form.findViewHolderForAdapterPosition(position).itemView, EditText.class).get(0);
    }

    /** Types into a field as the user does: focus, text, then the keyboard's done key. */
    private void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        // The done action comes last, after focus and text, so the field commits its value as it
        // would from the keyboard.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        run.settle();
    }
}
