/*
 * Fixed navigation entries for document statuses, each a singleton nested class holding an icon
 * resource and a title resource. The constructors pass both values, plus a selectable flag, to
 * NavItem with fixed remaining arguments. They also keep the values in their own fields, which
 * getIconRes, getTitleRes and isVisible return. Every nested class builds through the mask
 * constructor with mask 4, so selectable ends up false and isVisible returns false for each entry.
 */
package app.signing.status;

import app.actions.ui.NavItem;
import app.signing.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StatusItem extends NavItem {
    private final int iconRes5;
    private final int labelRes;
    private final boolean selectable;

    private StatusItem(int iconRes, int titleRes, boolean selectable) {
        // selectable goes to NavItem as its third argument, and false, null, null, 56, null fill
        // the rest. The fields below hold copies of the first three values for the overrides to
        // return.
        super(iconRes, titleRes, selectable, false, null, null, 56, null);
        this.iconRes5 = iconRes;
        this.labelRes = titleRes;
        this.selectable = selectable;
    }

    /* synthetic */ StatusItem(int iconRes, int titleRes, boolean selectable, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask forces selectable to false whatever value is passed. For example, Expired
        // passes false with mask 4 and stays false; another mask without bit 4 would keep the
        // argument.
        this(iconRes, titleRes, (mask & 4) != 0 ? false : selectable);
    }

    @Override
    public int getIconRes() {
        return iconRes5;
    }

    @Override
    public boolean isVisible() {
        // Reports the stored selectable flag, so an entry built with mask 4 reports false.
        return selectable;
    }

    @Override
    public int getTitleRes() {
        return labelRes;
    }

    /**
     * Each nested class exposes its only instance through INSTANCE, since its constructor is
     * private.
     */
    public static final class Expired extends StatusItem {
        public static final Expired INSTANCE = new Expired();

        private Expired() {
            super(R.drawable.ic_status_expired, R.string.status_expired, false, 4, null);
        }
    }

    public static final class Draft extends StatusItem {
        public static final Draft INSTANCE = new Draft();

        private Draft() {
            super(R.drawable.ic_status_draft, R.string.status_draft, false, 4, null);
        }
    }

    public static final class Reviewing extends StatusItem {
        public static final Reviewing INSTANCE = new Reviewing();

        private Reviewing() {
            super(R.drawable.ic_status_reviewing, R.string.status_reviewing, false, 4, null);
        }
    }

    public static final class Archived extends StatusItem {
        public static final Archived INSTANCE = new Archived();

        private Archived() {
            super(R.drawable.ic_status_archived, R.string.status_archived, false, 4, null);
        }
    }

    public static final class Pending extends StatusItem {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super(R.drawable.ic_status_pending, R.string.status_pending, false, 4, null);
        }
    }

    public static final class Viewed extends StatusItem {
        public static final Viewed INSTANCE = new Viewed();

        private Viewed() {
            super(R.drawable.ic_status_viewed, R.string.status_viewed, false, 4, null);
        }
    }

    public static final class Cancelled extends StatusItem {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super(R.drawable.ic_status_viewed, R.string.status_cancelled, false, 4, null);
        }
    }

    public static final class Active extends StatusItem {
        public static final Active INSTANCE = new Active();

        private Active() {
            super(R.drawable.ic_status_active, R.string.status_active, false, 4, null);
        }
    }

    public static final class Closed extends StatusItem {
        public static final Closed INSTANCE = new Closed();

        private Closed() {
            super(R.drawable.ic_status_active, R.string.status_closed, false, 4, null);
        }
    }

    public static final class Revoked extends StatusItem {
        public static final Revoked INSTANCE = new Revoked();

        private Revoked() {
            super(R.drawable.ic_status_revoked, R.string.status_revoked, false, 4, null);
        }
    }

    public static final class Rejected extends StatusItem {
        public static final Rejected INSTANCE = new Rejected();

        private Rejected() {
            super(R.drawable.ic_status_rejected, R.string.status_rejected, false, 4, null);
        }
    }
}
