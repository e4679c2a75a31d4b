/*
 * Tests the send screen for existing slates, which is opened directly through a NavRoute after
 * start has signed in. The helpers all work on the first role row: row lays a list out at phone
 * size so view holders exist, chooseAction opens that row's action sheet and taps an entry in the
 * latest dialog, and enterEmail adds an address through the screen's email field. Each test then
 * checks the chips on the row or the requests the backend received. Slate 2 already has a
 * recipient, so the reminder and removal tests use it.
 */
package com.alratia.screen_send_slate;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account.NavRoute;
import app.start.AppRun;

import com.alratia.as_views.AsEditText;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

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

/**
 * Anna sends "Sales agreement - Ben" (slate 1, flow "Sales agreement") on to its Signer; "Invoice
 * 2026-11" (slate 2, flow "Invoice approval") went to Carol as its Approver.
 */
@RunWith(RobolectricTestRunner.class)
public class SendSlateTest {

    private AppRun run;
    private FragmentActivity screen;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        // Sign-in happens once here, so every test's screen opens signed in.
        run.signIn("anna@example.com", "Secret-pass1", "acme");
    }

    /** Opens the send screen of this slate (its flow has the same id). */
    private void send(String slate) {
        // The same value is passed as both slate id and flow id, which matches these slates, whose
        // flow has the same number.
        screen = (FragmentActivity) run.open(new NavRoute.SendSlateViaEmailRoute(slate, slate, 891));
    }

    @After
    public void stop() {
        run.stop();
    }

    /** The row at this position of a list, laid out on a phone-sized screen. */
    private static View row(RecyclerView list, int position) {
        // Without measure and layout no view holder is bound, and findViewHolderForAdapterPosition
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The slate's first role: slate 1's Signer, slate 2's Approver. */
    private View roleRow() {
        return row(screen.findViewById(R.id.rv_assign_roles), 0);
    }

    private void chooseAction(String action) {
        roleRow().findViewById(R.id.iv_actions).performClick();
        run.settle();
        // The role's action sheet is the latest dialog, and the action is tapped by its text
        // within the dialog's decor view.
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action);
    }

    private void enterEmail(String email) {
        // Tapping the role's border opens the email input on the same screen before the address is
        // typed.
        roleRow().findViewById(R.id.tv_role_users_border).performClick();
        run.settle();
        ((AsEditText) screen.findViewById(SendSlateIds.email_input)).setContent(email);
        run.settle();
        screen.findViewById(SendSlateIds.btn_save_email).performClick();
        run.settle();
    }

    @Test
    public void sendASlateToRecipientsByRole() {
        send("1");
        enterEmail("carol@example.com");
        screen.findViewById(R.id.btn_send_action).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("POST /api/v1/flows/1/packets/1/assign-role"));
    }

    @Test
    public void addARecipientByEmail() {
        send("1");
        enterEmail("carol@example.com");
        assertTrue(AppRun.texts(roleRow().findViewById(R.id.chip_group)).contains("carol@example.com"));
    }

    @Test
    public void addAPersonalMessagePerRole() {
        send("1");
        chooseAction("Assign");
        ((AsEditText) screen.findViewById(SendSlateIds.subjectInput)).setContent("Contract for you");
        run.settle();
        screen.findViewById(SendSlateIds.saveButton).performClick();
        run.settle();
        // Reopening Assign after saving must show the subject still in the field, which shows that
        // the message was kept for the role.
        chooseAction("Assign");
        assertEquals("Contract for you", ((AsEditText) screen.findViewById(SendSlateIds.subjectInput)).getContent());
    }

    @Test
    public void removeARecipient() {
        send("1");
        enterEmail("carol@example.com");
        ChipGroup chips = roleRow().findViewById(R.id.chip_group);
        ((Chip) chips.getChildAt(0)).performCloseIconClick();
        run.settle();
        assertFalse(AppRun.texts(roleRow()).contains("carol@example.com"));
    }

    @Test
    public void addRecipientsFromTheAddressBook() {
        send("1");
        roleRow().findViewById(R.id.iv_address_book).performClick();
        run.settle();
        // The address book opens as an activity for a result; the test follows it, picks a row and
        // hands the result back with receiveResult.
        android.content.Intent request = shadowOf(screen).getNextStartedActivity();
        android.app.Activity contacts = run.follow(request);
        // The third contact is picked, and the chip check below expects that contact's name.
        row(contacts.findViewById(com.alratia.android.R.id.rv_contacts), 2).performClick();
        contacts.findViewById(com.alratia.android.R.id.btn_done_contacts).performClick();
        run.settle();
        shadowOf(screen).receiveResult(request, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        run.settle();
        assertTrue(AppRun.texts(roleRow().findViewById(R.id.chip_group)).contains("Dora Evans"));
    }

    @Test
    public void addARecipientByPhoneNumber() {
        send("1");
        chooseAction("Phone number");
        // Once the role is set to phone number, the border tap starts a phone input activity
        // instead of showing the email field.
        roleRow().findViewById(R.id.tv_role_users_border).performClick();
        run.settle();
        android.content.Intent request = shadowOf(screen).getNextStartedActivity();
        android.app.Activity phone = run.follow(request);
        ((android.widget.EditText) phone.findViewById(com.alratia.android.screen_phone_input.PhoneInputViewIds.phoneInput).findViewById(com.alratia.android.R.id.et_custom)).setText("15551234567");
        phone.findViewById(com.alratia.android.screen_phone_input.PhoneInputViewIds.btn_save_account).performClick();
        run.settle();
        shadowOf(screen).receiveResult(request, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        run.settle();
        assertTrue(AppRun.texts(roleRow().findViewById(R.id.chip_group)).contains("15551234567"));
    }

    @Test
    public void useADataVariableAsARecipient() {
        send("1");
        chooseAction("Placeholder");
        // A second dialog lists data groups, and "Agreement" is chosen from it before the fields
        // activity starts.
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Agreement");
        android.content.Intent request = shadowOf(screen).getNextStartedActivity();
        android.app.Activity variables = run.follow(request);
        row(variables.findViewById(SendSlateIds.rv_fields), 0).performClick();
        run.settle();
        shadowOf(screen).receiveResult(request, shadowOf(variables).getResultCode(), shadowOf(variables).getResultIntent());
        run.settle();
        assertTrue(AppRun.texts(roleRow().findViewById(R.id.chip_group)).contains("Agreement"));
    }

    @Test
    public void anInvalidEmailIsRefused() {
        send("1");
        enterEmail("carol@example");
        AsEditText field = screen.findViewById(SendSlateIds.email_input);
        // The invalid-email text is shown inside the field itself.
        assertTrue(AppRun.texts(field).contains(screen.getString(SendSlateStrings.invalid_email)));
        screen.findViewById(R.id.btn_send_action).performClick();
        run.settle();
        // After the refused address, the send button must not produce an assign-role request.
        assertFalse(run.backend.requests().contains("POST /api/v1/flows/1/packets/1/assign-role"));
    }

    @Test
    public void sendAReminderToARole() {
        send("2");
        chooseAction("Send reminder");
        screen.findViewById(SendSlateIds.btn_send_reminder).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("POST /api/v1/flows/2/packets/2/remind"));
    }

    @Test
    public void unassignARecipient() {
        send("2");
        chooseAction("Remove");
        // The second "Remove" confirms the removal in the dialog the first one opened.
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove");
        assertTrue(run.backend.requests().contains("DELETE /api/v1/flows/2/packets/2/unassign-share-accounts"));
        assertFalse(AppRun.texts(roleRow()).contains("carol@example.com"));
    }

    @Test
    public void sendADraftAfterRemovingItsRecipient() {
        send("2");
        chooseAction("Remove");
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove");
        screen.findViewById(R.id.btn_send_action).performClick();
        // After the only recipient is removed, the send button still has to post assign-role for
        // slate 2.
        assertTrue(run.received("POST /api/v1/flows/2/packets/2/assign-role"));
    }
}
