/*
 * Keeps an ordered history of flow routes and shows one fragment per route inside the main flows
 * container. render records the route, then shows the fragment already added under the route's key
 * or creates one through the matching provider, hiding the previous fragment in the same
 * transaction. popRoute walks the history back and clearAll empties both fragments and history.
 */
package com.alratia.android.screen.flows_main.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alratia.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.fragment.ModeRenderer;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.LinkedList;

public final class FlowRouter implements ModeRenderer<FlowRoute> {
   /**
    * Route history with the most recent route last; each route appears at most once because
    * pushRoute removes an equal entry before appending.
    */
   @NotNull
   private final LinkedList<FlowRoute> routes = new LinkedList<>();
   private final int containerId;
   /**
    * Fragment shown by the last showFragment call, or null after clearAll or before any render; it
    * is hidden on the next switch.
    */
   private Fragment currentFragment;

   public int getContainerId() {
      return this.containerId;
   }

   private final void showFragment(FragmentManager fm, String fragmentKey, Function0<? extends Fragment> creator) {
      // The previous fragment is read before the field is overwritten below, since that old value
      // is the one to hide.
      Fragment currentFragment = this.currentFragment;
      FragmentTransaction transaction = fm.beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
      Fragment fr = fm.findFragmentByTag(fragmentKey);
      FragmentTransaction pending;
      // A fragment found by tag but not added is not reused; a fresh one is created and added
      // under the same tag.
      if (fr != null && fr.isAdded()) {
         pending = transaction.show(fr);
      } else {
         fr = (Fragment)creator.invoke();
         pending = transaction.add(this.getContainerId(), fr, fragmentKey);
      }

      Intrinsics.checkNotNullExpressionValue(pending, "if (fr == null || !fr.is…   show(fr)\n            }");

      this.currentFragment = fr;
      if (currentFragment != null && currentFragment != fr) {
         pending.hide(currentFragment);
      }

      pending.commit();
   }

   /**
    * Moves a revisited route to the end, e.g. history [Start, Edit] plus Start becomes [Edit,
    * Start].
    */
   private final void pushRoute(FlowRoute route) {
      this.routes.remove(route);
      this.routes.add(route);
   }

   /**
    * return last route after eject current route
    */
   public final FlowRoute popRoute(FragmentManager fragmentManager) {
      FlowRoute lastRoute;
      // With at most one route left, the history and the fragments stay as they are and the Create
      // marker is returned.
      if (this.routes.size() <= 1) {
         lastRoute = (FlowRoute)FlowRoute.Create.INSTANCE;
      } else {
         if (fragmentManager != null) {
            fragmentManager.popBackStackImmediate();
         }

         // Example: history [Edit, Start] drops Start and returns Edit, which stays in the history
         // as the new current route.
         this.routes.removeLast();
         lastRoute = this.routes.getLast();
         Intrinsics.checkNotNullExpressionValue(lastRoute, "routes.last");
      }

      return lastRoute;
   }

   @Override
   public void render(@NotNull FlowRoute route, FragmentManager supportFragmentManager) {
      Intrinsics.checkNotNullParameter(route, "route");
      // Without a fragment manager nothing happens, not even the history update; routes other than
      // these four are recorded but show nothing.
      if (supportFragmentManager != null) {
         this.pushRoute(route);
         if (route instanceof FlowRoute.Start) {
            this.showFragment(supportFragmentManager, route.routeKey(), (Function0<? extends Fragment>)AllFlowsScreenProvider.instance);
         } else if (route instanceof FlowRoute.Details) {
            this.showFragment(supportFragmentManager, route.routeKey(), (Function0<? extends Fragment>)IncomingPrivavioScreenProvider.instance);
         } else if (route instanceof FlowRoute.Edit) {
            this.showFragment(supportFragmentManager, route.routeKey(), (Function0<? extends Fragment>)AllPrivavioScreenProvider.instance);
         } else if (route instanceof FlowRoute.Finish) {
            this.showFragment(supportFragmentManager, route.routeKey(), (Function0<? extends Fragment>)ArchivedFlowsScreenProvider.instance);
         }
      }
   }

   /**
    * removes all fragments and forgets the route history
    */
   public final void clearAll(FragmentManager fm) {
      if (fm != null) {
         FragmentManager it = fm;
         FragmentTransaction transaction = it.beginTransaction();
         Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
         Iterator iterator = it.getFragments().iterator();

         while(iterator.hasNext()) {
            Fragment anyFragment = (Fragment)iterator.next();
            transaction.remove(anyFragment);
         }

         FragmentTransaction animated = transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_left);
         Intrinsics.checkNotNullExpressionValue(animated, "setCustomAnimations(R.an…eft, R.anim.exit_to_left)");
         animated.commit();
      }

      // History and current fragment are reset even when fm is null, so the next render starts a
      // fresh history.
      this.routes.clear();
      this.currentFragment = null;
   }

   public FlowRouter() {
      this.containerId = R.id.main_flows_container;
   }
}
