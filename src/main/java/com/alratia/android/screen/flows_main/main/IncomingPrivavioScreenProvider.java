package com.alratia.android.screen.flows_main.main;

import androidx.fragment.app.Fragment;

import com.alratia.screen_privavio_incoming.IncomingPrivavioFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the incoming-privavio screen for the Details route. Later renders reuse that fragment by
 * tag.
 */
final class IncomingPrivavioScreenProvider extends Lambda<Fragment> implements Function0<Fragment> {
   public static final IncomingPrivavioScreenProvider instance = new IncomingPrivavioScreenProvider();

   IncomingPrivavioScreenProvider() {
      super(0);
   }

   @Override
   public final Fragment invoke() {
      return IncomingPrivavioFactory.instance.createFragment();
   }
}
