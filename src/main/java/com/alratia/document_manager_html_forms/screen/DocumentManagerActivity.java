/*
 * An activity whose only behaviour is to give BaseActivity its layout resource id. Its Companion
 * has no members and is created once as a static field.
 */
package com.alratia.document_manager_html_forms.screen;

import app.layoutids.LayoutIds;
import app.ui.base.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentManagerActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    private final int layoutId = LayoutIds.documentManagerLayout;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * This public constructor, which takes the marker, delegates to the private one so the
         * static Companion field can be built.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
