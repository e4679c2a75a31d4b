package app.flows.option;

/**
 * The private constructor means only the three nested types can extend this. FilterAdapter maps
 * each of them to its own view type.
 */
public abstract class DisplayType {

    private DisplayType() {
        //left blank
    }

    /**
     * Display the menu item as an actual selectable item.
     */
    public static final class ItemDisplayType extends DisplayType {
        public static final ItemDisplayType INSTANCE = new ItemDisplayType();
        private ItemDisplayType() {
            //left blank
        }
    }

    /**
     * Display the menu item as a menu header and not an actual selectable item.
     */
    public static final class HeaderDisplayType extends DisplayType {
        public static final HeaderDisplayType INSTANCE = new HeaderDisplayType();
        private HeaderDisplayType() {
            //left blank
        }
    }

    /**
     * Display the menu item as a menu divider.
     */
    public static final class DividerDisplayType extends DisplayType {
        public static final DividerDisplayType INSTANCE = new DividerDisplayType();
        private DividerDisplayType() {
            //left blank
        }
    }
}
