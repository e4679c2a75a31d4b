/*
 * Renders a GroupItem as a titled section with a collapse/expand button, a RecyclerView of the
 * group's enabled fields, and a divider. The current CollapseState lives in an observable
 * delegate: every assignment first writes the state into the bound item, then updates the button
 * and applies the state's action to the list and the divider. bind fills the adapter, then
 * restores the item's saved state or picks a default. Button clicks toggle to the opposite state,
 * and clicks on child fields are forwarded to groupClickListener. Each constructor runs bindViews
 * first, because the views must exist before any state change or bind.
 */
package app.symetor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.html.field.LayoutIds;
import app.html.field.ViewIds;
import app.html.adapter.ElementsAdapter;
import app.html.adapter.HtmlFieldSentinel;
import app.html.adapter.FieldAction;
import app.html.adapter.HtmlViewParams;
import html.view.BaseHtmlFieldView;

import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class GroupView extends BaseHtmlFieldView<GroupItem> {
    /**
     * Describes the state property for the delegate's getValue and setValue calls. The observer
     * below receives it but does not read it.
     */
    static final KProperty[] stateProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(GroupView.class, "state",
            "getState()Lcom/alratia/htmlfield/group/GroupViewState;", 0))};
    @NotNull
    private final Lazy adapterLazy = LazyKt.lazy((Function0) (new Function0() {
        @NotNull
        public final ElementsAdapter invoke() {
            return new ElementsAdapter(HtmlFieldSentinel.Ignored.INSTANCE);
        }
    }));
    @NotNull
    private Function1<? super FieldAction, Unit> groupClickListener = new Function1<FieldAction, Unit>() {
        @Override
        public Unit invoke(FieldAction it) {
            return Unit.INSTANCE;
        }
    };
    private MaterialButton collapseExpandBtn;
    private RecyclerView groupRv;
    private View divider;
    /**
     * Assigned at the end of each constructor, after bindViews. Calling getState or setState
     * before that point would fail on the unset delegate.
     */
    private final ReadWriteProperty stateDelegate;

    @NotNull
    public final Function1<FieldAction, Unit> getGroupClickListener() {
        return (Function1<FieldAction, Unit>) this.groupClickListener;
    }

    public final void setGroupClickListener(@NotNull Function1<? super FieldAction, Unit> listener) {
        this.groupClickListener = listener;
    }

    private final ElementsAdapter getAdapter() {
        Lazy lazy = this.adapterLazy;
        return (ElementsAdapter) lazy.getValue();
    }

    private final CollapseState getState() {
        ReadWriteProperty delegate = this.stateDelegate;
        KProperty property = stateProperties[0];
        return (CollapseState) delegate.getValue(this, property);
    }

    private final void setState(CollapseState state) {
        KProperty property = stateProperties[0];
        this.stateDelegate.setValue(this, property, state);
    }

    /**
     * These static accessors let the anonymous classes reach private members. The view accessors
     * throw an uninitialized-property exception if bindViews has not yet found that view.
     */
    public static final void access$toggleState(GroupView view) {
        view.toggleState();
    }

    public static final MaterialButton access$getCollapseExpandBtn$p(GroupView view) {
        MaterialButton button = view.collapseExpandBtn;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapseExpandBtn");
        }
        return button;
    }

    public static final View access$getDivider$p(GroupView view) {
        View divider = view.divider;
        if (divider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("divider");
        }
        return divider;
    }

    public static final RecyclerView access$getGroupRv$p(GroupView view) {
        RecyclerView groupRv = view.groupRv;
        if (groupRv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupRv");
        }
        return groupRv;
    }

    public static final CollapseState access$getState(GroupView view) {
        return view.getState();
    }

    /**
     * Moves to the current state's opposite. For AlwaysExpandedState, opposite() throws; that
     * state hides the button whose click calls this method.
     */
    private final void toggleState() {
        this.setState(this.getState().opposite());
    }

    /**
     * Used only when the item has no saved state. A non-collapsable item gets AlwaysExpandedState,
     * and the divider is hidden here. An expanded item gets CollapsedState, whose action shows the
     * list. Otherwise the item gets ExpandedState, whose action hides the list.
     */
    private final CollapseState defaultStateFor(GroupItem item) {
        CollapseState result;
        if (!item.isCollapsable()) {
            CollapseState.AlwaysExpandedState alwaysExpanded = CollapseState.AlwaysExpandedState.instance;
            View divider = this.divider;
            if (divider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("divider");
            }

            ViewExtKt.hide(divider);
            result = (CollapseState) alwaysExpanded;
        } else if (item.isExpanded()) {
            CollapseState.CollapsedState collapsed = CollapseState.CollapsedState.instance;
            result = (CollapseState) collapsed;
        } else {
            CollapseState.ExpandedState expanded = CollapseState.ExpandedState.instance;
            result = (CollapseState) expanded;
        }

        return result;
    }

    private final void bindViews() {
        View view = KeyboardUtils.inflate(this, LayoutIds.html_group_view, true);
        View found = view.findViewById(ViewIds.btn_collapse_expand_group);
        this.collapseExpandBtn = (MaterialButton) found;
        found = view.findViewById(ViewIds.rv_group);
        this.groupRv = (RecyclerView) found;
        found = view.findViewById(ViewIds.group_divider);
        this.divider = found;
        this.setTitleTv((TextView) view.findViewById(ViewIds.tv_title));
        // collapseExpandBtn must be assigned before this call; otherwise bindCollapseButton throws
        // for an uninitialized property.
        this.bindCollapseButton();
        this.setView(view);
    }

    private final void bindAdapter() {
        RecyclerView groupRv = this.groupRv;
        if (groupRv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupRv");
        }

        // Runs on every bind, attaching the shared adapter to the list again.
        RecyclerViewKt.initWithAdapter$default(groupRv, this.getAdapter(), null, false, false, 0, 30, (Object) null);
        // The forwarding lambda reads getGroupClickListener at click time, so a listener set after
        // binding still receives clicks.
        this.getAdapter().setOnItemClick(new Function1<FieldAction, Unit>() {
            @Override
            public Unit invoke(FieldAction it) {
                GroupView.this.getGroupClickListener().invoke(it);
                return Unit.INSTANCE;
            }
        });
    }

    private final void bindCollapseButton() {
        MaterialButton button = this.collapseExpandBtn;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapseExpandBtn");
        }

        ViewExtKt.setOnClick((View) button, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                GroupView.access$toggleState(GroupView.this);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void bind(@NotNull GroupItem item) {
        super.bind(item);
        this.bindAdapter();
        // Only enabled children are shown; the second list is passed empty.
        this.getAdapter().setItems((List) item.getEnabledElements(), (List) CollectionsKt.emptyList());
        // A state saved on the item takes precedence over the default, so a rebound item keeps the
        // state it last had.
        CollapseState state = item.getCollapseState();
        if (state == null) {
            state = this.defaultStateFor(item);
        }

        // This always triggers afterChange, even when the state equals the current one, because
        // ObservableProperty calls afterChange on every assignment. That refreshes the button and
        // visibility for the newly bound item.
        this.setState(state);
    }

    /**
     * Scrolls only the inner list of group elements, by adapter position.
     */
    public final void scrollToPosition(int position) {
        RecyclerView groupRv = this.groupRv;
        if (groupRv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupRv");
        }

        groupRv.scrollToPosition(position);
    }

    public GroupView(@NotNull Context context) {
        // Inflates the views before the delegate is created, with CollapsedState as the starting
        // value. The initial value does not run afterChange, so the views are not adjusted until
        // bind sets a state.
        super(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
        this.bindViews();
        Delegates delegates = Delegates.INSTANCE;
        CollapseState.CollapsedState initialState = CollapseState.CollapsedState.instance;
        this.stateDelegate = (ReadWriteProperty) (new ObservableProperty<CollapseState>(initialState) {
            @Override
            protected void afterChange(@NotNull KProperty<?> property, CollapseState oldValue, CollapseState newValue) {
                CollapseState newState = newValue;
                CollapseState oldState = oldValue;
                // Saves the state on the bound item so it survives rebinding. This step is skipped
                // when no item is bound yet.
                GroupItem item = GroupView.this.getItem();
                if (item != null) {
                    item.setCollapseState(newState);
                }

                // For AlwaysExpandedState the button is hidden and the list is shown. The divider
                // is not changed here.
                if (newState instanceof CollapseState.AlwaysExpandedState) {
                    ViewExtKt.hide((View) GroupView.access$getCollapseExpandBtn$p(GroupView.this));
                    GroupView.access$getGroupRv$p(GroupView.this).setVisibility(View.VISIBLE);
                } else {
                    MaterialButton button = GroupView.access$getCollapseExpandBtn$p(GroupView.this);
                    button.setVisibility(View.VISIBLE);
                    // getState already returns newValue here, because the delegate stores the
                    // value before calling afterChange.
                    button.setText(GroupView.access$getState(GroupView.this).getTextRes());
                    button.setIconResource(GroupView.access$getState(GroupView.this).getIconRes());
                    RecyclerView groupRv = GroupView.access$getGroupRv$p(GroupView.this);
                    // The same action goes to the list and the divider, so both are shown or
                    // hidden together.
                    newState.getOnApply().invoke(groupRv);
                    View divider = GroupView.access$getDivider$p(GroupView.this);
                    newState.getOnApply().invoke(divider);
                }

            }
        });
    }

    public GroupView(@NotNull HtmlViewParams params) {
        // Follows the same steps as the Context constructor: the same view binding and an
        // identical observer body.
        super(params);
        this.bindViews();
        Delegates delegates = Delegates.INSTANCE;
        CollapseState.CollapsedState initialState = CollapseState.CollapsedState.instance;
        this.stateDelegate = (ReadWriteProperty) (new ObservableProperty<CollapseState>(initialState) {
            @Override
            protected void afterChange(@NotNull KProperty<?> property, CollapseState oldValue, CollapseState newValue) {
                CollapseState newState = newValue;
                CollapseState oldState = oldValue;
                GroupItem item = GroupView.this.getItem();
                if (item != null) {
                    item.setCollapseState(newState);
                }

                if (newState instanceof CollapseState.AlwaysExpandedState) {
                    ViewExtKt.hide((View) GroupView.access$getCollapseExpandBtn$p(GroupView.this));
                    GroupView.access$getGroupRv$p(GroupView.this).setVisibility(View.VISIBLE);
                } else {
                    MaterialButton button = GroupView.access$getCollapseExpandBtn$p(GroupView.this);
                    button.setVisibility(View.VISIBLE);
                    // As in the other observer, the label and icon come from the stored state,
                    // which equals newState by this point.
                    button.setText(GroupView.access$getState(GroupView.this).getTextRes());
                    button.setIconResource(GroupView.access$getState(GroupView.this).getIconRes());
                    RecyclerView groupRv = GroupView.access$getGroupRv$p(GroupView.this);
                    newState.getOnApply().invoke(groupRv);
                    View divider = GroupView.access$getDivider$p(GroupView.this);
                    newState.getOnApply().invoke(divider);
                }

            }
        });
    }
}
