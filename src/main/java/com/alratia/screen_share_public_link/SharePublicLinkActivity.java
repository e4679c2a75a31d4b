/*
 * Screen that shows a flow's public link, lets the user turn public access on or off, pick which
 * role's link is shown, and copy it. On create it sets the views to a disabled state, observes the
 * view model's live data and asks it to load the links for the flow id from the launching intent.
 * renderPublicLinks renders each published PublicLinks value. The selected role is kept in a field
 * and mirrored into the role adapter's flags, and the role sheet is held so a choice made in it
 * can close it.
 */
package com.alratia.screen_share_public_link;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.analytics.AnalyticsEvent.FlowShareLink;
import app.analytics.Analytics;
import app.list.diff.DiffAdapter;
import app.ui.base.ViewModelActivity;
import app.ui.fragment.DialogHost;

import com.alratia.utils_android.ext.ButtonKt;
import com.alratia.utils_android.ext.ClipboardKt;
import com.alratia.utils_android.ext.TextViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SharePublicLinkActivity extends ViewModelActivity<SharePublicLinkViewModel> {

    /**
     * Role whose link is shown; null until the first render, which then picks the entry flagged
     * selected.
     */
    private PublicLinkRole selectedRole;
    /**
     * Reads the flow id extra from the launching intent on first use.
     */
    private final Lazy flowIdLazy;
    private final Lazy selectedTextColorLazy;
    private final Lazy defaultTextColorLazy;
    private final int layoutId = ShareLinkLayoutIds.layoutSharePublicLink;
    /**
     * Role sheet currently held; the select-role click handler sets it and roleSelected dismisses
     * it.
     */
    private DialogFragment dialog;
    private final Lazy viewModelLazy;
    /**
     * Shared with every role sheet; it outlives each sheet instance, so each new sheet shows the
     * same items.
     */
    private final RoleAdapter roleAdapter;
    /**
     * Maps view id to view; created on the first lookup.
     */
    private HashMap viewCache;

    private final String getFlowId() {
        return (String)this.flowIdLazy.getValue();
    }

    private final int getDefaultTextColor() {
        return ((Number)this.defaultTextColorLazy.getValue()).intValue();
    }

    private final int getSelectedTextColor() {
        return ((Number)this.selectedTextColorLazy.getValue()).intValue();
    }

    /**
     * Records the role and puts its link and name into the two text views; a null role clears both
     * texts.
     */
    private final void showSelectedRole(PublicLinkRole role) {
        this.selectedRole = role;
        TextView linkView = (TextView)this.findViewCached(ViewIds.tvLink);
        Intrinsics.checkNotNullExpressionValue(linkView, "tv_link");
        linkView.setText(role != null ? role.getLink() : null);
        TextView selectRoleView = (TextView)this.findViewCached(ViewIds.tvSelectRole);
        Intrinsics.checkNotNullExpressionValue(selectRoleView, "tv_select_role");
        selectRoleView.setText(role != null ? role.getRole() : null);
    }

    /**
     * Marks every list entry whose role name matches as selected and clears the rest. If a sheet
     * is held it calls dismiss() on it, then shows the role.
     */
    private final void roleSelected(PublicLinkRole role) {
        DiffAdapter adapter = this.roleAdapter;
        Iterable items = adapter.getItems();
        // Sizes the new list from the item count, or 10 when the items are not a collection.
        List updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object element : items) {
            PublicLinkRole item = (PublicLinkRole)element;
            // Mask 3 keeps role and link and sets only selected, by comparing role names. Example:
            // with items A and B, a tap on B gives A false and B true; entries sharing B's name
            // would all be marked.
            updatedItems.add(PublicLinkRole.copy$default(item, null, null, Intrinsics.areEqual(item.getRole(), role.getRole()), 3, null));
        }

        adapter.setItems(updatedItems);
        DialogFragment currentDialog = this.dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        this.showSelectedRole(role);
    }

    /**
     * Applies a loaded PublicLinks value to the screen; runs for each live data value, including
     * the reload after a toggle.
     */
    private final void renderPublicLinks(PublicLinks publicLinks) {
        // Only the first render picks a role, the first entry flagged selected; later renders keep
        // the role already shown.
        if (this.selectedRole == null) {
            Iterator<PublicLinkRole> iterator = publicLinks.getLinks().iterator();
            PublicLinkRole firstSelected;
            do {
                // With no entry flagged selected, including an empty list, this throws
                // NoSuchElementException.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                firstSelected = iterator.next();
            } while (!firstSelected.isSelected());

            this.showSelectedRole(firstSelected);
        }

        // The adapter receives the list as loaded, with the flags the view model set.
        this.roleAdapter.setItems(publicLinks.getLinks());

        // Bound reference to roleSelected, invoked when a role is clicked in the list
        final class RoleSelectedReference extends FunctionReferenceImpl implements Function1 {
            /**
             * The name and signature strings describe the target for Kotlin reflection; actual
             * calls go through selectRole.
             */
            RoleSelectedReference(SharePublicLinkActivity activity) {
                super(1, activity, SharePublicLinkActivity.class, "roleSelected",
                        "roleSelected(Lcom/alratia/screen_share_public_link/PublicLinkRole;)V", 0);
            }

            @Override
            public Object invoke(Object p1) {
                this.invoke((PublicLinkRole)p1);
                return Unit.INSTANCE;
            }

            public final void invoke(PublicLinkRole p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                SharePublicLinkActivity.selectRole((SharePublicLinkActivity)this.receiver, p1);
            }
        }
        // Reset on every render, so rows call the newest reference.
        this.roleAdapter.setClickListenerValue(new RoleSelectedReference(this));
        int textColor;
        int drawable;
        int stringResId;
        // Public access on picks the accent color, the enabled link drawable and the enabled
        // description; off picks the plain text color and the disabled ones.
        if (publicLinks.isEnabled()) {
            textColor = this.getSelectedTextColor();
            drawable = ShareLinkDrawableIds.drawableLinkEnabled;
            stringResId = ShareLinkStringIds.stringDescriptionEnabled;
        } else {
            textColor = this.getDefaultTextColor();
            drawable = ShareLinkDrawableIds.drawableLinkDisabled;
            stringResId = ShareLinkStringIds.stringDescriptionDisabled;
        }

        ((TextView)this.findViewCached(ViewIds.tvTitle)).setTextColor(textColor);
        TextView tvLink = (TextView)this.findViewCached(ViewIds.tvLink);
        tvLink.setTextColor(textColor);
        // Disabling the link view makes its copy handler ignore clicks.
        tvLink.setEnabled(publicLinks.isEnabled());
        TextViewKt.setDrawableResources$default(tvLink, 0, drawable, 1, null);
        // The role title and picker show only with two or more roles, since a single role needs no
        // choice.
        int roleCount = publicLinks.getLinks().size();
        TextView tvRole = (TextView)this.findViewCached(ViewIds.tvTitleRole);
        tvRole.setTextColor(textColor);
        ViewExtKt.setVisible(tvRole, roleCount > 1);
        TextView tvSelectRole = (TextView)this.findViewCached(ViewIds.tvSelectRole);
        tvSelectRole.setTextColor(textColor);
        ViewExtKt.setVisible(tvSelectRole, roleCount > 1);
        tvSelectRole.setEnabled(publicLinks.isEnabled());
        // A fresh handler is attached on each render.
        ViewExtKt.setOnClick(tvSelectRole, new RoleDialogClickHandler(tvSelectRole, this, textColor, roleCount, publicLinks));
        ((TextView)this.findViewCached(ViewIds.tvDescription)).setText(stringResId);
        SwitchCompat switchPublicLink = (SwitchCompat)this.findViewCached(ViewIds.switchPublicLink);
        // setChecked runs before the new listener is attached, so applying the loaded state does
        // not fire that listener.
        switchPublicLink.setChecked(publicLinks.isEnabled());
        switchPublicLink.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Fires once: it detaches itself before asking the view model to change access, so
            // further flips before the next render send no request.
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                ((SwitchCompat)SharePublicLinkActivity.this.findViewCached(ViewIds.switchPublicLink)).setOnCheckedChangeListener(null);
                SharePublicLinkActivity.this.getViewModel().setPublicLinkEnabled(SharePublicLinkActivity.this.getFlowId(), isChecked);
            }
        });
        MaterialButton btnShare = (MaterialButton)this.findViewCached(ViewIds.btnShare);
        Intrinsics.checkNotNullExpressionValue(btnShare, "btn_share");
        // The share button is active only while public access is on.
        ButtonKt.setActive$default(btnShare, publicLinks.isEnabled(), 0, 0, 6, null);
    }

    @Override
    protected SharePublicLinkViewModel getViewModel() {
        return (SharePublicLinkViewModel)this.viewModelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onPublicLinksLoaded passes each published value to renderPublicLinks.
        this.observeData(this.getViewModel().getLinksLiveData(), new Function1() {
            public Object invoke(Object value) {
                this.invoke((PublicLinks)value);
                return Unit.INSTANCE;
            }

            public final void invoke(PublicLinks it) {
                SharePublicLinkActivity activity = SharePublicLinkActivity.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                SharePublicLinkActivity.onPublicLinksLoaded(activity, it);
            }
        });
        // Views start in the disabled look until data arrives.
        this.setupViews();
        this.getViewModel().loadPublicLinks(this.getFlowId());
        // Logs the share-link analytics event each time the screen is created.
        Analytics.INSTANCE.trackEvent(new FlowShareLink());
    }

    /**
     * Sets the initial state: plain text colors, role views hidden, share button inactive, and
     * click handlers on the link and the share button.
     */
    private final void setupViews() {
        Toolbar toolbar = (Toolbar)this.findViewCached(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        DialogHost.DialogHostDefaults.setupToolbar$default(this, toolbar, true, null, 4, null);
        ((TextView)this.findViewCached(ViewIds.tvTitle)).setTextColor(this.getDefaultTextColor());
        TextView tvLink = (TextView)this.findViewCached(ViewIds.tvLink);
        tvLink.setTextColor(this.getDefaultTextColor());
        ViewExtKt.setOnClick(tvLink, new LinkCopyClickHandler(tvLink, this));
        TextView tvTitleRole = (TextView)this.findViewCached(ViewIds.tvTitleRole);
        Intrinsics.checkNotNullExpressionValue(tvTitleRole, "tv_title_role");
        ViewExtKt.hide(tvTitleRole);
        TextView tvSelectRole = (TextView)this.findViewCached(ViewIds.tvSelectRole);
        Intrinsics.checkNotNullExpressionValue(tvSelectRole, "tv_select_role");
        ViewExtKt.hide(tvSelectRole);
        MaterialButton btnShare = (MaterialButton)this.findViewCached(ViewIds.btnShare);
        ButtonKt.setActive$default(btnShare, false, 0, 0, 6, null);
        // Copies the shown link when the button reports enabled; unlike a click on the link, it
        // shows no copied banner.
        ViewExtKt.setOnClick(btnShare, new Function1() {
            public Object invoke(Object value) {
                this.invoke((View)value);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Button shareButton = (MaterialButton)SharePublicLinkActivity.this.findViewCached(ViewIds.btnShare);
                Intrinsics.checkNotNullExpressionValue(shareButton, "btn_share");
                if (shareButton.isEnabled()) {
                    SharePublicLinkActivity activity = SharePublicLinkActivity.this;
                    TextView linkView = (TextView)activity.findViewCached(ViewIds.tvLink);
                    Intrinsics.checkNotNullExpressionValue(linkView, "tv_link");
                    ClipboardKt.copyToClipboard(activity, TextViewKt.getTextString(linkView));
                }

            }
        });
    }

    /**
     * Static accessors let the click handlers reach the private dialog and adapter fields.
     */
    public static final DialogFragment getDialog(SharePublicLinkActivity activity) {
        return activity.dialog;
    }

    public static final void setDialog(SharePublicLinkActivity activity, DialogFragment dialog) {
        activity.dialog = dialog;
    }

    public static final RoleAdapter getRoleAdapter(SharePublicLinkActivity activity) {
        return activity.roleAdapter;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Entry points for the role click reference and the live data observer.
     */
    public static final void selectRole(SharePublicLinkActivity activity, PublicLinkRole role) {
        activity.roleSelected(role);
    }

    public static final void onPublicLinksLoaded(SharePublicLinkActivity activity, PublicLinks publicLinks) {
        activity.renderPublicLinks(publicLinks);
    }

    public static final String getFlowIdFor(SharePublicLinkActivity activity) {
        return activity.getFlowId();
    }

    /**
     * Calls findViewById once per id and reuses the result; a null result is stored but still
     * reads as a miss, so a missing view is searched for again on each call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * The values are lazy because the intent, the resources and the view model are not usable
     * while the activity is being constructed.
     */
    public SharePublicLinkActivity() {
        // Resolves the view model through the initializer on the first getViewModel call.
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, null, null));
        this.flowIdLazy = LazyKt.lazy(new Function0() {
            public final String invoke() {
                return SharePublicLinkActivity.this.getIntent().getStringExtra("extra_flow_id");
            }
        });
        // Each color is resolved once and reused: the default color from the text color, the
        // selected color from the accent color.
        this.defaultTextColorLazy = LazyKt.lazy(new Function0() {
            public final int resolveColor() {
                return SharePublicLinkActivity.this.getResources().getColor(ColorRes.colorText, null);
            }

            public Object invoke() {
                return this.resolveColor();
            }
        });
        this.selectedTextColorLazy = LazyKt.lazy(new Function0() {
            public final int resolveColor() {
                return SharePublicLinkActivity.this.getResources().getColor(ColorRes.colorAccent, null);
            }

            public Object invoke() {
                return this.resolveColor();
            }
        });
        this.roleAdapter = new RoleAdapter();
    }
}
