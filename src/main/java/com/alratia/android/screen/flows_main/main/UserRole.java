/*
 * Immutable value describing a role by its title and two flags, with equality, hashing and text
 * form all built from those three fields.
 */
package com.alratia.android.screen.flows_main.main;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserRole {

  private final String    title;
  private final boolean   canManageTeam;
  private final boolean   isDefault;

  /**
   * Arguments come in the order title, isDefault, canManageTeam, which differs from the field
   * declaration order.
   */
  public UserRole(@NotNull String title, boolean isDefault, boolean canManageTeam) {
    Intrinsics.checkNotNullParameter(title, "title");
    this.title = title;
    this.isDefault = isDefault;
    this.canManageTeam = canManageTeam;
  }

  public final String getTitle() {
    return this.title;
  }

  public final boolean isDefault() {
    return this.isDefault;
  }

  public final boolean canManageTeam() {
    return this.canManageTeam;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // The same instance is equal at once; otherwise all three fields must match.
    if (this != other) {
      if (other instanceof UserRole) {
        UserRole role = (UserRole)other;
        if (Intrinsics.areEqual(this.title, role.title) && this.isDefault == role.isDefault && this.canManageTeam == role.canManageTeam) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String title = this.title;
    // Example: title "a" (hash 97), isDefault true, canManageTeam false gives (97*31 + 1)*31 + 0 =
    // 93248; equal roles therefore hash equally.
    int result = ( (title != null) ? title.hashCode() : 0) * 31;
    int flag = this.isDefault ? 1 : 0;
    result = (result + flag) * 31;
    flag = this.canManageTeam ? 1 : 0;
    return result + flag;
  }

  @Override
  public String toString() {
    return "UserRole(title=" + this.title + ", isDefault=" + this.isDefault + ", canManageTeam=" + this.canManageTeam + ")";
  }
}
