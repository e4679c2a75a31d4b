/*
 * Wraps a name in placeholder syntax, so rate becomes ${rate}.
 */
package app.formula.util;

public final class VariableFormatter {
    public static final String wrap(String str) {
        return wrapVariable(str);
    }

    private static final String wrapVariable(String str) {
        return "${" + str + "}";
    }
}
