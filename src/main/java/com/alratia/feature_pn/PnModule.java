/*
 * Declares the Koin module that supplies the push-notification dependencies: a PnDataParser built
 * with a fresh Gson, and an EventStore backed by UserEventStore. The module object is built once
 * in the static initializer and exposed through getModule. Its lambda runs when Koin loads the
 * module. The EventStore factory takes UserRepository from the same scope, so UserRepository must
 * also be declared for that binding to resolve.
 */
package com.alratia.feature_pn;

import com.alratia.feature_pn.repository.EventStore;
import com.alratia.feature_pn.repository.UserEventStore;

import app.settings.UserRepository;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;

public final class PnModule {
  private static final org.koin.core.module.Module module;

  public static final org.koin.core.module.Module getModule() {
    return module;
  }

  static {
    // 3 and null leave the first two flags at their defaults
    module = org.koin.dsl.ModuleKt.module(false, false, new Function1() {

      public final void defineBindings(org.koin.core.module.Module koinModule) {
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PnDataParser> pnDataParserp;
        pnDataParserp = new Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PnDataParser>() {
          // Ignores the scope and parameters; the Gson uses default settings.
          public final PnDataParser invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
            return new PnDataParser(new Gson());
          }
        };
        DefinitionFactory definitions = DefinitionFactory.INSTANCE;
        // Kind.Single makes Koin create one instance and reuse it, and both beans in this module
        // use this kind.
        Kind kind = Kind.Single;
        BeanDefinition parserBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PnDataParser.class));
        parserBean.setDefinition(pnDataParserp);
        parserBean.setKind(kind);
        koinModule.declareDefinition(parserBean, new Options(false, false));

        //repository
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EventStore> eventStoreFactory;
        eventStoreFactory = new Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, EventStore>() {
          public final EventStore invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters params) {
            // Resolves UserRepository when the store is first created; because the bean is Single,
            // that happens once.
            return new UserEventStore((UserRepository)  scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
          }
        };
        // Registered under the EventStore interface, so consumers request EventStore and receive a
        // UserEventStore.
        BeanDefinition eventStoreBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(EventStore.class));
        eventStoreBean.setDefinition(eventStoreFactory);
        eventStoreBean.setKind(kind);
        koinModule.declareDefinition(eventStoreBean, new Options(false, false));
      }

      @Override
      public Object invoke(Object o) {
        defineBindings((org.koin.core.module.Module) o);
        return Unit.INSTANCE;
      }
    });
  }
}
