/*
 * Supplies the fragment for the Start route as a no-argument Kotlin function singleton; FlowRouter
 * calls it only when no added fragment exists under the route's tag.
 */
package com.alratia.android.screen.flows_main.main;

import androidx.fragment.app.Fragment;

import com.alratia.screen_flows_all.FlowsFragmentFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AllFlowsScreenProvider extends Lambda<Fragment> implements Function0<Fragment> {
   public static final AllFlowsScreenProvider instance = new AllFlowsScreenProvider();

   AllFlowsScreenProvider() {
      super(0);
   }

   @Override
   public final Fragment invoke() {
      // uses the factory's default argument
      return FlowsFragmentFactory.createFragment$default(FlowsFragmentFactory.instance, null, 1, null);
   }
}
