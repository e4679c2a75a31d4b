/*
 * Null-tolerant number checks in which a null Integer is never one and null converts to zero.
 */
package app.rx.extensions;

public final class NumberExtensionsKt {
    public static final boolean isOne(Integer $this$isOne) {
        return $this$isOne != null && $this$isOne.intValue() == 1;
    }

    public static final boolean isNotOne(Integer $this$isNotOne) {
        return $this$isNotOne == null || $this$isNotOne.intValue() != 1;
    }

    public static final int intOrZero(Integer $this$intOrZero) {
        return $this$intOrZero != null ? $this$intOrZero.intValue() : 0;
    }

    /**
     * Any Number subtype is accepted. A Long or Double is narrowed by floatValue, so large values
     * lose precision.
     */
    public static final float floatOrZero(Number $this$floatOrZero) {
        return $this$floatOrZero != null ? $this$floatOrZero.floatValue() : 0.0f;
    }
}
