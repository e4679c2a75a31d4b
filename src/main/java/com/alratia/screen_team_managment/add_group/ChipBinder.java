/*
 * Sets up one chip for one tag: the tag's title becomes the chip text, and a click asks the
 * activity's view model to add the user to that tag, using the activity's organization id.
 * addGroups creates one binder for each tag in the list.
 */
package com.alratia.screen_team_managment.add_group;

import android.view.View;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChipBinder extends Lambda<Unit> implements Function1<Chip, Unit> {
    final UserTag tag;
    final AddGroupActivity activity;

    ChipBinder(UserTag userTag, AddGroupActivity addGroupActivity) {
        super(1);
        this.tag = userTag;
        this.activity = addGroupActivity;
    }

    public final void bind(Chip chip) {
        Intrinsics.checkNotNullParameter(chip, "$receiver");
        chip.setText(tag.getTitle());
        // Every tap calls addUserToGroup again; nothing here stops repeated taps.
        ViewExtKt.setOnClick(chip, new CloseClickListener());
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Chip p1) {
        bind(p1);
        return Unit.INSTANCE;
    }

    private final class CloseClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        CloseClickListener() {
            super(1);
        }

        @Override // kotlin.jvm.functions.Function1
        public Unit invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Reads the view model and organization id at click time through the activity, so both
            // come from the activity's lazy fields.
            AddGroupViewModel model = activity.getViewModel();
            model.addUserToGroup(tag, AddGroupActivity.organizationIdOf(activity));
            return Unit.INSTANCE;
        }
    }
}
