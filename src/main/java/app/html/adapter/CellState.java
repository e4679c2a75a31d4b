/*
 * Fixed set of looks for a checkable cell: each state pairs a checked flag with a background
 * resource and a color resource for the check tint. Four singleton subclasses cover the
 * combinations. Companion picks one from the selected and checked flags, with an alternate variant
 * that changes the unchecked background.
 */
package app.html.adapter;

import app.html.field.ColorIds;
import app.html.field.Colors;

public abstract class CellState {

    /**
     * The private constructor keeps the four nested classes as the only subclasses, so each state
     * exists once and can be compared by identity.
     */
    private CellState(final boolean checked,
                      final int backgroundRes,
                      final int colorRes) {
        this.checked = checked;
        this.backgroundRes = backgroundRes;
        this.colorRes = colorRes;
    }

    public final int getBackgroundRes() {
        return backgroundRes;
    }

    public final int getColorRes() {
        return colorRes;
    }

    public final boolean isChecked() {
        return checked;
    }

    /** State: Unchecked (normal state) */
    public static final class UncheckedState extends CellState {

        public static final UncheckedState INSTANCE = new UncheckedState();

        private UncheckedState() {
            super(false, ColorIds.BACKGROUND, Colors.DEFAULT_COLOR);
        }
    }

    /** State: Second Unchecked (normal state) - Alternative background */
    public static final class UncheckedAltState extends CellState {

        public static final UncheckedAltState INSTANCE = new UncheckedAltState();

        private UncheckedAltState() {
            super(false, Colors.ALT_BACKGROUND, Colors.DEFAULT_COLOR);
        }
    }

    /** State: Checked, not selected */
    public static final class CheckedState extends CellState {

        public static final CheckedState INSTANCE = new CheckedState();

        private CheckedState() {
            super(true, ColorIds.BACKGROUND, Colors.DEFAULT_COLOR);
        }
    }

    /** State: Checked & Selected */
    public static final class CheckedSelectedState extends CellState {

        public static final CheckedSelectedState INSTANCE = new CheckedSelectedState();

        private CheckedSelectedState() {
            super(true, ColorIds.SELECTED_BACKGROUND, Colors.SELECTED_COLOR);
        }
    }

    public static final class Companion {

        /**
         * Selected only matters when checked: (true, true) gives CheckedSelectedState, (false,
         * true) gives CheckedState, and both (true, false) and (false, false) give UncheckedState.
         */
        public final CellState resolveState(final boolean selected, final boolean checked) {
            return checked && selected
                    ? CellState.CheckedSelectedState.INSTANCE
                    : (checked && !selected
                    ? CellState.CheckedState.INSTANCE
                    : CellState.UncheckedState.INSTANCE);
        }

        /**
         * Same mapping as resolveState except in the unchecked case, which yields
         * UncheckedAltState with the alternate background.
         */
        public final CellState resolveAltState(final boolean selected, final boolean checked) {
            return checked && selected
                    ? CellState.CheckedSelectedState.INSTANCE
                    : (checked && !selected
                    ? CellState.CheckedState.INSTANCE
                    : CellState.UncheckedAltState.INSTANCE);
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    private final int backgroundRes;
    private final int colorRes;
    private final boolean checked;
}
