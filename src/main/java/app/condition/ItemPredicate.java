/*
 * Defines the tests a condition can run against one field's current value: presence, equality,
 * substring and ordering. The four ordering tests throw UnsupportedOperationException by default,
 * so an implementation only has to supply the rest. The nested holder offers static versions of
 * some tests that throw in the same way.
 */
package app.condition;

public interface ItemPredicate {
    boolean contains();

    boolean doesNotContain();

    boolean hasValue();

    boolean isEmpty();

    boolean isEqual();

    /**
     * A caller that asks an ordering test of a field type that does not override it gets this
     * exception rather than false.
     */
    default boolean isGreaterOrEqual() { throw new UnsupportedOperationException("Not supported by this field"); }

    default boolean isGreaterThan() { throw new UnsupportedOperationException("Not supported by this field"); }

    default boolean isLessOrEqual() { throw new UnsupportedOperationException("Not supported by this field"); }

    default boolean isLessThan() { throw new UnsupportedOperationException("Not supported by this field"); }

    boolean isNotEqual();

    /**
     * Each static method ignores its argument and always throws.
     */
    public static final class DefaultPredicates {
        public static boolean isEqual(ItemPredicate $this) {
            throw new UnsupportedOperationException("Not supported by this field");
        }

        public static boolean isGreaterThan(ItemPredicate $this) {
            throw new UnsupportedOperationException("Not supported by this field");
        }

        public static boolean isLessOrEqual(ItemPredicate $this) {
            throw new UnsupportedOperationException("Not supported by this field");
        }

        public static boolean doesNotContain(ItemPredicate $this) {
            throw new UnsupportedOperationException("Not supported by this field");
        }
    }
}
