/*
 * Turns a ContactsRoute into a fragment transaction in the contacts container. The list route puts
 * a fresh ContactsListFragment into the container through replaceFragment, while a group route
 * builds a ContactsListFragment for that group through newInstance and adds it through
 * addFragment$default. Both calls use the route's tag and the same container id, and any other
 * route does nothing.
 */
package com.alratia.android.screen.contacts;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.fragment.ModeRenderer;

import com.alratia.android.R;
import com.alratia.android.screen.contacts.list.ContactsListFragment;
import com.alratia.utils_android.ext.FragmentManagerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsRouter implements ModeRenderer<ContactsRoute> {
    private final int containerId = R.id.contacts_container;

    public int getContainerId() {
        return this.containerId;
    }

    @Override
    public void render(ContactsRoute route, FragmentManager manager) {
        Intrinsics.checkNotNullParameter(route, "route");
        // A null manager is accepted and makes the call a no-op.
        if (manager != null) {
            if (route instanceof ContactsRoute.ContactsListRoute) {
                // The fragment is supplied as a factory lambda, so whether and when a new
                // ContactsListFragment is built is left to replaceFragment.
                FragmentManagerKt.replaceFragment(manager, route.getTag(), getContainerId(), new Function0<Fragment>() {
                    @Override
                    public final Fragment invoke() {
                        return new ContactsListFragment();
                    }
                });
            } else if (route instanceof ContactsRoute.GroupContactsRoute) {
                ContactsListFragment.Companion companion = ContactsListFragment.companion;
                ContactsRoute.GroupContactsRoute groupContactsRoute = (ContactsRoute.GroupContactsRoute) route;
                ContactsListFragment newInstance = companion.newInstance(groupContactsRoute.getGroupId(), groupContactsRoute.getGroupName());
                // The group fragment is created eagerly before the call, and is added where the
                // list route uses replace; the false argument and the trailing values are passed
                // unchanged.
                FragmentManagerKt.addFragment$default(manager, route.getTag(), getContainerId(), newInstance, false, 8, null);
            }
        }
    }
}
