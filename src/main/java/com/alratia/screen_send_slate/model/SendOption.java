/*
 * Three fixed send options, each a singleton that holds one resource id read through getTitleRes.
 * Single and Group share the ParameterizedOption parent, so a type test on that parent covers both
 * of them, while Edit stands on its own.
 */
package com.alratia.screen_send_slate.model;

import com.alratia.screen_send_slate.IconIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SendOption {
    private final int titleRes;

    private SendOption(int titleRes) {
        this.titleRes = titleRes;
    }

    public SendOption(int titleRes, DefaultConstructorMarker defaultConstructorMarker) {
        this(titleRes);
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public static final class Edit extends SendOption {
        public static final Edit INSTANCE = new Edit();

        private Edit() {
            // The id stored here, like those of Single and Group, comes from IconIds even though
            // the getter is named getTitleRes.
            super(IconIds.edit, null);
        }
    }

    public static abstract class ParameterizedOption extends SendOption {
        private ParameterizedOption(int titleRes) {
            super(titleRes, null);
        }

        public ParameterizedOption(int titleRes, DefaultConstructorMarker defaultConstructorMarker) {
            this(titleRes);
        }

        public static final class Single extends ParameterizedOption {
            public static final Single INSTANCE = new Single();

            private Single() {
                super(IconIds.assign, null);
            }
        }

        public static final class Group extends ParameterizedOption {
            public static final Group INSTANCE = new Group();

            private Group() {
                super(IconIds.group, null);
            }
        }
    }
}
