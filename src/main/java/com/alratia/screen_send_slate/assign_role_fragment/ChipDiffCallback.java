/*
 * Tells a list diff whether two positions hold the same role and whether that role's shown content
 * changed. Identity is the role id alone. Content compares action type, distribution type, status
 * and participants.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.screen_send_slate.model.SlateRoleModel;

import app.list.diff.ItemDiffCallback;

import java.util.List;
import java.util.Objects;

public final class ChipDiffCallback extends ItemDiffCallback<SlateRoleModel> {

    private final List<SlateRoleModel> oldItems;
    private final List<SlateRoleModel> newItems;

    public ChipDiffCallback(List<SlateRoleModel> oldItems, List<SlateRoleModel> newItems) {
        super(oldItems, newItems);
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SlateRoleModel oldItem = oldItems.get(oldItemPosition);
        SlateRoleModel newItem = newItems.get(newItemPosition);
        boolean isSameAction = Objects.equals(oldItem.getActionType(), newItem.getActionType());
        // Participants match when each list contains all of the other's, so order and repeats are
        // ignored: [A, B] and [B, A, A] count as the same.
        boolean isSameParticipants = oldItem.getParticipants().containsAll(newItem.getParticipants()) &&
                newItem.getParticipants().containsAll(oldItem.getParticipants());
        boolean isSameDistributionType = Objects.equals(oldItem.getDistributionType(), newItem.getDistributionType());
        boolean isSameStatus = Objects.equals(oldItem.getStatus(), newItem.getStatus());

        return isSameParticipants && isSameAction && isSameDistributionType && isSameStatus;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Only the id is compared here, so a role whose status changed is still the same item, and
        // areContentsTheSame then decides whether it is redrawn.
        return Objects.equals(oldItems.get(oldItemPosition).getId(), newItems.get(newItemPosition).getId());
    }

}
