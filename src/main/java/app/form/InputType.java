/*
 * Describes how a form field's edit text is configured: line limits, icon, maximum length and the
 * platform input type bits. Each subclass passes its values plus a mask to the package
 * constructor, which replaces the masked values with defaults. Most variants are singletons. The
 * decimal and integer variants carry their own icon, override getIcon and compare equal by icon
 * alone.
 */
package app.form;

import app.html.fields.ColorIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InputType {
    /**
     * Icon resource, with 0 meaning none. The decimal and integer variants return their own icon
     * field instead.
     */
    private final int icon;
    private final int inputType;
    /**
     * Length cap fed to a LengthFilter; it is 10000 unless a subclass keeps its own value out of
     * the mask.
     */
    private final int maxLength;
    private final int maxLines;
    private final int minLines;

    public static final class DecimalInputType extends InputType {
        private final int icon;

        public DecimalInputType() {
            // Mask 1 replaces the 0 with the number icon, so the no-argument form always gets that
            // icon.
            this(0, 1, (DefaultConstructorMarker) null);
        }

        @Override
        public int getIcon() {
            return this.icon;
        }

        @Override
        public int hashCode() {
            // The hash is the icon alone, which matches equals comparing only the icon.
            return getIcon();
        }

        @Override
        public String toString() {
            return "NumberDecimal(icon=" + getIcon() + ")";
        }

        public DecimalInputType(int icon) {
            // Mask 15 defaults both line counts, the base icon and the length, leaving these
            // number flags as the input type.
            super(0, 0, 0, 0, android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED, 15, (DefaultConstructorMarker) null);
            this.icon = icon;
        }

        public DecimalInputType(int icon, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? ColorIds.numberIcon : icon);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof DecimalInputType) && getIcon() == ((DecimalInputType) obj).getIcon();
            }
            return true;
        }
    }

    public static final class DateInputType extends InputType {
        /**
         * Mask 15 keeps input type 0 and defaults the rest: one line each way, no icon and length
         * 10000.
         */
        public static final DateInputType INSTANCE = new DateInputType();

        private DateInputType() {
            super(0, 0, 0, 0, 0, 15, (DefaultConstructorMarker) null);
        }
    }

    public static final class DefaultInputType extends InputType {
        public static final DefaultInputType INSTANCE = new DefaultInputType();

        private DefaultInputType() {
            super(0, 0, 0, 0, 1, 15, (DefaultConstructorMarker) null);
        }
    }

    public static final class EmailInputType extends InputType {
        public static final EmailInputType INSTANCE = new EmailInputType();

        private EmailInputType() {
            // Mask 11 defaults both line counts and the length, but keeps the email icon and input
            // type 33.
            super(0, 0, ColorIds.emailIcon, 0, 33, 11, (DefaultConstructorMarker) null);
        }
    }

    public static final class IntegerInputType extends InputType {
        private final int icon;

        public IntegerInputType() {
            this(0, 1, (DefaultConstructorMarker) null);
        }

        @Override
        public int getIcon() {
            return this.icon;
        }

        @Override
        public int hashCode() {
            return getIcon();
        }

        @Override
        public String toString() {
            return "Number(icon=" + getIcon() + ")";
        }

        public IntegerInputType(int icon) {
            // Same defaults as the decimal variant, without the decimal flag.
            super(0, 0, 0, 0, android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_SIGNED, 15, (DefaultConstructorMarker) null);
            this.icon = icon;
        }

        public IntegerInputType(int icon, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? ColorIds.numberIcon : icon);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof IntegerInputType) && getIcon() == ((IntegerInputType) obj).getIcon();
            }
            return true;
        }
    }

    public static final class MultiLineInputType extends InputType {
        public static final MultiLineInputType INSTANCE = new MultiLineInputType();

        private MultiLineInputType() {
            // Mask 12 defaults only the icon and the length, so this type keeps 2000 maximum and 5
            // minimum lines.
            super(2000, 5, 0, 0, 131073, 12, (DefaultConstructorMarker) null);
        }
    }

    public static final class NoneInputType extends InputType {
        public static final NoneInputType INSTANCE = new NoneInputType();

        private NoneInputType() {
            // Mask 11 keeps the none icon and input type 0 and defaults the rest.
            super(0, 0, ColorIds.noneIcon, 0, 0, 11, (DefaultConstructorMarker) null);
        }
    }

    public static final class PasswordInputType extends InputType {
        public static final PasswordInputType INSTANCE = new PasswordInputType();

        private PasswordInputType() {
            // Mask 3 defaults only the line counts. It keeps the icon, input type 3 and the
            // 20-character cap, the only length that is not 10000.
            super(0, 0, ColorIds.passwordIcon, 20, 3, 3, (DefaultConstructorMarker) null);
        }
    }

    public static final class UrlInputType extends InputType {
        public static final UrlInputType INSTANCE = new UrlInputType();

        private UrlInputType() {
            // Mask 15 leaves input type 3 in place; every other value takes its default.
            super(0, 0, 0, 0, 3, 15, (DefaultConstructorMarker) null);
        }
    }

    private InputType(int maxLines, int minLines, int icon, int maxLength, int inputType) {
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.icon = icon;
        this.maxLength = maxLength;
        this.inputType = inputType;
    }

    public int getIcon() {
        return this.icon;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final int getMinLines() {
        return this.minLines;
    }

    public final int getInputType() {
        return this.inputType;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    InputType(int maxLines, int minLines, int icon, int maxLength, int inputType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 12 (bits 4 and 8) with arguments 2000, 5, 0, 0, 131073 yields maxLines
        // 2000, minLines 5, icon 0, maxLength 10000 and inputType 131073.
        this((mask & 1) != 0 ? 1 : maxLines, (mask & 2) != 0 ? 1 : minLines, (mask & 4) != 0 ? 0 : icon, (mask & 8) != 0 ? 10000 : maxLength, (mask & 16) != 0 ? 1 : inputType);
    }
}
