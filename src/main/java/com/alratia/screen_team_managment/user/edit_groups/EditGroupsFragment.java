/*
 * Shows the groups one teammate belongs to as chips and removes the teammate from a group when its
 * chip is tapped. onViewCreated sets up the toolbar, reads the teammate id from the host
 * activity's intent, subscribes to the view model's group list and then starts the load. Every
 * posted list clears and rebuilds the chips. Each chip's handler calls removeGroup, whose
 * completion reloads the list and so redraws the chips.
 */
package com.alratia.screen_team_managment.user.edit_groups;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import app.ui.fragment.BaseFragment;
import app.ui.viewmodel.BaseViewModelFragment;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.screen_team_managment.Ids;
import com.alratia.screen_team_managment.LayoutIds;
import com.alratia.screen_team_managment.groups.TagChipsKt;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Shows the teammate's groups as chips; a tap on a chip removes the teammate from that group.
 */
public final class EditGroupsFragment extends BaseViewModelFragment<EditGroupsViewModel> {
    /**
     * Koin creates the view model on the first getViewModel call; later calls return the same
     * instance.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new Function0<ViewModel>() {
        @Override
        public ViewModel invoke() {
            return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(EditGroupsFragment.this, Reflection.getOrCreateKotlinClass(EditGroupsViewModel.class), null, null);
        }
    });

    @Override
    public EditGroupsViewModel getViewModel() {
        return (EditGroupsViewModel) viewModelLazy.getValue();
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.fragment_edit_groups;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(Ids.toolbar_edit_groups);
        BaseFragment.setupToolbar$default(this, toolbar, true, null, 4, null);
        Activity activity = getActivity();
        // The id comes from the hosting activity's intent, not from fragment arguments. With no
        // activity or no extra, the fragment throws instead of loading.
        final String orgUserId = activity != null ? activity.getIntent().getStringExtra("sksksaqqq23") : null;
        if (orgUserId == null) {
            throw new IllegalArgumentException("Organization user id cannot be empty");
        }
        final ChipGroup chipGroup = (ChipGroup) view.findViewById(Ids.chip_group_edit_groups);
        observeData(getViewModel().getGroupsLiveData(), new Function1<List<UserTag>, Unit>() {
            @Override
            public Unit invoke(List<UserTag> groups) {
                // Clearing first keeps the chips in step with the newest list rather than
                // appending to the old ones.
                chipGroup.removeAllViews();
                TagChipsKt.inflateTagChips(chipGroup, groups, new Function1<UserTag, Unit>() {
                    @Override
                    public Unit invoke(UserTag group) {
                        // orgUserId is captured once in onViewCreated, so every chip acts on the
                        // same teammate.
                        EditGroupsFragment.this.getViewModel().removeGroup(orgUserId, group);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        // Called after the observer is set, so the loaded list gets drawn.
        getViewModel().load(orgUserId);
    }
}
