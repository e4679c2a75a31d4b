/*
 * Koin factory that builds the single AppPreferences instance from the Context and AppBuildConfig
 * found in the scope; both types have to be defined in a module Koin has loaded, or the lookups
 * fail.
 */
package app.config;

import android.content.Context;

import app.buildinfo.AppBuildConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

////////////////////////////////////// FACTORIES //////////////////////////////////////

final class PreferencesStoreFactory extends Lambda<AppPreferences> implements Function2<Scope, DefinitionParameters, AppPreferences> {

  public static final PreferencesStoreFactory instance = new PreferencesStoreFactory();

  PreferencesStoreFactory() {
    super(2);
  }

  @Override
  public final AppPreferences invoke(Scope $receiver, DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    Object first = $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    Object first2 = $receiver.get(Reflection.getOrCreateKotlinClass(AppBuildConfig.class), null, null);
    // AppPreferences fetches the Koin root scope in its constructor, which works here because Koin
    // itself is running this factory.
    return new AppPreferences((Context) first, (AppBuildConfig) first2);
  }

}
