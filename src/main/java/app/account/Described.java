/*
 * Serializable interface whose nested helper returns the simple name of the runtime class, so an
 * implementing class reports its own name.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public interface Described extends Serializable {
    public static final class DescribedHelper {
        public static String getTypeName(Described described) {
            String simpleName = described.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
            return simpleName;
        }
    }
}
