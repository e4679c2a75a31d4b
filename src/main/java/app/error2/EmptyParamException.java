/*
 * Checked exception that carries the name of a parameter; ErrorHandler puts that name into its
 * formatted empty-parameter message.
 */
package app.error2;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyParamException extends Exception {
    private final String paramName;

    public EmptyParamException(String paramName) {
        Intrinsics.checkNotNullParameter(paramName, "paramName");
        this.paramName = paramName;
    }

    public final String getParamName() {
        return this.paramName;
    }
}
