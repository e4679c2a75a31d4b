/*
 * Hosts the user-management screen. Its content comes from a TeamRouteNavigator, resolved lazily
 * from Koin, which renders the user-management route into this activity's fragment manager on
 * creation. Results from activities it started are forwarded as taps to the current Tappable
 * fragments. One request code also marks this activity's own result as OK.
 */
package com.alratia.screen_team_managment.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.common.Tappable;
import app.ui.base.BaseActivity;

import com.alratia.screen_team_managment.LayoutIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class UserManagementActivity extends BaseActivity {
    private final int layoutResId;
    private final Lazy viewModelLazy;

    public UserManagementActivity() {
        // Android creates activities through this no-argument constructor, so the default
        // user-management layout is used.
        this(0, 1, null);
    }

    public UserManagementActivity(int layoutResId) {
        this.layoutResId = layoutResId;
        this.viewModelLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                // Resolved from the root scope with no qualifier or parameters. The first use is
                // in onCreate, so the lookup happens after super.onCreate.
                return ComponentCallbackExtKt.getKoin(UserManagementActivity.this).getRootScope().get(Reflection.getOrCreateKotlinClass(TeamRouteNavigator.class), null, null);
            }
        });
    }

    // Bit 1 of the mask selects the default layout
    public UserManagementActivity(int layoutResId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? LayoutIds.activityUserManagement : layoutResId);
    }

    private final TeamRouteNavigator getViewModel() {
        return (TeamRouteNavigator) viewModelLazy.getValue();
    }

    private final void notifyFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        for (Fragment fragment : fragmentManager.getFragments()) {
            // Fragments that are not Tappable are skipped; each Tappable one gets onTap.
            if (!(fragment instanceof Tappable)) {
                fragment = null;
            }
            Tappable tappable = (Tappable) fragment;
            if (tappable != null) {
                tappable.onTap();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; cancelled or other results for these requests are ignored.
        if (resultCode == -1) {
            if (requestCode == 12) {
                notifyFragments();
            } else if (requestCode == 129) {
                notifyFragments();
                setResult(-1);
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getViewModel().render((TeamRoute)TeamRoute.UserManagementRoute.INSTANCE, getSupportFragmentManager());
    }
}
