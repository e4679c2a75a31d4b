/*
 * Tracks which ChangeAccountRoute is shown and swaps the fragment in change_account_container to
 * match it. render stores the route and picks a fragment factory by route type.
 * findCurrentFragment later uses the stored route's key as a fragment tag, so the activity can
 * reach the editor on screen when save is pressed.
 */
package com.alratia.screen_account.change_account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alratia.screen_account.change_account.account_item.AccountItemFragment;

import com.alratia.utils_android.ext.FragmentManagerKt;

import app.common.profile.R;

import app.ui.fragment.ModeRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeAccountNavigator implements ModeRenderer<ChangeAccountRoute> {

    private final int containerId = R.id.change_account_container;
    /**
     * Null until the first render that has a non-null FragmentManager, so findCurrentFragment
     * returns null before then.
     */
    private ChangeAccountRoute currentRoute;

    public int getContainerId() {
        return this.containerId;
    }

    public final Fragment findCurrentFragment(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        ChangeAccountRoute changeAccountRoute = this.currentRoute;
        if (changeAccountRoute != null) {
            return fragmentManager.findFragmentByTag(changeAccountRoute.getRouteKey());
        }
        return null;
    }

    @Override
    public void render(ChangeAccountRoute changeAccountRoute, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(changeAccountRoute, "route");
        // A null manager is ignored completely: no fragment is replaced and currentRoute keeps its
        // previous value.
        if (fragmentManager != null) {
            this.currentRoute = changeAccountRoute;
            if (changeAccountRoute instanceof ChangeAccountRoute.CurrencyRoute) {
                // The route key passed here is the same string that findCurrentFragment looks up
                // as a tag.
                FragmentManagerKt.replaceFragment(fragmentManager, changeAccountRoute.getRouteKey(), getContainerId(), CurrencyFragmentFactory.INSTANCE);
            } else if (changeAccountRoute instanceof ChangeAccountRoute.TimeRoute) {
                FragmentManagerKt.replaceFragment(fragmentManager, changeAccountRoute.getRouteKey(), getContainerId(), TimeFragmentFactory.INSTANCE);
            } else if (changeAccountRoute instanceof ChangeAccountRoute.AccountItemRoute) {
                // Captures the route, so the fragment is built from the route's AccountItem when
                // replaceFragment invokes the factory.
                final class AccountItemFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
                    AccountItemFragmentFactory() {
                        super(0);
                    }

                    @Override
                    public final Fragment invoke() {
                        return AccountItemFragment.Companion.newInstance(((ChangeAccountRoute.AccountItemRoute) changeAccountRoute).getAccountItem());
                    }
                }
                FragmentManagerKt.replaceFragment(fragmentManager, changeAccountRoute.getRouteKey(), getContainerId(), new AccountItemFragmentFactory());
            }
        }
    }
}
