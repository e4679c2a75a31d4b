/*
 * Drives the contacts screen through a signed-in AppRun. Setup taps the main activity's contacts
 * entry and builds ContactsActivity from the intent that tap started. The tests then search, open
 * the row menu and go through the add/edit screen, checking row counts, shown texts and the
 * requests run.backend recorded. run.settle follows each action so the app's queued work finishes
 * before any assertion, and stop ends the run after every test.
 */
package com.alratia.android.screen.contacts;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import com.alratia.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Anna's address book in Acme, opened as the drawer's "My contacts" route opens it. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private AppRun run;
    private ActivityController<ContactsActivity> contacts;
    private FragmentActivity screen;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        android.app.Activity main = run.launch();
        main.findViewById(R.id.tv_my_contacts).performClick();
        run.settle();
        // Built from the started intent rather than a fresh one, so the activity receives whatever
        // the main screen put into that intent.
        contacts = Robolectric.buildActivity(ContactsActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible();
        screen = contacts.get();
        run.settle();
    }

    @After
    public void stop() {
        run.stop();
    }

    private RecyclerView list() {
        RecyclerView list = screen.findViewById(R.id.rv_contacts);
        // A RecyclerView binds rows only in a layout pass, so the list is measured and laid out at
        // a fixed 1080 by 1920 each time it is read. Without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The add/edit screen that the last tap opens over the list, which Android then stops. */
    private android.app.Activity addEditScreen() {
        // Pauses before following the new screen and stops after, the order Android uses when one
        // activity covers another.
        contacts.pause();
        android.app.Activity add = run.follow(shadowOf(screen).getNextStartedActivity());
        contacts.stop();
        return add;
    }

    /** Save on the add/edit screen; when it closes, the list comes back to the front. */
    private void save(android.app.Activity add) {
        add.findViewById(app.common.views.ViewIds.btn_save_contact).performClick();
        run.settle();
        // The screen finishing shows the form passed its checks. restart then resume brings the
        // list back to the front, as closing the covering activity would.
        assertTrue(add.isFinishing());
        contacts.restart().resume();
        run.settle();
    }

    @Test
    public void browseAndSearchContactsAndGroups() {
        // The counts rest on the address book the backend serves: four rows unfiltered, one for
        // the first search, none for text that matches nothing.
        assertEquals(4, list().getAdapter().getItemCount());
        ((EditText) screen.findViewById(R.id.et_contacts_search)).setText("dora");
        run.settle();
        assertEquals(1, list().getAdapter().getItemCount());
        ((EditText) screen.findViewById(R.id.et_contacts_search)).setText("nobody-here");
        run.settle();
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void deleteAContact() {
        RecyclerView list = list();
        int before = list.getAdapter().getItemCount();
        // Targets the last row, whose holder exists only because list() has just laid it out.
        list.findViewHolderForAdapterPosition(before - 1).itemView.findViewById(app.resources.ViewIds.iv_more_action).performClick();
        run.settle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the row menu is taken as delete; editAContact uses item 0 as edit.
        shadowOf(menu.getListView()).performItemClick(1);
        run.settle();
        assertTrue(run.backend.requests().contains("DELETE /api/v1/address-book/contacts"));
        assertEquals(before - 1, list().getAdapter().getItemCount());
    }

    @Test
    public void addOrEditAContact() {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_add_contact).getVisibility());
        screen.findViewById(R.id.btn_add_contact).performClick();
        run.settle();
        android.app.Activity add = addEditScreen();
        ((com.alratia.as_views.AsEditText) add.findViewById(app.common.views.ViewIds.edit_first_name)).setContent("Erik");
        ((com.alratia.as_views.AsEditText) add.findViewById(app.common.views.ViewIds.edit_last_name)).setContent("Lund");
        ((com.alratia.as_views.AsEditText) add.findViewById(app.common.views.ViewIds.edit_email)).setContent("erik@example.com");
        run.settle();
        save(add);
        assertTrue(run.backend.requests().contains("POST /api/v1/address-book/contacts"));
        // After the save, the search field holds the new contact's email, so the list is filtered
        // down to that one contact.
        assertEquals("erik@example.com", ((EditText) screen.findViewById(R.id.et_contacts_search)).getText().toString());
        assertEquals(1, list().getAdapter().getItemCount());
        assertTrue(AppRun.texts(list()).contains("Erik Lund"));
    }

    @Test
    public void editAContact() {
        RecyclerView list = list();
        // Edits the last row; the PATCH check below expects that row to be contact 2.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(app.resources.ViewIds.iv_more_action).performClick();
        run.settle();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        run.settle();
        android.app.Activity edit = addEditScreen();
        ((com.alratia.as_views.AsEditText) edit.findViewById(app.common.views.ViewIds.edit_last_name)).setContent("Lund");
        run.settle();
        save(edit);
        assertTrue(run.backend.requests().contains("PATCH /api/v1/address-book/contacts/2"));
        assertTrue(AppRun.texts(list()).contains("Eli Lund"));
    }

    @Test
    public void aContactNeedsAFirstName() {
        // The list is neither paused nor stopped here, because a refused save leaves the add
        // screen open and the list never comes back.
        screen.findViewById(R.id.btn_add_contact).performClick();
        run.settle();
        android.app.Activity add = run.follow(shadowOf(screen).getNextStartedActivity());
        ((com.alratia.as_views.AsEditText) add.findViewById(app.common.views.ViewIds.edit_last_name)).setContent("Lund");
        ((com.alratia.as_views.AsEditText) add.findViewById(app.common.views.ViewIds.edit_email)).setContent("erik@example.com");
        run.settle();
        add.findViewById(app.common.views.ViewIds.btn_save_contact).performClick();
        run.settle();
        // The error is looked up among the texts under the first-name field, and no POST may have
        // been sent.
        assertTrue(AppRun.texts(add.findViewById(app.common.views.ViewIds.edit_first_name)).contains(add.getString(R.string.error_empty_first_name)));
        assertTrue(!run.backend.requests().contains("POST /api/v1/address-book/contacts"));
    }
}
