/*
 * Adds one Material chip per UserTag to a ChipGroup. Each chip shows the tag title and reports its
 * own tag to a click callback. Chips are appended after whatever the group already holds, and an
 * empty list adds nothing.
 */
package com.alratia.screen_team_managment.groups;

import android.view.View;

import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.utils_android.ext.ChipKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TagChipsKt {
    // Bit 2 of the mask selects the default no-op click handler
    public static void inflateTagChips$default(ChipGroup chipGroup, List list, Function1 function1, int mask, Object marker) {
        if ((mask & 2) != 0) {
            function1 = IgnoreTagClick.INSTANCE;
        }
        inflateTagChips(chipGroup, list, function1);
    }

    public static final void inflateTagChips(ChipGroup chipGroup, List<UserTag> list, final Function1<? super UserTag, Unit> function1) {
        // Each argument is checked for null before any chip is built, so a null input fails
        // without adding chips.
        Intrinsics.checkParameterIsNotNull(chipGroup, "$this$inflateWithWithGroups");
        Intrinsics.checkParameterIsNotNull(list, "groups");
        Intrinsics.checkParameterIsNotNull(function1, "onClick");
        for (final UserTag userTag : list) {
            View chipView = ChipKt.createChipInView(chipGroup, 0, new Function1<Chip, Unit>() {
                @Override
                public final Unit invoke(Chip chip) {
                    Intrinsics.checkParameterIsNotNull(chip, "$receiver");
                    chip.setText(userTag.getTitle());
                    ChipKt.setCloseIconResources(chip, 0, 0, false, 3, null);
                    // Each click handler captures the tag of its own loop pass, so tapping a chip
                    // passes that chip's tag rather than the last one in the list.
                    ViewExtKt.setOnClick(chip, new Function1<View, Unit>() {
                        @Override
                        public final Unit invoke(View view) {
                            function1.invoke(userTag);
                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                }
            }, 1, null);
            // Chips are appended in list order, so chip order follows the tag list.
            chipGroup.addView(chipView);
        }
    }
}
