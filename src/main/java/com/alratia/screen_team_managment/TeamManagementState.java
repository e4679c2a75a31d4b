/*
 * Holds the team screen's search text and sort option as immutable values compared by equality.
 * Updates go through copy. The mask helpers fill in the arguments a caller leaves out: the
 * constructor uses defaults, and copyDefault$default uses the state's current values.
 */
package com.alratia.screen_team_managment;

import androidx.annotation.NonNull;

import app.flows.order.OrderOption;

import kotlin.jvm.internal.Intrinsics;

public final class TeamManagementState  {
    @NonNull
    private final String searchString;
    @NonNull
    private final OrderOption filter;

    public TeamManagementState() {
        this("", OrderOption.Companion.getDefault());
    }

  public TeamManagementState(@NonNull String searchString, @NonNull OrderOption filter) {
    this.searchString = searchString;
    this.filter = filter;
  }

  public TeamManagementState(String searchString, OrderOption filter, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    // Each set bit replaces its argument with a default: bit 1 gives an empty search and bit 2 the
    // default order option, so mask 3 equals the no-argument constructor.
    this((mask & 1) != 0 ? "" : searchString, (mask & 2) != 0 ? OrderOption.Companion.getDefault() : filter);
  }

  @NonNull
  public final TeamManagementState copy(@NonNull String searchString, @NonNull OrderOption filter) {
    return new TeamManagementState(searchString, filter);
  }

  /**
   * Two states are equal only when both the search text and the filter match. hashCode uses the
   * same two fields so the two stay consistent.
   */
  // Applies the default arguments selected by mask
  public static TeamManagementState copyDefault$default(TeamManagementState state, String searchString, OrderOption filter, int mask, Object handler) {
    // Bit 1 keeps the current search string, bit 2 the current order option.
    if ((mask & 1) != 0) {
      // Example: mask 1 with filter F keeps this search text and uses F; mask 3 returns a copy
      // equal to the state.
      searchString = state.getSearchString();
    }

    if ((mask & 2) != 0) {
      filter = state.getFilter();
    }

    return state.copy(searchString, filter);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TeamManagementState)) return false;

    TeamManagementState that = (TeamManagementState) o;

    if (!Intrinsics.areEqual(searchString, that.searchString)) return false;
    return Intrinsics.areEqual(filter, that.filter);
  }

  @Override
  public int hashCode() {
    int result = searchString != null ? searchString.hashCode() : 0;
    // Computes 31 × hash(search) + hash(filter); an empty search hashes to 0, so the result is
    // then just the filter's hash.
    result = 31 * result + (filter != null ? filter.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TeamManagementState(searchString=" + searchString + ", filter=" + filter + ")";
  }

  @NonNull
  public String getSearchString() {
    return searchString;
  }

  @NonNull
  public OrderOption getFilter() {
    return filter;
  }
}
