/*
 * Gatekeeper for team-management links, applied as an Rx map: it turns an OrganizationUser into an
 * empty action or rejects it.
 */
package app.deeplink.processor;

import com.alratia.apiairslate.models.entities.user.OrganizationUser;

import app.deeplink.DeepLinkAuthException;
import app.deeplink.FlowAction;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ManageTeamPermissionMapper<T, R> implements Function<OrganizationUser, FlowAction.EmptyAction> {
  public static final ManageTeamPermissionMapper INSTANCE = new ManageTeamPermissionMapper();

  @Override
  public final FlowAction.EmptyAction apply(OrganizationUser organizationUser) throws DeepLinkAuthException {
    Intrinsics.checkNotNullParameter(organizationUser, "organizationUser");
    // Throwing is how refusal is signalled; inside map the DeepLinkAuthException reaches
    // subscribers as onError rather than as an item.
    if (!organizationUser.canManageTeam()) {
      throw new DeepLinkAuthException();
    } else {
      return FlowAction.EmptyAction.INSTANCE;
    }
  }
}
