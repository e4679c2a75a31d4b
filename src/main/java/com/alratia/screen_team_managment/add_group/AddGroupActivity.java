/*
 * Lets the user type a new group name and shows the organization's existing groups as chips. In
 * onCreate it asks the view model to load groups for the organization id, then rebuilds the chip
 * group each time the groups LiveData emits, through TagsRenderer and addGroups. Tapping a chip
 * goes through ChipBinder to add the user to that tag. The input's right icon and the save button
 * both call submitGroup, which sends the typed name and the id to createGroup. The organization id
 * comes lazily from the launching intent, and the screen cannot run without it.
 */
package com.alratia.screen_team_managment.add_group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.as_views.AsEditText;
import com.alratia.screen_team_managment.Ids;
import com.alratia.screen_team_managment.LayoutIds;
import com.alratia.screen_team_managment.groups.TagInputView;
import com.alratia.utils_android.ext.ChipKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.ui.base.ViewModelActivity;
import app.ui.fragment.DialogHost;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class AddGroupActivity extends ViewModelActivity<AddGroupViewModel> implements TagInputView {
    private final int layoutId;
    /**
     * Filled on the first getOrganizationId call, which onCreate makes. If the intent has no id,
     * the screen fails at that point, before any view model call is made.
     */
    private final Lazy organizationIdLazy;
    private final Lazy viewModelLazy;

    private final void addGroups(List<UserTag> list) {
        ((ChipGroup) findViewCached(Ids.tagsGroup)).removeAllViews();
        for (UserTag userTag : list) {
            // Each chip gets its title and click handler from its own ChipBinder, which holds that
            // one tag.
            Chip chip = ChipKt.createChip$default(this, 0, new ChipBinder(userTag, this), 1, null);
            ((ChipGroup) findViewCached(Ids.tagsGroup)).addView(chip);
        }
    }

    private final void submitGroup() {
        // Passes the raw field text; the view model checks the title before any create call is
        // made.
        getViewModel().createGroup(((AsEditText) findViewCached(Ids.groupNameInput)).getContent(), getOrganizationId());
    }

    private final String getOrganizationId() {
        return (String) this.organizationIdLazy.getValue();
    }

    // Gives the chip click handlers access to the organization id.
    public static final String organizationIdOf(AddGroupActivity activity) {
        return activity.getOrganizationId();
    }

    @Override // com.alratia.screen_team_managment.groups.TagInputView
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        TagInputView.TagInputViewDefaults.showError(this, error);
    }

    private HashMap viewCache;

    /**
     * A lookup that returns null is stored, but it reads back as null, so the next call searches
     * the layout again.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public AddGroupActivity() {
        // The view model is fetched through Koin on the first getViewModel call, with no qualifier
        // and no parameters.
        viewModelLazy = LazyKt.lazy(new AddGroupViewModelSupplier(this, null, null));
        organizationIdLazy = LazyKt.lazy(new OrganizationIdSupplier());
        layoutId = LayoutIds.addGroup;
    }

    @Override // app.ui.base.ViewModelActivity
    protected AddGroupViewModel getViewModel() {
        return (AddGroupViewModel) this.viewModelLazy.getValue();
    }

    @Override // com.alratia.screen_team_managment.groups.TagInputView
    public AsEditText getInputField() {
        return (AsEditText) findViewCached(Ids.groupNameInput);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Toolbar toolbar = (Toolbar) findViewCached(Ids.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar_add_group");
        DialogHost.DialogHostDefaults.setupToolbar$default(this, toolbar, true, null, 4, null);
        // The load is requested before observing; LiveData hands the latest value to an observer
        // when it attaches, so a result that is posted early is not lost.
        getViewModel().loadGroups(getOrganizationId());
        observeData(getViewModel().getGroups(), new TagsRenderer(this));
        ((AsEditText) findViewCached(Ids.groupNameInput)).addRightDrawableListener(new RightIconAction());
        MaterialButton materialButton = (MaterialButton) findViewCached(Ids.btnSaveGroup);
        Intrinsics.checkNotNullExpressionValue(materialButton, "btn_save_group");
        ViewExtKt.setOnClick(materialButton, new SaveClickHandler());
    }

    @Override // app.ui.base.ViewModelActivity
    public int getLayoutId() {
        return this.layoutId;
    }

    private final class OrganizationIdSupplier extends Lambda<String> implements Function0<String> {
        OrganizationIdSupplier() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final String invoke() {
            Intent intent = AddGroupActivity.this.getIntent();
            if (intent != null) {
                // A missing intent or a missing extra both fall through to the exception; there is
                // no default id.
                String stringExtra = intent.getStringExtra("sksksaqqq23");
                if (stringExtra != null) {
                    return stringExtra;
                }
            }
            throw new IllegalArgumentException("User organization id must be specified");
        }
    }

    /**
     * Wraps addGroups as a one-argument function so observeData can call it with each emitted
     * list; a null list is rejected by the parameter check.
     */
    private static final class TagsRenderer extends FunctionReference implements Function1 {
        TagsRenderer(AddGroupActivity activity) {
            super(1, activity, AddGroupActivity.class, "addGroups", "addGroups(Ljava/util/List;)V", 0);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(Object p1) {
            addGroups((List<UserTag>) p1);
            return Unit.INSTANCE;
        }

        public final void addGroups(List<UserTag> p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((AddGroupActivity) this.receiver).addGroups(p1);
        }
    }

    /**
     * Handler for the input's right icon, sharing submitGroup with the save button.
     */
    private final class RightIconAction extends Lambda<Unit> implements Function0<Unit> {
        RightIconAction() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            submitGroup();
            return Unit.INSTANCE;
        }
    }

    /**
     * Save button handler; the clicked view is only null-checked and is not used.
     */
    private final class SaveClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        SaveClickHandler() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            submitGroup();
            return Unit.INSTANCE;
        }
    }

}
