/*
 * Represents a document's review state as one of four singletons, each carrying label, color and
 * icon resource ids. The factory derives the state from the server's status and validation status
 * strings. Anything it cannot place, including null, becomes UnknownStatus. The three ordinary
 * states share the secondary text color and have no icon, while UnknownStatus is red with a
 * failure icon.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import app.core.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentStatus {
    public static final StatusFactory Companion = new StatusFactory(null);
    private final int colorRes;
    /**
     * Holds -1 when the state has no icon, as set through mask bit 4.
     */
    private final int iconRes;
    private final int labelRes;

    private DocumentStatus(int labelRes, int colorRes, int iconRes) {
        this.labelRes = labelRes;
        this.colorRes = colorRes;
        this.iconRes = iconRes;
    }

    // mask bit 2 selects the default color, bit 4 means no icon
    DocumentStatus(int labelRes, int colorRes, int iconRes, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 6 both bits are set, so the color becomes R.color.text_secondary and
        // the icon -1, whatever values are passed. That is why the three plain statuses pass 0, 0.
        this(labelRes, (mask & 2) != 0 ? R.color.text_secondary : colorRes, (mask & 4) != 0 ? -1 : iconRes);
    }

    public DocumentStatus(int labelRes, int colorRes, int iconRes, DefaultConstructorMarker marker) {
        this(labelRes, colorRes, iconRes);
    }

    public static final class OpenStatus extends DocumentStatus {
        public static final OpenStatus INSTANCE = new OpenStatus();

        private OpenStatus() {
            super(R.string.flow__review_document_list__status_open, 0, 0, 6, null);
        }
    }

    public static final class DoneStatus extends DocumentStatus {
        public static final DoneStatus INSTANCE = new DoneStatus();

        private DoneStatus() {
            super(R.string.flow__review_document_list__status_done, 0, 0, 6, null);
        }
    }

    public static final class UntouchedStatus extends DocumentStatus {
        public static final UntouchedStatus INSTANCE = new UntouchedStatus();

        private UntouchedStatus() {
            super(R.string.flow__review_document_list__status_untouched, 0, 0, 6, null);
        }
    }

    public static final class UnknownStatus extends DocumentStatus {
        public static final UnknownStatus INSTANCE = new UnknownStatus();

        private UnknownStatus() {
            // Only this state supplies its own color and icon, through the unmasked constructor.
            super(R.string.flow__review_document_list__status_unknown, R.color.red, R.drawable.ic_flow_block_fail, null);
        }
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public static final class StatusFactory {
        private StatusFactory() {
        }

        public StatusFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments may be null. Matching is exact and case-sensitive, and "open" and "dirty"
         * share OpenStatus. Examples: ("dirty", null) gives OpenStatus, and (null, null) gives
         * UnknownStatus.
         */
        public final DocumentStatus fromStatus(String status, String validationStatus) {
            // A failed validation overrides any status, so ("done", "failed") gives UnknownStatus.
            if (!Intrinsics.areEqual(validationStatus, "failed")) {
                if (Intrinsics.areEqual(status, "done")) {
                    return DoneStatus.INSTANCE;
                }
                if (Intrinsics.areEqual(status, "open") || Intrinsics.areEqual(status, "dirty")) {
                    return OpenStatus.INSTANCE;
                }
                if (Intrinsics.areEqual(status, "untouched")) {
                    return UntouchedStatus.INSTANCE;
                }
            }
            return UnknownStatus.INSTANCE;
        }
    }
}
