/*
 * Turns each SendSlateRoute into a fragment shown in the screen's fragment container, and records
 * every route it renders in a list that popRoute trims when it steps back.
 */
package com.alratia.screen_send_slate.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alratia.screen_send_slate.SendSlateIds;
import com.alratia.screen_send_slate.enter_email.SendSlateEmailFragment;
import com.alratia.screen_send_slate.personal_message.PersonalMessageFragment;
import com.alratia.screen_send_slate.reminder.SendReminderFragment;
import com.alratia.utils_android.ext.FragmentManagerKt;

import app.ui.fragment.ModeRenderer;

import java.util.ArrayList;
import java.util.List;

public final class SendSlateRouter implements ModeRenderer<SendSlateRoute> {
    private final int containerId = SendSlateIds.fragmentContainer;
    /**
     * Grows by one in render whenever a fragment manager is given, and shrinks by one in popRoute
     * only when the back stack is not empty.
     */
    private final List<SendSlateRoute> routes = new ArrayList<>();

    public int getContainerId() {
        return containerId;
    }

    /**
     * @return true if a step back occurred
     */
    public final boolean popRoute(FragmentManager fragmentManager) {
        // The list is trimmed only together with an actual back-stack pop; with an empty back
        // stack nothing changes and false is returned.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            routes.remove(routes.size() - 1);
            return true;
        }
        return false;
    }

    @Override
    public void render(SendSlateRoute route, FragmentManager fragmentManager) {
        // Without a fragment manager the route is not recorded either, so the list only holds
        // routes that reached a fragment helper.
        if (fragmentManager == null) {
            return;
        }
        // The route is recorded before the subclass check, so a new SendSlateRoute subclass with
        // no branch below would be listed but would show nothing.
        routes.add(route);

        // Assign-role goes through replaceFragment with AssignRoleFactory, which leaves fragment
        // creation to that helper; the other routes build their fragment here and go through
        // addFragment$default.
        if (route instanceof SendSlateRoute.AssignRoleRoute) {
            FragmentManagerKt.replaceFragment(fragmentManager, route.getRouteKey(), getContainerId(),
                    AssignRoleFactory.INSTANCE);
        } else if (route instanceof SendSlateRoute.EnterEmailRoute) {
            SendSlateRoute.EnterEmailRoute enterEmailRoute = (SendSlateRoute.EnterEmailRoute) route;
            Fragment fragment = SendSlateEmailFragment.factory.newInstance(
                    enterEmailRoute.getRoleId(), enterEmailRoute.getRoleName());
            FragmentManagerKt.addFragment$default(fragmentManager, route.getRouteKey(), getContainerId(),
                    fragment, false, 8, null);
        } else if (route instanceof SendSlateRoute.PersonalMessageRoute) {
            Fragment fragment = PersonalMessageFragment.Companion.newInstance(
                    ((SendSlateRoute.PersonalMessageRoute) route).getData());
            FragmentManagerKt.addFragment$default(fragmentManager, route.getRouteKey(), getContainerId(),
                    fragment, false, 8, null);
        } else if (route instanceof SendSlateRoute.ReminderRoute) {
            SendSlateRoute.ReminderRoute reminderRoute = (SendSlateRoute.ReminderRoute) route;
            Fragment fragment = SendReminderFragment.Companion.newInstance(
                    reminderRoute.getRoleId(), reminderRoute.getUserId());
            FragmentManagerKt.addFragment$default(fragmentManager, route.getRouteKey(), getContainerId(),
                    fragment, false, 8, null);
        }
    }
}
