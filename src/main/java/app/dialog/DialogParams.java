/*
 * Describes an action dialog's content in two shapes, one button or two, which
 * ActionDialogFragment tells apart with instanceof. Each subclass answers the abstract getters for
 * logo, title and message from its own fields. Each subclass passes the base constructor the
 * default mask 7, so the base fields keep their defaults while the subclass holds the real values.
 * Each subclass also has a mask constructor that fills in default callbacks and icons, plus
 * value-style equals, hashCode and toString over all its fields.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogParams {
    private final int logoRes;

    private final CharSequence message;

    private final CharSequence title;

    /**
     * One action button; when bound, the layout's second button is hidden.
     */
    public static final class OneButtonParams extends DialogParams {
        private final int firstButtonRes;
        private final Function0<Unit> firstButtonCallback;
        private final Integer firstButtonIconRes;
        private final boolean dismissOnButtonClick;
        private final int logoRes2;
        private final CharSequence message2;
        private final CharSequence title5;

        /**
         * title, message and firstButtonCallback must be non-null; firstButtonIconRes may be null,
         * meaning no icon is set.
         */
        public OneButtonParams(int logoRes, CharSequence title, CharSequence message, int firstButtonRes, boolean dismissOnButtonClick,
                               Function0<Unit> firstButtonCallback, Integer firstButtonIconRes) {
            // Mask 7 sets bits 1, 2 and 4, so the base constructor replaces all three null or zero
            // arguments with its defaults, including logo -1.
            super(0, null, null, 7, null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(firstButtonCallback, "firstButtonCallback");
            this.logoRes2 = logoRes;
            this.title5 = title;
            this.message2 = message;
            this.firstButtonRes = firstButtonRes;
            this.dismissOnButtonClick = dismissOnButtonClick;
            this.firstButtonCallback = firstButtonCallback;
            this.firstButtonIconRes = firstButtonIconRes;
        }

        // bits of i3 mark the arguments that take their default value
        public OneButtonParams(int i, CharSequence charSequence, CharSequence charSequence2, int i2, boolean z, Function0 function0, Integer num, int i3, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 16, 32 and 64 default dismissOnButtonClick to false, the callback to
            // OneButtonDefaultCallback and the icon to null; the first four arguments have no
            // default. For example, mask 96 (32+64) keeps z but uses a no-op callback and no icon.
            this(i, charSequence, charSequence2, i2, (i3 & 16) != 0 ? false : z, (i3 & 32) != 0 ? OneButtonDefaultCallback.INSTANCE : function0, (i3 & 64) != 0 ? null : num);
        }

        @Override
        public int getLogoRes() {
            return this.logoRes2;
        }

        @Override
        public CharSequence getMessage() {
            return this.message2;
        }

        @Override
        public CharSequence getTitle() {
            return this.title5;
        }

        /**
         * Read by ActionDialogFragment's click listener after the callback has run.
         */
        public final boolean isDismissOnButtonClick() {
            return this.dismissOnButtonClick;
        }

        public final Function0<Unit> getFirstButtonCallback() {
            return this.firstButtonCallback;
        }

        public final Integer getFirstButtonIconRes() {
            return this.firstButtonIconRes;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OneButtonParams)) {
                return false;
            }
            OneButtonParams oneButtonParams = (OneButtonParams) other;
            // Callbacks are compared with equals, so two params built with the default callback
            // match through its single shared INSTANCE.
            if (getLogoRes() != oneButtonParams.getLogoRes() || !Intrinsics.areEqual(getTitle(), oneButtonParams.getTitle()) || !Intrinsics.areEqual(getMessage(), oneButtonParams.getMessage()) || this.firstButtonRes != oneButtonParams.firstButtonRes || this.dismissOnButtonClick != oneButtonParams.dismissOnButtonClick || !Intrinsics.areEqual(this.firstButtonCallback, oneButtonParams.firstButtonCallback) || !Intrinsics.areEqual(this.firstButtonIconRes, oneButtonParams.firstButtonIconRes)) {
                return false;
            }
            return true;
        }

        public final int getFirstButtonRes() {
            return this.firstButtonRes;
        }

        @Override
        public int hashCode() {
            // Each step multiplies the running sum by 31 before adding the next field in
            // declaration order. Null fields count as 0, the boolean adds 1 or 0, and int overflow
            // simply wraps.
            int hashCode = getLogoRes() * 31;
            CharSequence title2 = getTitle();
            int i = 0;
            int hashCode2 = (hashCode + (title2 != null ? title2.hashCode() : 0)) * 31;
            CharSequence message2 = getMessage();
            int hashCode3 = (((hashCode2 + (message2 != null ? message2.hashCode() : 0)) * 31) + this.firstButtonRes) * 31;
            boolean z = this.dismissOnButtonClick;
            if (z) {
                z = true;
            }
            int i2 = (hashCode3 + (z ? 1 : 0)) * 31;
            Function0<Unit> function0 = this.firstButtonCallback;
            int hashCode4 = (i2 + (function0 != null ? function0.hashCode() : 0)) * 31;
            Integer num = this.firstButtonIconRes;
            if (num != null) {
                i = num.hashCode();
            }
            return hashCode4 + i;
        }

        @Override
        public String toString() {
            // Uses the getters, so the printed logo, title and message are the subclass values,
            // not the base defaults.
            return "OneButton(logoRes=" + getLogoRes() + ", title=" + getTitle() + ", message=" + getMessage() + ", firstButtonRes=" + this.firstButtonRes + ", dismissOnButtonClick=" + this.dismissOnButtonClick + ", firstButtonCallback=" + this.firstButtonCallback + ", firstButtonIconRes=" + this.firstButtonIconRes + ")";
        }
    }

    /**
     * Two action buttons, each with its own label, callback and optional icon; their click
     * listeners run the callback and never dismiss.
     */
    public static final class TwoButtonParams extends DialogParams {
        private final int firstButtonRes;
        private final Function0<Unit> firstButtonCallback;
        private final Integer firstButtonIconRes;
        private final Function0<Unit> secondButtonCallback;
        private final Integer secondButtonIconRes;
        private final int secondButtonRes;
        private final int logoRes3;
        private final CharSequence message3;
        private final CharSequence title6;

        /**
         * Both callbacks must be non-null; either icon id may be null, leaving that button's
         * layout icon in place.
         */
        public TwoButtonParams(int logoRes, CharSequence title, CharSequence message, int firstButtonRes, int secondButtonRes,
                               Function0<Unit> firstButtonCallback, Function0<Unit> secondButtonCallback, Integer firstButtonIconRes,
                               Integer secondButtonIconRes) {
            // Same default mask 7 as OneButtonParams, so the base fields keep their defaults.
            super(0, null, null, 7, null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(firstButtonCallback, "firstButtonCallback");
            Intrinsics.checkNotNullParameter(secondButtonCallback, "secondButtonCallback");
            this.logoRes3 = logoRes;
            this.title6 = title;
            this.message3 = message;
            this.firstButtonRes = firstButtonRes;
            this.secondButtonRes = secondButtonRes;
            this.firstButtonCallback = firstButtonCallback;
            this.secondButtonCallback = secondButtonCallback;
            this.firstButtonIconRes = firstButtonIconRes;
            this.secondButtonIconRes = secondButtonIconRes;
        }

        // bits of i4 mark the arguments that take their default value
        public TwoButtonParams(int i, CharSequence charSequence, CharSequence charSequence2, int i2, int i3, Function0 function0, Function0 function02, Integer num, Integer num2, int i4, DefaultConstructorMarker defaultConstructorMarker) {
            // Bits 32 and 64 give the no-op first and second callbacks, and 128 and 256 a null
            // first or second icon. For example, mask 384 (128+256) keeps both callbacks and drops
            // both icons.
            this(i, charSequence, charSequence2, i2, i3, (i4 & 32) != 0 ? TwoButtonDefaultFirstCallback.INSTANCE : function0, (i4 & 64) != 0 ? TwoButtonDefaultSecondCallback.INSTANCE : function02, (i4 & 128) != 0 ? null : num, (i4 & 256) != 0 ? null : num2);
        }

        @Override
        public int getLogoRes() {
            return this.logoRes3;
        }

        @Override
        public CharSequence getMessage() {
            return this.message3;
        }

        @Override
        public CharSequence getTitle() {
            return this.title6;
        }

        public final Function0<Unit> getFirstButtonCallback() {
            return this.firstButtonCallback;
        }

        public final Integer getFirstButtonIconRes() {
            return this.firstButtonIconRes;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TwoButtonParams)) {
                return false;
            }
            TwoButtonParams twoButtonParams = (TwoButtonParams) other;
            // All nine fields must match; the checks stop at the first difference.
            if (getLogoRes() != twoButtonParams.getLogoRes() || !Intrinsics.areEqual(getTitle(), twoButtonParams.getTitle()) || !Intrinsics.areEqual(getMessage(), twoButtonParams.getMessage()) || this.firstButtonRes != twoButtonParams.firstButtonRes || this.secondButtonRes != twoButtonParams.secondButtonRes || !Intrinsics.areEqual(this.firstButtonCallback, twoButtonParams.firstButtonCallback) || !Intrinsics.areEqual(this.secondButtonCallback, twoButtonParams.secondButtonCallback) || !Intrinsics.areEqual(this.firstButtonIconRes, twoButtonParams.firstButtonIconRes) || !Intrinsics.areEqual(this.secondButtonIconRes, twoButtonParams.secondButtonIconRes)) {
                return false;
            }
            return true;
        }

        public final int getFirstButtonRes() {
            return this.firstButtonRes;
        }

        public final Function0<Unit> getSecondButtonCallback() {
            return this.secondButtonCallback;
        }

        public final Integer getSecondButtonIconRes() {
            return this.secondButtonIconRes;
        }

        @Override
        public int hashCode() {
            // Same 31-based fold as OneButtonParams, with secondButtonRes after firstButtonRes,
            // then both callbacks, then both icon ids.
            int hashCode = getLogoRes() * 31;
            CharSequence title2 = getTitle();
            int i = 0;
            int hashCode2 = (hashCode + (title2 != null ? title2.hashCode() : 0)) * 31;
            CharSequence message2 = getMessage();
            int hashCode3 = (((((hashCode2 + (message2 != null ? message2.hashCode() : 0)) * 31) + this.firstButtonRes) * 31) + this.secondButtonRes) * 31;
            Function0<Unit> function0 = this.firstButtonCallback;
            int hashCode4 = (hashCode3 + (function0 != null ? function0.hashCode() : 0)) * 31;
            Function0<Unit> function02 = this.secondButtonCallback;
            int hashCode5 = (hashCode4 + (function02 != null ? function02.hashCode() : 0)) * 31;
            Integer num = this.firstButtonIconRes;
            int hashCode6 = (hashCode5 + (num != null ? num.hashCode() : 0)) * 31;
            Integer num2 = this.secondButtonIconRes;
            if (num2 != null) {
                i = num2.hashCode();
            }
            return hashCode6 + i;
        }

        public final int getSecondButtonRes() {
            return this.secondButtonRes;
        }

        @Override
        public String toString() {
            return "TwoButton(logoRes=" + getLogoRes() + ", title=" + getTitle() + ", message=" + getMessage() + ", firstButtonRes=" + this.firstButtonRes + ", secondButtonRes=" + this.secondButtonRes + ", firstButtonCallback=" + this.firstButtonCallback + ", secondButtonCallback=" + this.secondButtonCallback + ", firstButtonIconRes=" + this.firstButtonIconRes + ", secondButtonIconRes=" + this.secondButtonIconRes + ")";
        }
    }

    private DialogParams(int i, CharSequence charSequence, CharSequence charSequence2) {
        this.logoRes = i;
        this.message = charSequence;
        this.title = charSequence2;
    }

    // bits of i2 mark the arguments that take their default value
    DialogParams(int i, CharSequence charSequence, CharSequence charSequence2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults the logo to -1, bit 2 the second argument (message) and bit 4 the third
        // (title). Subclasses pass null for both texts, so they depend on mask 7 to replace them.
        this((i2 & 1) != 0 ? -1 : i, (i2 & 2) != 0 ? "" : charSequence, (i2 & 4) != 0 ? "" : charSequence2);
    }

    /**
     * Each subclass returns its own stored id; ActionDialogFragment sets it as the logo image
     * resource.
     */
    public abstract int getLogoRes();

    /**
     * Set as the text of the description view.
     */
    public abstract CharSequence getMessage();

    /**
     * Set as the text of the title view.
     */
    public abstract CharSequence getTitle();
}
