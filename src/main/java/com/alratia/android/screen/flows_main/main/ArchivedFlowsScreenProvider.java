/*
 * Supplies the archived-flows fragment for the Finish route as a shared no-argument function;
 * FlowRouter invokes it only when no added fragment carries the route's tag.
 */
package com.alratia.android.screen.flows_main.main;

import androidx.fragment.app.Fragment;

import com.alratia.screen_flows_archive.ArchiveFlowsScreenFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ArchivedFlowsScreenProvider extends Lambda<Fragment> implements Function0<Fragment> {
   public static final ArchivedFlowsScreenProvider instance = new ArchivedFlowsScreenProvider();

   ArchivedFlowsScreenProvider() {
      super(0);
   }

   @Override
   public final Fragment invoke() {
      return ArchiveFlowsScreenFactory.instance.createFragment();
   }
}
