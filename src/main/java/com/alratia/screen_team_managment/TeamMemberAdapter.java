/*
 * Shows a page of team members in a list, with one row layout for every member. Each row shows the
 * name, email, avatar, display role and status label. It also shows either an owner or "you" badge
 * or a more button. Row taps go to the base adapter's click listener and more-button taps go to
 * onItemMoreClick. The current user, given through initUsers, decides which row gets the "you"
 * badge. One shared placeholder item stands in for the loading row.
 */
package com.alratia.screen_team_managment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.diff.DiffAdapter;
import app.organization.local.ParticipantRoleType;
import app.ui.list.ListAdapter;
import app.model.local.UserLocal;

import com.alratia.screen_team_managment.model.OrganizationUserLocal;
import com.alratia.screen_team_managment.model.UserStatus2;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class TeamMemberAdapter extends ListAdapter<OrganizationUserLocal> {

    /**
     * One shared instance with every field left at its default, returned for each loading row.
     */
    private final OrganizationUserLocal placeholderItem = new OrganizationUserLocal(null, null,
            null, null, null, null, null, null, null, null, 1023, null);
    @NonNull
    private Function1<? super OrganizationUserLocal, Unit> onItemMoreClick = NoOpItemClickListener.INSTANCE;
    private UserLocal currentUser;
    private UserLocal selectedUser;

    @Override
    public int getItemType(int pos) {
        // Every row has the same view type, so one holder class serves all positions.
        return 0;
    }

    @Override
    protected OrganizationUserLocal createLoadingItem() {
        return placeholderItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int pos) {
        return new MemberViewHolder(
                KeyboardUtils.inflate(parent, LayoutIds.itemTeamMember, false));
    }

    public void initUsers(UserLocal currentUser, UserLocal selectedUser) {
        // Each field is set only while it is null, so the first non-null value stays and later
        // calls cannot replace it.
        if (this.currentUser == null) this.currentUser = currentUser;
        if (this.selectedUser == null) this.selectedUser = selectedUser;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left unbound.
        MemberViewHolder memberViewHolder = (holder instanceof MemberViewHolder) ? (MemberViewHolder) holder : null;
        if (memberViewHolder != null) {
            memberViewHolder.bind(getItems().get(position));
        }
    }

    @NonNull
    public final Function1<OrganizationUserLocal, Unit> getOnItemMoreClick() {
        return (Function1<OrganizationUserLocal, Unit>) onItemMoreClick;
    }

    public final void setOnItemMoreClick(@NonNull Function1<? super OrganizationUserLocal, Unit> listener) {
        onItemMoreClick = listener;
    }

    private final class MemberViewHolder extends RecyclerView.ViewHolder {
        public MemberViewHolder(@NonNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }


        /**
         * Blocked members are dimmed to 60% opacity on the title, subtitle, avatar and role list.
         * Other members get full opacity, which resets rows recycled from a blocked member.
         */
        private void applyDisabledAlpha(@NonNull View $this$applyDisabledAlpha, boolean disabled) {
            final float alpha = disabled ? 0.6F : 1.0F;
            final TextView title = $this$applyDisabledAlpha.findViewById(Ids.tvTeamUserTitle);
            Intrinsics.checkNotNullExpressionValue(title, "tv_team_user_title");
            title.setAlpha(alpha);

            final TextView subtitle = $this$applyDisabledAlpha.findViewById(Ids.tvTeamUserSubtitle);
            Intrinsics.checkNotNullExpressionValue(subtitle, "tv_team_user_substitle");
            subtitle.setAlpha(alpha);

            final ImageView avatar = $this$applyDisabledAlpha.findViewById(Ids.ivTeamUserAvatar);
            Intrinsics.checkNotNullExpressionValue(avatar, "iv_team_user_avatar");
            avatar.setAlpha(alpha);

            final RecyclerView roles = $this$applyDisabledAlpha.findViewById(Ids.rvUserRoles);
            Intrinsics.checkNotNullExpressionValue(roles, "rv_user_roles");
            roles.setAlpha(alpha);
        }

        private void bindTitle(@NonNull View $this$bindTitle, OrganizationUserLocal item) {
            applyDisabledAlpha($this$bindTitle, item.isBlocked());
            final TextView statusTv = $this$bindTitle.findViewById(Ids.tvTeamUserStatus);
            // The status label shows for inactive members and for active admins; other active
            // members have it hidden.
            ViewExtKt.setVisible(statusTv, !item.isActive() || item.isActiveAdmin());
            final UserStatus2 model = item.getStatusModel();
            statusTv.setTextColor(statusTv.getResources().getColor(model.getColor()));
            statusTv.setText(model.getLabelRes());
        }

        private void bindRoles(@NonNull View $this$bindRoles, OrganizationUserLocal item) {
            final ParticipantRoleType role = item.getDisplayRole();
            // Orientation 0 lays roles out horizontally. A new manager and adapter are made on
            // every bind and replace those on the recycled row.
            final LinearLayoutManager manager = new LinearLayoutManager($this$bindRoles.getContext(), 0, false);
            DiffAdapter adapter = new TeamManagementAdapter();

            final RecyclerView roleList = $this$bindRoles.findViewById(Ids.rvUserRoles);
            Intrinsics.checkNotNullExpressionValue(roleList, "rv_user_roles");
            RecyclerViewKt.initWithAdapter$default(roleList, adapter, manager, false, false, 0, 28, null);
            // A member with no display role gets an empty list, which clears any role left from
            // the row's previous item.
            adapter.setItems(role == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(role));
        }

        private void bindAvatar(@NonNull View $this$bindAvatar, OrganizationUserLocal item) {

            final String url = item.getUser() != null && item.getUser().getProfile() != null ? item.getUser().getProfile().getAvatar() : null;
            // A missing user, profile or avatar becomes an empty string, so blank and missing URLs
            // both get the placeholder image.
            final String avatarUrl = url == null ? "" : url;
            final ImageView ivAvatar = $this$bindAvatar.findViewById(Ids.ivTeamUserAvatar);
            if (!StringsKt.isBlank((CharSequence) avatarUrl)) {
                ImageViewKt.loadCircleImageByUrl(ivAvatar, avatarUrl);
            } else {
                ImageViewKt.loadImage(ivAvatar, DrawableResIds.placeholder);
            }
        }

        private void bindSignLabel(@NonNull View $this$bindSignLabel, ParticipantRoleType role, String userId) {

            String youLabel = null;
            // The owner badge wins: an owner who is also the current user sees the owner label,
            // not "you".
            if (role instanceof ParticipantRoleType.WorkspaceOwnerRole) {
                youLabel = $this$bindSignLabel.getResources().getString(LabelRes.workspaceOwnerLabel);
            } else if (Intrinsics.areEqual(userId, currentUser==null? null:currentUser.getId()) &&
                    (userId != null && !StringsKt.isBlank((CharSequence) userId))) {
                youLabel = $this$bindSignLabel.getResources().getString(LabelRes.youLabel);
            }

            // The badge and the more button are exclusive. With no label the more button shows and
            // the badge hides. With a label the more button hides, so owners and the current user
            // get no more action.
            if (youLabel == null || youLabel.length() == 0) {
                final ImageView more = $this$bindSignLabel.findViewById(Ids.ivTeamUserMore);
                Intrinsics.checkNotNullExpressionValue(more, "iv_team_user_more");
                ViewExtKt.show(more);

                final TextView youSign = $this$bindSignLabel.findViewById(Ids.tvYouSign);
                Intrinsics.checkNotNullExpressionValue(youSign, "tv_you_sign");
                ViewExtKt.hide(youSign);
            } else {
                final ImageView more = $this$bindSignLabel.findViewById(Ids.ivTeamUserMore);
                Intrinsics.checkNotNullExpressionValue(more, "iv_team_user_more");
                ViewExtKt.hide(more);

                final TextView youSign = $this$bindSignLabel.findViewById(Ids.tvYouSign);
                Intrinsics.checkNotNullExpressionValue(youSign, "tv_you_sign");
                ViewExtKt.show(youSign);
                youSign.setText(youLabel);
            }
        }

        public final void bind(OrganizationUserLocal item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final View $this$bind = this.getContainerView();
            final TextView title = $this$bind.findViewById(Ids.tvTeamUserTitle);
            Intrinsics.checkNotNullExpressionValue(title, "tv_team_user_title");
            title.setText(item.getUser() != null ? item.getUser().getDisplayName() : null);

            final TextView substitle = $this$bind.findViewById(Ids.tvTeamUserSubtitle);
            Intrinsics.checkNotNullExpressionValue(substitle, "tv_team_user_substitle");
            substitle.setText(item.getUser() != null ? item.getUser().getEmail() : null);

            // A member with no user passes null ids and names, so its row gets no "you" badge and
            // empty text.
            bindSignLabel($this$bind, item.getDisplayRole(), item.getUser() != null ? item.getUser().getId() : null);
            bindRoles($this$bind, item);
            bindAvatar($this$bind, item);
            bindTitle($this$bind, item);

            // New handlers are set on every bind; they capture this item and replace those from
            // the row's previous item.
            ViewExtKt.setOnClick($this$bind, new ItemClickHandler(item));
            final ImageView more = $this$bind.findViewById(Ids.ivTeamUserMore);
            Intrinsics.checkNotNullExpressionValue(more, "iv_team_user_more");
            ViewExtKt.setOnClick(more, new MoreClickHandler(item));
        }

       /**
        * Reads the adapter's more listener at click time, so a listener set after binding still
        * reaches rows already on screen.
        */
       final class MoreClickHandler extends Lambda implements Function1 {
           private final OrganizationUserLocal item;

           MoreClickHandler(OrganizationUserLocal item) {
               super(1);
               this.item = item;
           }

           public final void onClick(View it) {
               Intrinsics.checkNotNullParameter(it, "it");
               final TeamMemberAdapter clickListener = TeamMemberAdapter.this;
               Function1 $this$bind = clickListener.getOnItemMoreClick();
               $this$bind.invoke(item);
           }

           @Override
           public Object invoke(Object p0) {
               onClick((View) p0);
               return Unit.INSTANCE;
           }
       };

        /**
         * Sends row taps, with the item captured at bind time, to the base adapter's click
         * listener.
         */
        final class ItemClickHandler extends Lambda implements Function1 {
           private final OrganizationUserLocal item;

           ItemClickHandler(OrganizationUserLocal item) {
               super(1);
               this.item = item;
           }

           public final void onClick(View it) {
               Intrinsics.checkNotNullParameter(it, "it");
               TeamMemberAdapter.this.getClickListener().invoke(item);
           }

           @Override
           public Object invoke(Object p0) {
               onClick((View) p0);
               return Unit.INSTANCE;
           }
       };


      /**
       * The row's root view; every bind helper finds its child views through it.
       */
      private final View containerView;

      public @NonNull View getContainerView() {
         return containerView;
      }
   }
}
