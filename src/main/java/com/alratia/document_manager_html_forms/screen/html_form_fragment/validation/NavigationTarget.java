/*
 * Three navigation targets, Submit, Next and Previous, each a single shared instance created in
 * its class's static initializer.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationTarget {
    private NavigationTarget() {
    }

    /**
     * The marker is ignored; the nested targets pass null to reach the private constructor.
     */
    public NavigationTarget(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Submit extends NavigationTarget {
        /**
         * None of the targets overrides equals, so they compare by identity, and each class has
         * only this one instance.
         */
        public static final Submit INSTANCE;

        private Submit() {
            super(null);
        }

        static {
            Submit instance = new Submit();
            INSTANCE = instance;
        }
    }

    public static final class Next extends NavigationTarget {
        public static final Next INSTANCE;

        private Next() {
            super(null);
        }

        static {
            Next instance = new Next();
            INSTANCE = instance;
        }
    }

    public static final class Previous extends NavigationTarget {
        public static final Previous INSTANCE;

        private Previous() {
            super(null);
        }

        static {
            Previous instance = new Previous();
            INSTANCE = instance;
        }
    }
}
