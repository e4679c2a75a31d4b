/*
 * Defines a single-item setter plus static helpers. Every helper ends in the same setItem call,
 * and clearItem passes null.
 */
package app.pagination;

/**
 * Binds a single item.
 */
public interface ItemBindable<T> {
    void setItem(T item);

    public static final class DefaultImpls {
        public static <T> void setItemDefault(ItemBindable<T> itemBindable, T item) {
            itemBindable.setItem(item);
        }

        public static <T> void clearItem(ItemBindable<T> itemBindable) {
            // Clearing depends on the implementation accepting null as the item.
            itemBindable.setItem(null);
        }
    }

    /**
     * Default and ItemBindableUtil only forward to DefaultImpls, so behavior changes belong there.
     */
    public static final class Default {
        public static <T> void setItemDefault(ItemBindable<T> itemBindable, T item) {
            DefaultImpls.setItemDefault(itemBindable, item);
        }

        public static <T> void clearItem(ItemBindable<T> itemBindable) {
            DefaultImpls.clearItem(itemBindable);
        }
    }

    public static final class ItemBindableUtil {
        public static <T> void setItemDefault(ItemBindable<T> itemBindable, T item) {
            DefaultImpls.setItemDefault(itemBindable, item);
        }

        public static <T> void clearItem(ItemBindable<T> itemBindable) {
            DefaultImpls.clearItem(itemBindable);
        }
    }
}
