/*
 * Builds ordered item lists from permission flags on a flow, an organization user or a slate, plus
 * a fixed pair of default menu actions. Each method starts a new list and appends entries in a
 * fixed sequence, so the order of the if-blocks is the order the caller receives. The class keeps
 * no state, so its methods can be called in any order and repeatedly.
 */
package app.errors;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.SlateKt;
import com.alratia.screen_flows_all.FlowsScreenView;
import com.alratia.screen_team_managment.model.OrganizationUserLocal;
import com.alratia.screen_team_managment.model.TeammateAction;
import com.alratia.screen_team_managment.groups.GroupSource;

import app.flows.listener.FlowItemBuilder;
import app.flows.listener.FlowItemProvider;
import app.flows.query.FlowTab;
import app.signing.status.StatusItem;
import app.privavio.FlowItemsProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ActionMenuFactory implements FlowItemsProvider, FlowItemProvider, FlowItemBuilder, FlowsScreenView, GroupSource {
   @Override
   public List<FlowTab> getFlowItems() {
      // Always the same two entries, Recent then All, without looking at any flow.
      List<FlowTab> list = new ArrayList<>();
      list.add(FlowTab.RecentTab.INSTANCE);
      list.add(FlowTab.AllTab.INSTANCE);
      return list;
   }

   @Override
   public List<FlowTab> buildItems(Flow flow, boolean hasGroups) {
      Intrinsics.checkNotNullParameter(flow, "flow");
      List<FlowTab> list = new ArrayList<>();
      if(flow.canMakeFlowPublic()) {
         Boolean isPublic = flow.getPublic();
         boolean publicValue;
         // A null public flag counts as not public, so MakeFlowPublic is still added, carrying
         // false.
         if(isPublic != null) {
            publicValue = isPublic.booleanValue();
         } else {
            publicValue = false;
         }

         list.add(new FlowTab.MakeFlowPublic(publicValue));
      }

      // Favorites needs both canSeePrivavio and hasGroups to be true.
      if(flow.canSeePrivavio() && hasGroups) {
         list.add(FlowTab.FavoritesTab.INSTANCE);
      }

      // Each remaining check is independent of the others; a flow passing every check yields six
      // tabs, MakeFlowPublic first and Trash last.
      if(flow.canHide()) {
         list.add(FlowTab.SharedTab.INSTANCE);
      }

      if(flow.canMakeVisible()) {
         list.add(FlowTab.TemplatesTab.INSTANCE);
      }

      if(flow.canArchive()) {
         list.add(FlowTab.ArchiveTab.INSTANCE);
      }

      if(flow.canLeave()) {
         list.add(FlowTab.TrashTab.INSTANCE);
      }

      return list;
   }

   @Override
   public List<FlowTab> getItems(Flow flow) {
      Intrinsics.checkNotNullParameter(flow, "flow");
      List<FlowTab> list = new ArrayList<>();
      // Owned is always first; Starred follows only while the public link is not locked, so the
      // list holds one or two entries.
      list.add(FlowTab.OwnedTab.INSTANCE);
      if(!flow.publicLinkLocked()) {
         list.add(FlowTab.StarredTab.INSTANCE);
      }

      return list;
   }

   @Override
   public List<TeammateAction> findGroups(OrganizationUserLocal item, boolean showMakeOwner) {
      Intrinsics.checkNotNullParameter(item, "user");
      List<TeammateAction> list = new ArrayList<>();
      list.add(TeammateAction.RemoveTeammate.instance);
      // AddGroup, ManageRole and MakeOwner share one enabled rule: true only when the user is
      // neither blocked nor awaiting approval. Example: an unblocked user with approval pending
      // gets all three, each with false.
      list.add(new TeammateAction.AddGroup(!item.isBlocked() && !item.isApproveRequired()));
      list.add(new TeammateAction.ManageRole(!item.isBlocked() && !item.isApproveRequired()));
      if(showMakeOwner) {
         list.add(new TeammateAction.MakeOwner(!item.isBlocked() && !item.isApproveRequired()));
      }

      // Exactly one of NoAction or BlockTeammate closes the list, so with RemoteTeammate, AddGroup
      // and ManageRole always present the result has four entries, or five with MakeOwner.
      // BlockTeammate is enabled only for a user neither invited nor awaiting approval.
      if(item.isBlocked()) {
         list.add(TeammateAction.NoAction.instance);
      } else {
         list.add(new TeammateAction.BlockTeammate(!item.isInvited() && !item.isApproveRequired()));
      }

      return list;
   }

   @Override
   public List<StatusItem> createItems(Slate item) {
      Intrinsics.checkNotNullParameter(item, "slate");
      List<StatusItem> list = new ArrayList<>();
      if(item.needShowRevise()) {
         list.add(StatusItem.Viewed.INSTANCE);
      }

      // The needShowRevise test keeps Viewed and Pending from ever both appearing.
      if((item.canEdit() || item.canEditLatestRevision()) && !item.needShowRevise()) {
         list.add(StatusItem.Pending.INSTANCE);
      }

      // Closed wins over Active: when slate status is enabled, Active is skipped even if canSend
      // is true.
      if(SlateKt.slateStatusEnabled(item)) {
         list.add(StatusItem.Closed.INSTANCE);
      } else if(item.canSend()) {
         list.add(StatusItem.Active.INSTANCE);
      }

      if(item.canViewLastRevision()) {
         list.add(StatusItem.Expired.INSTANCE);
      }

      if(item.canRename()) {
         list.add(StatusItem.Revoked.INSTANCE);
      }

      if(item.canDownload()) {
         list.add(StatusItem.Rejected.INSTANCE);
      }

      if(item.canRemove()) {
         list.add(StatusItem.Cancelled.INSTANCE);
      }

      // canPrint alone adds three entries at once, Draft, Reviewing and Archived, in that order.
      if(item.canPrint()) {
         list.add(StatusItem.Draft.INSTANCE);
         list.add(StatusItem.Reviewing.INSTANCE);
         list.add(StatusItem.Archived.INSTANCE);
      }

      return list;
   }

   public final List<MenuAction> getDefaultActions() {
      // Builds a new two-element list on each call, Edit before Delete, using the shared singleton
      // actions.
      return CollectionsKt.listOf(new MenuAction[]{MenuAction.EditAction.INSTANCE, MenuAction.DeleteAction.INSTANCE});
   }
}
