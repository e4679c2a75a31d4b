/*
 * Evaluates a formula string as JavaScript with the Rhino engine and returns the numeric result
 * rounded to three decimals, with trailing zeros removed.
 */
package app.formula.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.mozilla.javascript.ClassShutter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;

public final class FormulaEvaluator {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BigDecimal evaluate(String str) {
            Intrinsics.checkNotNullParameter(str, "formula");
            Context enter = Context.enter();
            Intrinsics.checkNotNullExpressionValue(enter, "mozillaContext");
            // Level -1 runs the script in interpreted mode instead of compiling it to bytecode.
            enter.setOptimizationLevel(-1);
            Context.ClassShutterSetter shutterSetter = enter.getClassShutterSetter();
            if (shutterSetter != null) {
                // A shutter that rejects every class name keeps scripts from reaching any Java
                // class. It is installed only when the context returns a setter.
                shutterSetter.setClassShutter(new ClassShutter() {
                    @Override
                    public boolean visibleToScripts(String fullClassName) {
                        return false;
                    }
                });
            }
            ScriptableObject initStandardObjects = enter.initStandardObjects();
            Intrinsics.checkNotNullExpressionValue(initStandardObjects, "mozillaContext.initStandardObjects()");
            Object evaluateString = enter.evaluateString(initStandardObjects, str, "<cmd>", 1, (Object) null);
            // The result's string form must parse as a double, or parseDouble throws
            // NumberFormatException. Mask 6 turns on rounding and stripping, so "1/3" gives 0.333
            // and "10/4" gives 2.5.
            return DecimalRounder.roundDefault(Double.parseDouble(evaluateString.toString()), 3, false, false, 6, (Object) null);
        }
    }
}
