/*
 * Shows a radio list of the roles a teammate can hold and saves the checked one. onCreate reads
 * the teammate id from the intent, sets up the toolbar, subscribes to the view model's user and
 * saved streams, hooks up the save button and then asks the view model to load. Each loaded
 * UserAndRoles rebuilds the radio buttons in showRoles. The save button passes the checked
 * button's tag to assignRole, and the posted save result closes the screen with an OK result.
 */
package com.alratia.screen_team_managment.edit_roles;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import app.organization.local.ParticipantRoleType;
import app.ui.base.ViewModelActivity;
import app.ui.fragment.DialogHost;

import com.alratia.screen_team_managment.Ids;
import com.alratia.screen_team_managment.LayoutIds;
import com.alratia.screen_team_managment.model.UserAndRoles;
import com.alratia.utils_android.ext.ActivityExtKt;
import com.alratia.utils_android.ext.ViewExtKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the roles a teammate can be given, one radio button each, and saves the checked one.
 */
public final class EditRolesActivity extends ViewModelActivity<EditRolesViewModel> {
    /**
     * The layout inflated by the base activity, handed over through getLayoutId.
     */
    private final int layoutId = LayoutIds.activity_edit_roles;
    /**
     * Koin creates the view model on the first getViewModel call, not when the activity is
     * constructed, and the same instance is returned afterwards.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<ViewModel>() {
        @Override
        public ViewModel invoke() {
            return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(EditRolesActivity.this, Reflection.getOrCreateKotlinClass(EditRolesViewModel.class), null, null);
        }
    });
    /**
     * Set once in onCreate from the intent and read again by saveCheckedRole, so the role is
     * assigned to the same teammate that was loaded.
     */
    private String userId = "";

    @Override
    protected EditRolesViewModel getViewModel() {
        return (EditRolesViewModel) viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra key must match the one the caller writes. A missing extra makes the screen
        // throw at start instead of loading with an empty id.
        String id = getIntent().getStringExtra("sksksaqqq23");
        if (id == null) {
            throw new IllegalArgumentException("Organization user id cannot be empty");
        }
        this.userId = id;
        Toolbar toolbar = (Toolbar) findViewById(Ids.toolbar_edit_roles);
        DialogHost.DialogHostDefaults.setupToolbar$default(this, toolbar, true, null, 4, null);
        observeData(getViewModel().getUserLiveData(), new Function1<UserAndRoles, Unit>() {
            @Override
            public Unit invoke(UserAndRoles user) {
                EditRolesActivity.this.showRoles(user);
                return Unit.INSTANCE;
            }
        });
        // Any posted value, true or false, finishes the screen with an OK result and no data.
        observeData(getViewModel().getSavedLiveData(), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean saved) {
                ActivityExtKt.finishAndSendOkResult(EditRolesActivity.this, null);
                return Unit.INSTANCE;
            }
        });
        ViewExtKt.setOnClick(findViewById(Ids.btn_save_roles), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                EditRolesActivity.this.saveCheckedRole();
                return Unit.INSTANCE;
            }
        });
        // Runs after both observers are registered, so each result the view model posts reaches
        // showRoles or the finish call.
        getViewModel().load(this.userId);
    }

    /**
     * Rebuilds the whole list on each load, so a second posted value replaces the buttons instead
     * of adding to them. Each button keeps its role id as a tag for saveCheckedRole and is
     * disabled when the role is not enabled. The current role is matched by runtime class, not by
     * id or equality. When current is null nothing is checked; when two roles share a class,
     * RadioGroup leaves the later one checked.
     */
    private final void showRoles(UserAndRoles user) {
        RadioGroup group = (RadioGroup) findViewById(Ids.rg_edit_roles);
        group.removeAllViews();
        ParticipantRoleType current = user.getUser().getDisplayRole();
        List<ParticipantRoleType> roles = user.getRole();
        for (ParticipantRoleType role : roles) {
            RadioButton button = new RadioButton(this);
            // A generated id gives each new button an id that group.check and
            // getCheckedRadioButtonId can use.
            button.setId(View.generateViewId());
            button.setText(role.getTitleRes());
            button.setTag(role.getId());
            button.setEnabled(role.isEnabled());
            group.addView(button);
            if (current != null && current.getClass() == role.getClass()) {
                group.check(button.getId());
            }
        }
    }

    /**
     * With no button checked, getCheckedRadioButtonId gives View.NO_ID, findViewById returns null
     * and nothing is sent. A checked button without a tag is skipped the same way.
     */
    private final void saveCheckedRole() {
        RadioGroup group = (RadioGroup) findViewById(Ids.rg_edit_roles);
        View checked = group.findViewById(group.getCheckedRadioButtonId());
        if (checked != null && checked.getTag() != null) {
            getViewModel().assignRole(this.userId, (String) checked.getTag());
        }
    }
}
