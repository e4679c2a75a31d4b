/*
 * Keeps the toolbar state in a BehaviorSubject that starts at the default state. Each onEvent
 * builds new menu and next buttons from the payload and keeps the title and previous button
 * unchanged. getState reads the latest value once.
 */
package com.alratia.document_manager_core.webview;

import com.alratia.document_manager_core.webview.i.DmButtonsPayload;

import app.model.ButtonState.MenuButtonState;
import app.model.ButtonState.NextButtonState;
import app.model.NextButtonStatus;
import app.model.ToolbarState;
import app.model.ToolbarStateHolder;
import app.model.WebViewEventHandler;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the button states the web editor reports into the document screen's toolbar state. The
 * menu button follows the editor's close button and the next button its finish button.
 */
public final class WebViewUiStateHolder implements ToolbarStateHolder, WebViewEventHandler {
    /**
     * Holds a value from construction on, so a reader gets the default before any event arrives.
     */
    private final BehaviorSubject<ToolbarState> state = BehaviorSubject.createDefault(ToolbarState.Companion.getDEFAULT());

    @Override
    public Single<ToolbarState> getState() {
        // Emits the current value and completes. Callers get a snapshot, not later updates.
        return this.state.firstOrError();
    }

    @Override
    public void onEvent(DmButtonsPayload payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // With createDefault a value is present until the subject terminates. The fallback covers
        // a null anyway.
        ToolbarState current = this.state.getValue();
        if (current == null) {
            current = ToolbarState.Companion.getDEFAULT();
        }
        // Visibility follows the page's close button, and the second argument is always true.
        MenuButtonState menuButton = new MenuButtonState(payload.isCloseVisible(), true);
        // Tooltip and enabled flag go into the Complete status, and the enabled flag is passed
        // again beside the visibility.
        NextButtonState nextButton = new NextButtonState(new NextButtonStatus.Complete(payload.getFinishTooltip(), payload.isFinishEnabled()),
                payload.isFinishVisible(), payload.isFinishEnabled());
        // copy takes title, menu, previous and next in that order, so only the two buttons change.
        this.state.onNext(current.copy(current.getTitle(), menuButton, current.getPrevButton(), nextButton));
    }
}
