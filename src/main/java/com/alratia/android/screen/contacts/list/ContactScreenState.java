/*
 * Holds one immutable snapshot of the contact list query: the page, the total contact count, the
 * search text, the group id and the UI mode. ContactsViewModel never changes a snapshot. It builds
 * a new one through the static copy, whose bit mask says which fields keep their old values. The
 * mask constructor fills defaults: page 1, count 0, empty search, empty group and Browse mode. The
 * instance copy and the main constructor reject null strings and a null mode.
 */
package com.alratia.android.screen.contacts.list;

import app.account.UiState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactScreenState {
    /**
     * Page number sent to the repository. It starts at 1 when defaults are used.
     */
    private final int page;
    /**
     * Total taken from the last pagination response, or 0 when the response gave no total.
     */
    private final int contactCount;
    private final String searchString;
    private final String groupId;
    private final UiState mode;

    public ContactScreenState() {
        // Mask 31 sets all five bits (1+2+4+8+16), so every argument is replaced by its default.
        this(0, 0, null, null, null, 31, null);
    }

    public ContactScreenState(int page, int contactCount, String searchString, String groupId, UiState mode) {
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.page = page;
        this.contactCount = contactCount;
        this.searchString = searchString;
        this.groupId = groupId;
        this.mode = mode;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ContactScreenState(int page, int contactCount, String searchString, String groupId, UiState mode,
            int mask, DefaultConstructorMarker marker) {
        // The groupId test is written the other way round but works like the others: bit 8 set
        // gives "". For example, mask 3 gives page 1 and count 0 and keeps the passed search,
        // group and mode.
        this((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 0 : contactCount, (mask & 4) != 0 ? "" : searchString,
                (mask & 8) == 0 ? groupId : "", (mask & 16) != 0 ? UiState.Browse.INSTANCE : mode);
    }

    // Each set bit of the mask keeps the matching value of the given state.
    public static ContactScreenState copy(ContactScreenState state, int page, int contactCount, String searchString,
            String groupId, UiState mode, int mask, Object marker) {
        // Worked example: mask 29 (1+4+8+16) leaves only bit 2 clear, so only contactCount takes
        // the passed value. ContactsViewModel.setContactCount relies on this. The marker argument
        // is ignored.
        if ((mask & 1) != 0) {
            page = state.page;
        }
        if ((mask & 2) != 0) {
            contactCount = state.contactCount;
        }
        if ((mask & 4) != 0) {
            searchString = state.searchString;
        }
        if ((mask & 8) != 0) {
            groupId = state.groupId;
        }
        if ((mask & 16) != 0) {
            mode = state.mode;
        }
        // Delegates to the instance copy, which checks the merged strings and mode for null before
        // building the new state.
        return state.copy(page, contactCount, searchString, groupId, mode);
    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    public final ContactScreenState copy(int page, int contactCount, String searchString, String groupId, UiState mode) {
        Intrinsics.checkNotNullParameter(searchString, "searchString");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        return new ContactScreenState(page, contactCount, searchString, groupId, mode);
    }

    public final int getContactCount() {
        return this.contactCount;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final UiState getMode() {
        return this.mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContactScreenState) {
                ContactScreenState state = (ContactScreenState) other;
                // All five fields must match, so states that differ only in page count as
                // different.
                if (this.page == state.page && this.contactCount == state.contactCount
                        && Intrinsics.areEqual(this.searchString, state.searchString) && Intrinsics.areEqual(this.groupId, state.groupId)
                        && Intrinsics.areEqual(this.mode, state.mode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getSearchString() {
        return this.searchString;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. It uses the same fields as
        // equals, so the two stay consistent.
        int result = (this.page * 31 + this.contactCount) * 31;
        String search = this.searchString;
        result = (result + (search != null ? search.hashCode() : 0)) * 31;
        String group = this.groupId;
        result = (result + (group != null ? group.hashCode() : 0)) * 31;
        UiState currentMode = this.mode;
        return result + (currentMode != null ? currentMode.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces a text form that lists every field, for example "ContactScreenState(page=1,
        // contactCount=0, searchString=, groupId=, mode=...)".
        StringBuilder sb = new StringBuilder();
        sb.append("ContactScreenState(page=");
        sb.append(this.page);
        sb.append(", contactCount=");
        sb.append(this.contactCount);
        sb.append(", searchString=");
        sb.append(this.searchString);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(")");
        return sb.toString();
    }
}
