/*
 * Reports whether a route has been stored in the DocumentSource. Any exception from getSource,
 * such as ModeHolder's error for an unset property, counts as no mode.
 */
package app.review.docs;

import app.navigation.DocumentSource;

import kotlin.jvm.internal.Intrinsics;

public final class ModeChecker {
    private final DocumentSource modeProvider;

    public ModeChecker(DocumentSource dmModeProvider) {
        Intrinsics.checkNotNullParameter(dmModeProvider, "dmModeProvider");
        this.modeProvider = dmModeProvider;
    }

    public final boolean hasMode() {
        try {
            return modeProvider.getSource() != null;
        } catch (Exception e) {
            return false;
        }
    }
}
