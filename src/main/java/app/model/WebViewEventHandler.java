/*
 * Callback for button payloads; this module binds it to the shared WebViewUiStateHolder.
 */
package app.model;

import com.alratia.document_manager_core.webview.i.DmButtonsPayload;

import org.jetbrains.annotations.NotNull;

/**
 * Receives button payloads.
 */
public interface WebViewEventHandler {

    void onEvent(@NotNull DmButtonsPayload payload);

}
