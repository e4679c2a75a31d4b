/*
 * Describes the choices offered for adding a signature, each as one singleton subclass that
 * carries a drawable ID and two string resource IDs for its list row. Because the constructor is
 * private, only the three nested classes can extend it, so code can branch on the variant with
 * instanceof.
 */
package com.alratia.screen_wizard.typing;

import app.core.wizard.R;

public abstract class SignatureAddFlow {

    private final int iconRes;

    private final int titleRes;

    private final int descriptionRes;

    /**
     * These are Android resource IDs, not the resources themselves; they are resolved only when a
     * row is bound.
     */
    private SignatureAddFlow(int iconRes, int titleRes, int descriptionRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public static final class NoNeedFlow extends SignatureAddFlow {
        /**
         * The single shared instance; the private constructor prevents any other, so both identity
         * and instanceof checks work.
         */
        public static final NoNeedFlow INSTANCE = new NoNeedFlow();

        private NoNeedFlow() {
            super(R.drawable.ic_sr_no_signature_needed,
                    R.string.signature_no_signature_needed_title,
                    R.string.signature_no_signature_needed_description);
        }
    }

    public static final class TypedFlow extends SignatureAddFlow {
        public static final TypedFlow INSTANCE = new TypedFlow();

        private TypedFlow() {
            super(R.drawable.ic_sr_type_signature,
                    R.string.signature_typed_title,
                    R.string.signature_typed_description);
        }
    }

    public static final class DrawnFlow extends SignatureAddFlow {
        public static final DrawnFlow INSTANCE = new DrawnFlow();

        private DrawnFlow() {
            super(R.drawable.ic_sr_draw_signature,
                    R.string.signature_drawn_title,
                    R.string.signature_drawn_description);
        }
    }
}
