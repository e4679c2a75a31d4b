/*
 * Three fixed roles, each a singleton holding a name, an icon resource and a title resource. The
 * companion finds a role either from its name string or from the kind of a participant.
 */
package com.alratia.screen_send_slate.model;

import com.alratia.screen_send_slate.IconIds;
import com.alratia.screen_send_slate.SendSlateStrings;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class SendRole {
    public static final Companion Companion = new Companion(null);
    private final int iconRes;
    private final String name;
    private final int titleRes;

    private SendRole(String name, int iconRes, int titleRes) {
        this.name = name;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    // Bit 4 of defaults replaces titleRes with the default role title.
    SendRole(String name, int iconRes, int titleRes, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this(name, iconRes, (defaults & 4) != 0 ? SendSlateStrings.default_role_title : titleRes);
    }

    public SendRole(String name, int iconRes, int titleRes, DefaultConstructorMarker defaultConstructorMarker) {
        this(name, iconRes, titleRes);
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final String getName() {
        return this.name;
    }

    public static final class Companion {
        /**
         * Builds a new list on each call, ordered phone number, email, placeholder.
         */
        private final List<SendRole> allRoles() {
            return CollectionsKt.listOf(new SendRole[]{PhoneNumberRole.INSTANCE, EmailRole.INSTANCE, PlaceholderRole.INSTANCE});
        }

        /**
         * Builds a name-to-role map from allRoles on every call and looks the name up, so an
         * unknown name such as "fax" returns null. The capacity is never below 16, so the three
         * entries fit without the map growing, and if two roles shared a name the later one in the
         * list would win.
         */
        public final SendRole fromName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            Iterable iterable = allRoles();
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16);
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (Object element : iterable) {
                linkedHashMap.put(((SendRole) element).getName(), element);
            }
            return (SendRole) linkedHashMap.get(name);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Email and group participants both map to EmailRole, phone participants to
         * PhoneNumberRole and variable participants to PlaceholderRole. An error participant is
         * resolved by recursing into the participant it wraps, and any other kind throws
         * NoWhenBranchMatchedException.
         */
        public final SendRole fromParticipant(Participant participant) {
            Intrinsics.checkNotNullParameter(participant, "participant");
            if ((participant instanceof Participant.EmailParticipant) || (participant instanceof Participant.GroupParticipant)) {
                return EmailRole.INSTANCE;
            }
            if (participant instanceof Participant.PhoneParticipant) {
                return PhoneNumberRole.INSTANCE;
            }
            if (participant instanceof Participant.VariableParticipant) {
                return PlaceholderRole.INSTANCE;
            }
            if (participant instanceof Participant.ErrorParticipant) {
                // Recursion stops at the first participant that is not an error, so nested error
                // wrappers are unwrapped one level per call.
                return fromParticipant(((Participant.ErrorParticipant) participant).getInnerParticipant());
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class EmailRole extends SendRole {
        public static final EmailRole INSTANCE = new EmailRole();

        private EmailRole() {
            // Mask 4 replaces the 0 passed here with default_role_title, so the email role's title
            // is the default one.
            super("email", IconIds.email, 0, 4, null);
        }
    }

    public static final class PhoneNumberRole extends SendRole {
        public static final PhoneNumberRole INSTANCE = new PhoneNumberRole();

        private PhoneNumberRole() {
            super("phone_number", IconIds.phone_role, SendSlateStrings.phone_role_title, null);
        }
    }

    public static final class PlaceholderRole extends SendRole {
        public static final PlaceholderRole INSTANCE = new PlaceholderRole();

        private PlaceholderRole() {
            // Icon and title are both 0, which Android treats as no resource.
            super("placeholder", 0, 0, null);
        }
    }
}
