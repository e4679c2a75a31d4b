/*
 * Opens a slate that needs electronic consent and answers the consent screen that the document
 * manager starts. Accepting sends the approval, and the test hands the consent screen's result
 * back to the document manager, which then loads the Agreement. Refusing sends the decline and
 * restarts the app on its main screen. askConsent must run first in each test, because it sets dm
 * and ask, which the accept test uses to pass the result back.
 */
package com.alratia.document_manager_core.activity.main;

import android.app.Activity;
import android.content.Intent;

import app.start.AppRun;

import com.alratia.android.screen.flows_main.main.MainFlowsActivity;
import com.alratia.screen_electronic_consent.ElectronicConsentIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A slate that asks for the electronic consent, opened in the document manager. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicConsentTest {

    private AppRun run;
    /**
     * The document manager that askConsent opens, kept so a test can deliver the consent result to
     * it.
     */
    private Activity dm;
    /**
     * The intent dm started for the consent screen, which receiveResult needs to match the answer
     * to its request.
     */
    private Intent ask;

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
    public void acceptElectronicConsentOpensDocuments() {
        Activity consent = askConsent();
        consent.findViewById(ElectronicConsentIds.buttonAcceptId).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("PATCH /api/v1/flows/1/packets/1/approve-consent"));
        assertTrue(consent.isFinishing());
        // Robolectric does not pass results between screens by itself, so the consent screen's
        // result code and data are delivered to dm by hand.
        shadowOf(dm).receiveResult(ask, shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
        // Up to ten settle rounds give the documents time to load after the consent result
        // arrives.
        for (int i = 0; i < 10 && !AppRun.texts(dm).contains("Agreement"); i++) {
            run.settle();
        }
        assertTrue(AppRun.texts(dm).contains("Agreement"));
    }

    @Test
    public void declineElectronicConsentGoesHome() {
        Activity consent = askConsent();
        consent.findViewById(ElectronicConsentIds.buttonRefuseId).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("PATCH /api/v1/flows/1/packets/1/decline-consent"));
        assertTrue(consent.isFinishing());
        // The app starts again from its launcher, on a cleared task, and shows the main screen.
        assertEquals(MainFlowsActivity.class, run.follow(shadowOf(consent).getNextStartedActivity()).getClass());
    }

    /**
     * Opens the first incoming slate to fill as Signer, as the user does; returns the consent
     * screen the document manager asks for (ask).
     */
    private Activity askConsent() {
        // Consent must be required before the slate opens, so the document manager asks for it
        // when it starts.
        run.backend.requireConsent("1");
        Activity main = run.launch();
        AppRun.findView(main, com.alratia.screen_privavio_incoming.R.id.iv_more_actions).performClick();
        run.settle();
        run.tap(AppRun.dialog(), "Fill out");
        Activity selector = run.follow(shadowOf(main).getNextStartedActivity());
        run.tap(AppRun.dialog(), "Signer");
        // The document manager is built straight from the selector's intent, then set up and made
        // visible, so its start-up runs in full.
        dm = Robolectric.buildActivity(DMActivity.class, shadowOf(selector).getNextStartedActivity()).setup().visible().get();
        ask = null;
        // The consent intent starts only after the slate loads. Up to ten settle rounds look for
        // it, and if none comes, ask is still null when it is followed.
        for (int i = 0; i < 10 && ask == null; i++) {
            run.settle();
            ask = shadowOf(dm).getNextStartedActivity();
        }
        return run.follow(ask);
    }
}
