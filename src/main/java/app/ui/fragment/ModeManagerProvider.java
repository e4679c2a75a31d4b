/*
 * Supplies the SheetController for BaseFragment's lazy field. When invoked, it reaches the Koin
 * container through the given component and fetches a SheetController from the root scope, using
 * the stored qualifier and parameter supplier.
 */
package app.ui.fragment;

import android.content.ComponentCallbacks;

import app.dialog.SheetController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ModeManagerProvider extends Lambda implements Function0 {

  final ComponentCallbacks callbacks;
  final Qualifier qualifier;
  final Function0 parameters;

  public ModeManagerProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = componentCallbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }

  @Override
  public final Object invoke() {
    ComponentCallbacks componentCallbacks = this.callbacks;
    Qualifier qualifier = this.qualifier;
    Function0 parameters = this.parameters;
    return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(SheetController.class), qualifier, parameters);
  }
}
