/*
 * Fills the native form's fields on the signed Agreement and checks both what each field shows and
 * what the backend stores when Next sends it on. Dropdowns and choices are tapped by their labels,
 * and phone input is committed with the done key. Date and time go through a picker screen, whose
 * dialogs pickDateTime drives before passing its result back. Two smaller tests check that letters
 * never enter the phone field and that a date before the field's minimum is refused and then
 * replaced by a valid one.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.form.phone.PhoneFormView;
import app.start.AppRun;

import com.alratia.document_manager_html_forms.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The native form's number, phone, dropdown, choice, date/time and heading fields. */
@RunWith(RobolectricTestRunner.class)
public class HtmlFormTest {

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
    public void fillFormFields() {
        // A second document is needed so that Next has a document to hand on to.
        run.backend.addDocument("1", "4");
        Activity dm = run.fillIncomingSlate("Signer");
        run.signAgreement(dm);
        RecyclerView form = dm.findViewById(R.id.rv_html_form);
        ((EditText) run.row(form, "Enter a whole number").findViewById(R.id.mainEditText)).setText("12");
        assertTrue(AppRun.texts(run.row(form, "Terms")).contains("How and when you pay"));
        PhoneFormView phone = run.field(form, PhoneFormView.class);
        ((EditText) phone.findViewById(R.id.edit_text_html_form)).setText("2125550187");
        ((EditText) phone.findViewById(R.id.edit_text_html_form)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        run.settle();
        // A valid number shows no error, neither in the error line nor in the hint under the field.
        assertEquals("", ((TextView) phone.findViewById(R.id.error_html_form)).getText().toString());
        assertFalse(AppRun.texts(phone).contains("National phone error"));
        run.row(form, "Plan").findViewById(R.id.tv_dropdown_selected).performClick();
        run.settle();
        run.tapInDialog("Premium");
        // Billing keeps one choice and Extras takes two picks; they are saved below as opt-4 and
        // as both opt-5 and opt-6.
        run.tap(run.row(form, "Billing"), "Yearly");
        run.tap(run.row(form, "Extras"), "Support");
        run.tap(run.row(form, "Extras"), "Training");
        // Month 2 is March, since DatePickerDialog counts months from 0, and 15:30 shows as 03:30
        // PM.
        assertTrue(AppRun.texts(pickDateTime(dm, run.row(form, "MM/DD/YYYY hh:mm A"), 2026, 2, 14, 15, 30)).contains("03/14/2026 03:30 PM"));
        // The filled choices let the signed form hand on to the slate's next document.
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_next_document).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("PATCH /api/v1/packet-revisions/1000/next-document"));
        JsonObject filled = JsonParser.parseString(run.backend.filledForm("1")).getAsJsonObject();
        assertEquals("12", filled.get("Amount").getAsString());
        // The ten digits typed, 2125550187, are stored formatted as +(212) 555-0187.
        assertEquals("+(212) 555-0187", filled.get("Phone").getAsString());
        // Dropdown and choice fields store option ids, not their labels.
        assertEquals("{\"id\":\"opt-2\"}", filled.get("plan").toString());
        assertEquals("{\"id\":\"opt-4\"}", filled.get("billing").toString());
        assertEquals("[{\"id\":\"opt-5\"},{\"id\":\"opt-6\"}]", filled.get("extras").toString());
        assertEquals("1773502200000", filled.get("Meeting").getAsString());
    }

    @Test
    public void phoneFieldRefusesLetters() {
        Activity dm = run.fillIncomingSlate("Signer");
        EditText phone = run.field(dm.findViewById(R.id.rv_html_form), PhoneFormView.class).findViewById(R.id.edit_text_html_form);
        phone.setText("call me");
        // The letters are dropped as they are set, which leaves the field empty.
        assertEquals("", phone.getText().toString());
    }

    @Test
    public void dateBeforeItsMinimumIsRefused() {
        Activity dm = run.fillIncomingSlate("Signer");
        RecyclerView form = dm.findViewById(R.id.rv_html_form);
        View field = run.row(form, "MM/DD/YYYY hh:mm A");
        // Month 11 is December, so this picks 12/31/2025 at 09:00, before the field's minimum of
        // 01/01/2026 12:00 AM.
        TextView error = pickDateTime(dm, field, 2025, 11, 31, 9, 0).findViewById(R.id.error);
        assertEquals("Pick a date from 01/01/2026 12:00 AM", error.getText().toString());
        assertTrue(error.isShown());
        // A refused date is not saved, so no form has been stored for document 1.
        assertNull(run.backend.filledForm("1"));
        // A later date, picked next on the same field, is taken and clears the error; the field's
        // hint (the same words, the range it takes) shows again in its place.
        pickDateTime(dm, field, 2026, 2, 14, 15, 30);
        assertEquals("03/14/2026 03:30 PM", ((TextView) field.findViewById(R.id.mainEditText)).getText().toString());
        assertFalse(error.isShown());
    }

    /** Picks a date, then a time, on the form's date/time field through the app's picker; returns the field. */
    private View pickDateTime(Activity dm, View field, int year, int month, int day, int hour, int minute) {
        // Tapping the field starts a picker screen rather than a dialog on the form itself.
        field.findViewById(R.id.mainEditText).performClick();
        run.settle();
        Intent pick = shadowOf(dm).getNextStartedActivity();
        Activity picker = run.follow(pick);
        // The picker shows the date dialog first, and confirming it opens the time dialog.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.settle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.settle();
        // The picker screen's result is passed back to the document manager by hand and matched to
        // the intent that started it.
        shadowOf(dm).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        run.settle();
        return field;
    }
}
