package com.alratia.android.screen.flows_main.main;

import androidx.fragment.app.Fragment;

import com.alratia.screen_privavio_all.AllPrivavioFragmentFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the all-privavio screen for the Edit route. Later renders reuse that fragment by tag.
 */
final class AllPrivavioScreenProvider extends Lambda<Fragment> implements Function0<Fragment> {
   public static final AllPrivavioScreenProvider instance = new AllPrivavioScreenProvider();

   AllPrivavioScreenProvider() {
      super(0);
   }

   @Override
   public final Fragment invoke() {
      return AllPrivavioFragmentFactory.INSTANCE.createFragment();
   }
}
