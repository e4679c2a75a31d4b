/*
 * Drives the form's attachment field as a user would. The upload button starts a file picker, and
 * the test answers it with a content URI served by its own provider. It then checks the upload
 * request and the file names the field lists. One test attaches two files and downloads one
 * through the field's action menu. The other holds the upload open, cancels it and checks that a
 * late answer adds no row. pickFile sets up the provider, the byte stream and a resolvable picker
 * on every call, so it can be used again for a second file.
 */
package com.alratia.document_manager_core.activity.main;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;


import app.attachment.list.AttachmentsView;
import app.start.AppRun;

import java.io.ByteArrayInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A file attached to the form's attachment field, picked as the user does, then opened. */
@RunWith(RobolectricTestRunner.class)
public class AttachFileTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        // Every test opens a slate from the incoming list, so a signed-in user is needed before
        // any of them runs.
        run.signIn("anna@example.com", "Secret-pass1", "acme");
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void attachFileToFormField() {
        Activity dm = run.fillIncomingSlate("Signer");
        AttachmentsView field = pickFile(dm);
        assertTrue(run.backend.requests().contains("POST /v1/form/1/attachment"));
        assertTrue(AppRun.texts(field).contains("contract.pdf"));
        // Scrolled out of view and back, the field takes a second file beside the first.
        field = pickFile(dm, run.scrollOutAndBack(dm.findViewById(com.alratia.document_manager_html_forms.R.id.rv_html_form), field), "offer.pdf");
        assertTrue(AppRun.texts(field).containsAll(java.util.Arrays.asList("contract.pdf", "offer.pdf")));
        // Opened again from its actions: the app downloads it from the link the stand-in gives.
        run.settle();
        field.findViewById(app.core.html.ViewIds.iconMore).performClick();
        run.settle();
        run.tap(AppRun.dialog(), "Download");
        run.settle();
        // The download is checked on both sides: the backend must see the request for file 1, and
        // Robolectric's DownloadManager shadow must count one queued request.
        android.app.DownloadManager downloads = (android.app.DownloadManager) dm.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertTrue(run.backend.requests().contains("GET /v1/form/1/attachment/file/1"));
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void cancelFileUpload() {
        // Held uploads get no answer until released, which keeps the upload in progress long
        // enough for its cancel icon to be tapped.
        run.backend.holdUploads(true);
        Activity dm = run.fillIncomingSlate("Signer");
        AttachmentsView field = pickFile(dm);
        assertTrue(run.backend.requests().contains("POST /v1/form/1/attachment"));
        assertTrue(AppRun.texts(field).contains("contract.pdf"));
        // The file name is already listed while the upload is pending, so the cancel must remove a
        // row that is shown.
        field.findViewById(app.core.html.ViewIds.iconCancel).performClick();
        run.settle();
        // The rows the field's list holds (Robolectric lays the screen out again only now and then).
        androidx.recyclerview.widget.RecyclerView rows = field.findViewById(app.core.html.ViewIds.rv_attachments);
        assertEquals(0, rows.getAdapter().getItemCount());
        // The stand-in answers the upload late: the cancelled call's answer is dropped.
        run.backend.holdUploads(false);
        run.settle();
        // The count is still zero after the held answer arrives, so the cancelled upload's answer
        // must not bring the row back.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** Picks contract.pdf for the form's attachment field through the app's picker, as the user does; returns the field. */
    private AttachmentsView pickFile(Activity dm) {
        // run.field finds the attachment field by its type in the form's list, and the first file
        // is always contract.pdf.
        return pickFile(dm, run.field(dm.findViewById(com.alratia.document_manager_html_forms.R.id.rv_html_form), AttachmentsView.class), "contract.pdf");
    }

    /** Picks this file for this attachment field through the app's picker, as the user does; returns the field. */
    private AttachmentsView pickFile(Activity dm, AttachmentsView field, String name) {
        Uri picked = Uri.parse("content://files.test/" + name);
        // Registers Picker under that authority, so queries on the URI return its name and size.
        Robolectric.setupContentProvider(Picker.class, "files.test");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picked, new ByteArrayInputStream("%PDF-1.4 contract".getBytes()));
        // A GET_CONTENT intent for any openable type needs an activity that resolves it, or the
        // upload button would find no picker to start. This entry supplies one.
        android.content.pm.ResolveInfo files = new android.content.pm.ResolveInfo();
        files.activityInfo = new android.content.pm.ActivityInfo();
        files.activityInfo.packageName = "files.test";
        files.activityInfo.name = "files.test.Pick";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), files);
        field.findViewById(app.core.html.ViewIds.btn_upload).performClick();
        run.settle();
        // The started picker intent is answered with RESULT_OK and the picked URI as its data, the
        // way a real picker returns a file.
        Intent chooser = shadowOf(dm).getNextStartedActivity();
        shadowOf(dm).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // Settles after the result so that the upload request has been sent before the caller
        // checks the backend.
        run.settle();
        return field;
    }

    /** The document provider the system picker hands the file from. */
    public static class Picker extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as ready; it keeps no state of its own.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name", "_size"});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), 17});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reads as a PDF, whatever name it ends in.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
