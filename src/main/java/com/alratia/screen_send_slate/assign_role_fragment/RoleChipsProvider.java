/*
 * Picks the action chips shown for a role. A role is filled when it has participants and its first
 * participant was loaded from the server. A filled role gets status-driven actions if it has
 * nested participants, and only Remove otherwise. An unfilled role gets the full chip set minus
 * the chip for its current distribution type, and also minus the placeholder chip when that is not
 * allowed.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.screen_send_slate.model.Participant;
import com.alratia.screen_send_slate.model.SendRecipient;
import com.alratia.screen_send_slate.model.SlateRoleModel;
import com.alratia.screen_send_slate.model.SlateRoleStatus;

import app.actions.ui.BackNavItem;
import app.actions.ui.NavItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RoleChipsProvider {

    public final List<NavItem> getChips(
            SlateRoleModel role,
            boolean isPlaceholderActionAvailable,
            boolean hasNestedParticipants
    ) {
        // The distribution type name must be non-null, because a switch over a null string throws
        // NullPointerException. This holds even for filled roles, which never use the result.
        SendRecipient type = getChipByKey(role.getDistributionType().getName());
        if (isFilled(role)) {
            if (hasNestedParticipants) {
                return buildChipsForRole(role);
            } else {
                return getDefaultChips();
            }
        } else {
            return filterChips(type, isPlaceholderActionAvailable);
        }
    }

    private List<NavItem> getAllChips() {
        // This is the display order. The list is a fresh mutable copy on every call, so
        // filterChips can remove from it.
        return new ArrayList<>(Arrays.<NavItem>asList(
                SendRecipient.NamedRecipient.PhoneNumberRecipient.INSTANCE,
                SendRecipient.NamedRecipient.EmailRecipient.INSTANCE,
                SendRecipient.NamedRecipient.PlaceholderRecipient.INSTANCE,
                BackNavItem.INSTANCE,
                SendRecipient.Assign.INSTANCE
        ));
    }

    private List<NavItem> buildChipsForRole(SlateRoleModel role) {
        List<NavItem> chips = new ArrayList<>();
        SlateRoleStatus status = role.getStatus();
        SendRecipient type;
        // Sent roles get an optional reminder followed by Remove. Completed or declined roles get
        // Resend. Created or in-progress roles get Remove. Any other status yields an empty list.
        if (status instanceof SlateRoleStatus.SentStatus) {
            // An e-mail participant can also be reminded
            if (role.getFirstParticipant() instanceof Participant.EmailParticipant) {
                Participant firstParticipant = role.getFirstParticipant();
                String r = firstParticipant != null ? firstParticipant.getId() : null;
                // A missing participant id is passed on as an empty string.
                chips.add(new SendRecipient.SendReminder(role.getId(), r == null ? "" : r));
            }
            type = SendRecipient.Remove.INSTANCE;
        } else if (status instanceof SlateRoleStatus.CompletedStatus
                || status instanceof SlateRoleStatus.DeclinedStatus) {
            type = SendRecipient.Resend.INSTANCE;
        } else if (status instanceof SlateRoleStatus.CreatedStatus
                || status instanceof SlateRoleStatus.InProgressStatus) {
            type = SendRecipient.Remove.INSTANCE;
        } else {
            // Returning here skips the add below, so an unknown status shows no chips at all.
            return chips;
        }
        chips.add(type);
        return chips;
    }

    private List<NavItem> getDefaultChips() {
        // The singleton list cannot be changed, so callers must not add chips to it.
        return Collections.<NavItem>singletonList(SendRecipient.Remove.INSTANCE);
    }

    private List<NavItem> filterChips(SendRecipient type, boolean isPlaceholderAvailable) {
        List<NavItem> chips = getAllChips();
        // Removal goes by equals. For example, an unfilled "phone_number" role with the
        // placeholder chip disallowed ends with Email, Back and Assign.
        chips.remove(type);
        if (!isPlaceholderAvailable) {
            chips.remove(SendRecipient.NamedRecipient.PlaceholderRecipient.INSTANCE);
        }
        return new ArrayList<>(chips);
    }

    private SendRecipient getChipByKey(String key) {
        switch (key) {
            case "phone_number":
                return SendRecipient.NamedRecipient.PhoneNumberRecipient.INSTANCE;
            case "placeholder":
                return SendRecipient.NamedRecipient.PlaceholderRecipient.INSTANCE;
            default:
                // Every other key falls back to the e-mail chip.
                return SendRecipient.NamedRecipient.EmailRecipient.INSTANCE;
        }
    }

    private boolean isFilled(SlateRoleModel role) {
        // A role with no participants is never filled, whatever its status.
        if (!role.getParticipants().isEmpty()) {
            Participant firstParticipant = role.getFirstParticipant();
            if (firstParticipant != null && firstParticipant.isLoadedFromServer()) {
                return true;
            }
        }
        return false;
    }

}
