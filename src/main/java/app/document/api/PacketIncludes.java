/*
 * Exposes a fixed, read-only list of relationship include paths; dotted entries such as
 * latest_revision.documents name a nested relationship.
 */
package app.document.api;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PacketIncludes {
  private static final List<String> includes = CollectionsKt.listOf(new String[]{"authors", "packet_roles", "latest_revision", "latest_revision.documents", "privavio.meta_permissions", "users_packets_activity"});

  public static final List<String> getIncludes() {
    return includes;
  }
}
