/*
 * Holds a text and background color pair as an immutable value compared by both fields. Factory
 * exposes shared default and accent pairs. The mask constructor substitutes the screen's default
 * colors for either argument.
 */
package com.alratia.screen_send_slate.model;

import com.alratia.screen_send_slate.SendSlateColors;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiAttributes {
    public static final Factory factory = new Factory(null);
    /**
     * Mask 3 replaces both arguments, so this equals new UiAttributes().
     */
    private static final UiAttributes defaultAttributes = new UiAttributes(0, 0, 3, null);
    private static final UiAttributes accentAttributes =
            new UiAttributes(SendSlateColors.accentText, SendSlateColors.accentBackground);
    private final int textColor;
    private final int bgColor;

    public UiAttributes() {
        this(0, 0, 3, null);
    }

    public UiAttributes(int textColor, int bgColor) {
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    /**
     * Bit 1 selects the default text color and bit 2 the default background. For example, mask 1
     * with background B yields (defaultText, B).
     */
    public UiAttributes(int textColor, int bgColor, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? SendSlateColors.defaultText : textColor,
                (mask & 2) != 0 ? SendSlateColors.defaultBackground : bgColor);
    }

    public final int getBgColor() {
        return bgColor;
    }

    public final int getTextColor() {
        return textColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UiAttributes) {
                UiAttributes attributes = (UiAttributes) other;
                if (textColor == attributes.textColor && bgColor == attributes.bgColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: text 2 and background 3 hash to 2*31+3 = 65.
        return textColor * 31 + bgColor;
    }

    @Override
    public String toString() {
        return "UiAttr(textColor=" + textColor + ", bgColor=" + bgColor + ")";
    }

    public static final class Factory {
        private Factory() {}

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final UiAttributes getDefault() {
            return defaultAttributes;
        }

        public final UiAttributes getAccent() {
            return accentAttributes;
        }
    }
}
