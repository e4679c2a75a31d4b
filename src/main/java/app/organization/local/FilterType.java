/*
 * Models the filter choice as three variants, All, ToJoin and ToLaunch, each carrying a selected
 * flag and a fixed code from FilterCodes. The base class stores both values. Its private
 * constructor keeps every subclass inside this class, and the nested variants reach it through the
 * public constructor that takes the marker argument. Each variant overrides equals, hashCode and
 * toString, so two instances of the same variant with the same flag compare equal, while instances
 * of different variants never do.
 */
package app.organization.local;

import app.organization.FilterCodes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FilterType {

   /**
    * The base copy of the flag; each variant shadows it with its own field holding the same value.
    */
   private final boolean selected;
   /**
    * Set once by the variant constructor and never chosen by the caller.
    */
   private final int code;

    private FilterType(boolean selected, int code) {
        this.selected = selected;
        this.code = code;
    }

    public /* synthetic */ FilterType(boolean selected, int code, DefaultConstructorMarker defaultConstructorMarker) {
        this(selected, code);
    }

    public boolean getSelected() {
        return this.selected;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class FilterTypeAll extends FilterType {
        /**
         * Shadows the base field with the same value, so getSelected gives the same answer through
         * either type.
         */
        private final boolean selected;

        public FilterTypeAll(boolean selected) {
            super(selected, FilterCodes.all, null);
            this.selected = selected;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FilterTypeAll) {
                    FilterTypeAll filterTypeAll = (FilterTypeAll) obj;
                    // Equality depends only on the variant type and the flag: All(true) equals
                    // another All(true) but never ToJoin(true).
                    if (getSelected() == filterTypeAll.getSelected()) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public boolean getSelected() {
            return this.selected;
        }

        /**
         * Gives 1 when selected and 0 otherwise. The other variants use the same values, so equal
         * hash codes can come from different variants; the instanceof check in equals tells them
         * apart.
         */
        public int hashCode() {
            boolean isSelected = getSelected();
            if (isSelected) {
                return 1;
            }
            return isSelected ? 1 : 0;
        }

        public String toString() {
            return "All(selected=" + getSelected() + ")";
        }
    }

    public static final class FilterTypeToJoin extends FilterType {
        private final boolean selected;

        public FilterTypeToJoin(boolean selected) {
            // The code is always FilterCodes.toJoin, whatever the selected flag is.
            super(selected, FilterCodes.toJoin, null);
            this.selected = selected;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FilterTypeToJoin) {
                    FilterTypeToJoin filterTypeToJoin = (FilterTypeToJoin) obj;
                    if (getSelected() == filterTypeToJoin.getSelected()) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public boolean getSelected() {
            return this.selected;
        }

        public int hashCode() {
            boolean isSelected = getSelected();
            if (isSelected) {
                return 1;
            }
            return isSelected ? 1 : 0;
        }

        public String toString() {
            return "ToJoin(selected=" + getSelected() + ")";
        }
    }

    public static final class FilterTypeToLaunch extends FilterType {
        private final boolean selected;

        public FilterTypeToLaunch(boolean selected) {
            // The code is always FilterCodes.toLaunch, whatever the selected flag is.
            super(selected, FilterCodes.toLaunch, null);
            this.selected = selected;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FilterTypeToLaunch) {
                    FilterTypeToLaunch filterTypeToLaunch = (FilterTypeToLaunch) obj;
                    if (getSelected() == filterTypeToLaunch.getSelected()) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public boolean getSelected() {
            return this.selected;
        }

        public int hashCode() {
            boolean isSelected = getSelected();
            if (isSelected) {
                return 1;
            }
            return isSelected ? 1 : 0;
        }

        public String toString() {
            return "ToLaunch(selected=" + getSelected() + ")";
        }
    }
}
