package app.config;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ApiConfigFactory extends Lambda<BaseConfig> implements Function2<Scope, DefinitionParameters, BaseConfig> {

  public static final ApiConfigFactory instance = new ApiConfigFactory();

  ApiConfigFactory() {
    super(2);
  }

  @Override
  public final BaseConfig g(Scope $receiver, DefinitionParameters it) {
    Intrinsics.e($receiver, "$receiver");
    Intrinsics.e(it, "it");
    Object first = $receiver.f(Reflection.b(AppSettings.class), null, null);
    return BaseConfig.Companion.createConfig(((AppSettings) first).getEnvironment(), (Context) $receiver.f(Reflection.b(Context.class), null, null));
  }

}
