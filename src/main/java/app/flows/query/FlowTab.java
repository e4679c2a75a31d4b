/*
 * Defines the flow list tabs and the public toggle as NavItem subclasses, each fixing an icon
 * resource, a title resource, a multi-select flag and a NavType. Most tabs are singletons built in
 * a static initializer and reached through INSTANCE. MakeFlowPublic is instantiated per state and
 * compares by its isPublic flag. Subclasses call the mask constructor, which substitutes defaults
 * for arguments whose bits are set. It then calls the private constructor, which stores the values
 * and forwards them to NavItem, and the overridden getters answer from those stored fields.
 */
package app.flows.query;

import app.flows.FlowTabIcons;
import app.flows.FlowTabTitles;
import app.actions.ui.NavItem;
import app.actions.ui.NavType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FlowTab extends NavItem {
    private final int iconRes;
    private final int titleRes;
    private final boolean multiSelect;
    private final NavType style;

    private FlowTab(int iconRes, int titleRes, boolean multiSelect, NavType style) {
        super(iconRes, titleRes, multiSelect, false, style, null, 40, null);
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.multiSelect = multiSelect;
        this.style = style;
    }

    // Bits 4 and 8 of i3 mark multiSelect and style as left at their defaults.
    FlowTab(int iconRes, int titleRes, boolean b2, NavType navType, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 12 sets both bits, giving multiSelect false and style BackType whatever was passed.
        // Mask 8 keeps the given multiSelect and defaults only the style.
        this(iconRes, titleRes, (i3 & 4) != 0 ? false : b2, (i3 & 8) != 0 ? NavType.BackType.instance : navType);
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    public boolean isVisible() {
        // Returns the stored multiSelect flag, so among the tabs here only ArchiveTab reports
        // true.
        return this.multiSelect;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public NavType getType() {
        return this.style;
    }

    public static final class AllTab extends FlowTab {

        /**
         * The static initializer builds the single instance when the class is first initialized,
         * and the private constructor prevents any other instance.
         */
        public static final AllTab INSTANCE;

        static {
            AllTab allTab = new AllTab();
            INSTANCE = allTab;
        }

        private AllTab() {
            // Mask 12 overrides the false and null arguments, giving multiSelect false and a
            // BackType style.
            super(FlowTabIcons.ALL, FlowTabTitles.ALL, false, null, 12, null);
        }
    }

    public static final class ArchiveTab extends FlowTab {

        public static final ArchiveTab INSTANCE;

        static {
            ArchiveTab archiveTab = new ArchiveTab();
            INSTANCE = archiveTab;
        }

        private ArchiveTab() {
            // Mask 8 keeps multiSelect true and replaces the null style with BackType.
            super(FlowTabIcons.ARCHIVED, FlowTabTitles.ARCHIVE, true, null, 8, null);
        }
    }

    public static final class FavoritesTab extends FlowTab {

        public static final FavoritesTab INSTANCE;

        static {
            FavoritesTab favoritesTab = new FavoritesTab();
            INSTANCE = favoritesTab;
        }

        private FavoritesTab() {
            super(FlowTabIcons.FAVORITE, FlowTabTitles.FAVORITE, false, null, 12, null);
        }
    }

    public static final class MakeFlowPublic extends FlowTab {
        private final boolean isPublic;

        public MakeFlowPublic() {
            // Mask 1 makes the false argument the default, so isPublic starts false.
            this(false, 1, null);
        }

        public MakeFlowPublic(boolean z) {
            // Mask 4 defaults multiSelect to false but keeps the ToggleType built from z, so the
            // style reflects the public state.
            super(FlowTabIcons.RECENT, FlowTabTitles.PUBLIC, false, new NavType.ToggleType(z), 4, null);
            this.isPublic = z;
        }

        public MakeFlowPublic(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? false : z);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Only isPublic is compared. Every MakeFlowPublic(false) equals every other one,
                // and the constant icon and title play no part.
                if ((other instanceof MakeFlowPublic) && this.isPublic == ((MakeFlowPublic) other).isPublic) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is 1 for public and 0 otherwise, matching equals.
            boolean z = this.isPublic;
            if (!z) {
                return 0;
            }
            return 1;
        }

        @Override
        public String toString() {
            return "MakeFlowPublic(isPublic=" + this.isPublic + ")";
        }
    }

    public static final class OwnedTab extends FlowTab {

        public static final OwnedTab INSTANCE;

        static {
            OwnedTab ownedTab = new OwnedTab();
            INSTANCE = ownedTab;
        }

        private OwnedTab() {
            super(FlowTabIcons.CREATED, FlowTabTitles.OWNED, false, null, 12, null);
        }
    }

    public static final class RecentTab extends FlowTab {

        public static final RecentTab INSTANCE;

        static {
            RecentTab recentTab = new RecentTab();
            INSTANCE = recentTab;
        }

        private RecentTab() {
            // Uses the same icon as MakeFlowPublic but a different title.
            super(FlowTabIcons.RECENT, FlowTabTitles.RECENT, false, null, 12, null);
        }
    }

    public static final class SharedTab extends FlowTab {

        public static final SharedTab INSTANCE;

        static {
            SharedTab sharedTab = new SharedTab();
            INSTANCE = sharedTab;
        }

        private SharedTab() {
            super(FlowTabIcons.SHARED, FlowTabTitles.SHARED, false, null, 12, null);
        }
    }

    public static final class StarredTab extends FlowTab {

        public static final StarredTab INSTANCE;

        static {
            StarredTab starredTab = new StarredTab();
            INSTANCE = starredTab;
        }

        private StarredTab() {
            super(FlowTabIcons.STARRED, FlowTabTitles.STARRED, false, null, 12, null);
        }
    }

    public static final class TemplatesTab extends FlowTab {

        public static final TemplatesTab INSTANCE;

        static {
            TemplatesTab templatesTab = new TemplatesTab();
            INSTANCE = templatesTab;
        }

        private TemplatesTab() {
            super(FlowTabIcons.TEMPLATES, FlowTabTitles.TEMPLATE, false, null, 12, null);
        }
    }

    public static final class TrashTab extends FlowTab {

        public static final TrashTab INSTANCE;

        static {
            TrashTab trashTab = new TrashTab();
            INSTANCE = trashTab;
        }

        private TrashTab() {
            // Mask 12 like the other single-choice tabs, so multiSelect is false and the style is
            // BackType.
            super(FlowTabIcons.TRASH, FlowTabTitles.TRASH, false, null, 12, null);
        }
    }


}
