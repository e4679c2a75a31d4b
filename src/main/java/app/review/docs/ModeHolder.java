/*
 * Holds the FlowRoute that DocumentManagerLauncher sets before it starts DMActivity. getSource
 * throws UninitializedPropertyAccessException until setMode has run, and ModeChecker turns that
 * into false.
 */
package app.review.docs;

import app.flow.route.FlowRoute;
import app.navigation.DocumentSource;

import kotlin.jvm.internal.Intrinsics;

public final class ModeHolder implements DocumentSource {
    private FlowRoute mode;

    @Override
    public FlowRoute getSource() {
        FlowRoute flowRoute = mode;
        if (flowRoute == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mode");
        }
        return flowRoute;
    }

    public final void setMode(FlowRoute mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
    }
}
