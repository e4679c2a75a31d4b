/*
 * Shows organizations in a RecyclerView, one row per OrganizationLocal, with a single view type.
 * When ListAdapter asks createLoadingItem for a loading row, it receives one empty
 * OrganizationLocal that is reused for every request. Rows are inflated from the organization item
 * layout and filled by OrganizationViewHolder.bind, which sets the logo, name, teammate count and
 * creator, then styles the join button from canJoin. A tap on the button passes that row's
 * organization to the adapter's click listener.
 */
package com.alratia.screen_browse_workspaces.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ListAdapter;
import app.organization.local.OrganizationLocal;

import com.alratia.screen_browse_workspaces.BrowseWorkspaceColors;
import com.alratia.screen_browse_workspaces.BrowseWorkspaceDrawables;
import com.alratia.screen_browse_workspaces.BrowseWorkspaceIds;
import com.alratia.screen_browse_workspaces.BrowseWorkspaceLayouts;
import com.alratia.screen_browse_workspaces.BrowseWorkspacePlurals;
import com.alratia.screen_browse_workspaces.BrowseWorkspaceStrings;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OrganizationAdapter extends ListAdapter<OrganizationLocal> {

    /**
     * Created once and returned for every loading row, so all loading rows share this same object.
     */
    private final OrganizationLocal placeholder = new OrganizationLocal(null, false, null, null, null, null, false, null, null, null, null, null, 0, null, false, null, null, 131071, null);

    @Override
    protected OrganizationLocal createLoadingItem() {
        return placeholder;
    }

    /**
     * Sets the background, text color and label together so the three always match: active gives
     * the active background, selected color and active label, and inactive gives the default set.
     */
    private final void updateButtonStyle(Button button, boolean active) {
        button.setBackground(button.getResources().getDrawable(active ? BrowseWorkspaceDrawables.buttonBackgroundActive : BrowseWorkspaceDrawables.buttonBackgroundDefault));
        button.setTextColor(button.getResources().getColor(active ? BrowseWorkspaceColors.selectedTextColor : BrowseWorkspaceColors.buttonTextColor));
        button.setText(active ? BrowseWorkspaceStrings.buttonTextActive : BrowseWorkspaceStrings.buttonTextDefault);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new OrganizationViewHolder(KeyboardUtils.inflate(parent, BrowseWorkspaceLayouts.organizationItemLayout, false));
    }

    @Override
    public int getItemType(int position) {
        // Every position reports type 0, so all rows share one holder type.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A holder of any other class becomes null instead of causing a cast failure, and is left
        // unbound.
        OrganizationViewHolder organizationViewHolder = (OrganizationViewHolder) (!(holder instanceof OrganizationViewHolder) ? null : holder);
        if (organizationViewHolder != null) {
            organizationViewHolder.bind(getItems().get(position));
        }
    }

    public final class OrganizationViewHolder extends RecyclerView.ViewHolder {

        private final View containerView;

        public OrganizationViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }

        /**
         * Looks up each child view by id on every call. The click handler is replaced on each
         * bind, so a recycled row always reports the organization it last showed.
         */
        public final void bind(final OrganizationLocal organization) {
            Intrinsics.checkNotNullParameter(organization, "organization");
            View view = getContainerView();
            Resources resources = view.getResources();
            ImageView imageView = (ImageView) view.findViewById(BrowseWorkspaceIds.ivBrowseWorkspaceIcon);
            Intrinsics.checkNotNullExpressionValue(imageView, "view.iv_browse_workspace_icon");
            ImageViewKt.loadWorkspaceLogo(imageView, organization.getLogoProfile());
            TextView textView = (TextView) view.findViewById(BrowseWorkspaceIds.tvCompanyName);
            Intrinsics.checkNotNullExpressionValue(textView, "view.tv_company_name");
            textView.setText(organization.getName());
            int activeUsersCount = organization.getActiveUsersCount();
            TextView textView2 = (TextView) view.findViewById(BrowseWorkspaceIds.tvTeammatesCount);
            Intrinsics.checkNotNullExpressionValue(textView2, "view.tv_teammates_count");
            // getQuantityString chooses the plural form from the count and also formats the count
            // into the text. In English, a count of 1 gives the singular form and 3 gives the
            // plural form.
            textView2.setText(resources.getQuantityString(BrowseWorkspacePlurals.teammatesCount, activeUsersCount, Integer.valueOf(activeUsersCount)));
            TextView textView3 = (TextView) view.findViewById(BrowseWorkspaceIds.tvCreatedByValue);
            Intrinsics.checkNotNullExpressionValue(textView3, "view.tv_created_by_value");
            textView3.setText(organization.getCreatedBy());
            final Button canJoinButton = (Button) view.findViewById(BrowseWorkspaceIds.btnJoinWorkspace);
            ViewExtKt.setOnClick(canJoinButton, new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object o) {
                    invoke2((View) o);
                    return Unit.INSTANCE;
                }

                public final void invoke2(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The handler captures the bound organization rather than the position, so the
                    // listener receives that item even after the list shifts.
                    OrganizationAdapter.this.getClickListener().invoke(organization);
                }
            });
            // canJoin set to true gives the button its active look.
            updateButtonStyle(canJoinButton, organization.getCanJoin());
        }

        public View getContainerView() {
            return containerView;
        }

    }

}
