/*
 * Maps the server's user status strings to enum constants. The static Companion looks up a
 * constant by that string and returns null when nothing matches.
 */
package com.alratia.apiairslate.models.entities.user;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UserStatus {
    ACTIVE("ACTIVE"),
    REMOVED("REMOVED");

    public static final UserStatus.Companion Companion = new UserStatus.Companion(null);
    private final String serverValue;

    private UserStatus(String serverValue) {
        this.serverValue = serverValue;
    }

    public final String getServerValue() {
        return this.serverValue;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Scans the constants in declaration order and returns the first whose server value equals
         * the argument.
         */
        public final UserStatus findByServerValue(String serverValue) {
            UserStatus[] values = UserStatus.values();
            int length = values.length;
            int i = 0;
            UserStatus actions;
            while(i < length) {
                actions = values[i];
                // areEqual is null-safe, so a null argument matches no constant and the lookup
                // returns null without throwing.
                if (Intrinsics.areEqual(actions.getServerValue(), serverValue)) {
                    return actions;
                }

                ++i;
            }

            return null;
        }

        /**
         * The marker argument is ignored; the static Companion field passes null here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
