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
            // Passes null, so setItem implementations must accept null.
            itemBindable.setItem(null);
        }
    }
}
