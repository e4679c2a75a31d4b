/*
 * Declares navigation for a route type R bounded by Described. Implementers handle either a
 * fragment host or an activity host.
 */
package app.account;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public interface RouteNavigator<R extends Described> {

    final class Defaults {
        public static <R extends Described> void navigate(
                final RouteNavigator<R> routeNavigator,
                final R route,
                final Fragment fragment) {
            Intrinsics.checkNotNullParameter(route, "route");
        }
    }

    void navigateWithFragment(final R route, final Fragment fragment);

    void navigateWithActivity(final R route, final Activity activity);
}
