package com.alratia.feature_pn;

import com.alratia.feature_pn.repository.EventStore;
import com.alratia.feature_pn.repository.UserEventStore;

import app.settings.UserRepository;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import l.b.c.e.b_2;
import l.b.c.e.c_2;
import l.b.c.e.d_2;
import l.b.c.e.e_2;

/**
 * Holds the bindings for push handling: the data parser and the event store.
 */
public final class PnModule {
  private static final l.b.c.i.a module;

  public static final l.b.c.i.a getModule() {
    return module;
  }

  static {
    // 3 and null leave the first two flags at their defaults
    module = l.b.d.a.b(false, false, new Function1() {

      public final void defineBindings(l.b.c.i.a koinModule) {
        Function2<l.b.c.m.a, l.b.c.j.a, PnDataParser> pnDataParserp;
        pnDataParserp = new Function2<l.b.c.m.a, l.b.c.j.a, PnDataParser>() {
          public final PnDataParser invoke(l.b.c.m.a scope, l.b.c.j.a params) {
            // The parser gets a new Gson of its own, with no extra configuration.
            return new PnDataParser(new Gson());
          }
        };
        c_2 definitions = c_2.a;
        // This same Single kind is reused for the event store binding below.
        d_2 kind = d_2.Single;
        b_2 parserBean = new b_2(null, null, Reflection.b(PnDataParser.class));
        parserBean.n(pnDataParserp);
        parserBean.o(kind);
        koinModule.a(parserBean, new e_2(false, false));

        //repository
        Function2<l.b.c.m.a, l.b.c.j.a, EventStore> eventStoreFactory;
        eventStoreFactory = new Function2<l.b.c.m.a, l.b.c.j.a, EventStore>() {
          public final EventStore invoke(l.b.c.m.a scope, l.b.c.j.a params) {
            // UserRepository must be resolvable from the scope, or creating the event store fails.
            return new UserEventStore((UserRepository)  scope.f(Reflection.b(UserRepository.class), null, null));
          }
        };
        b_2 eventStoreBean = new b_2(null, null, Reflection.b(EventStore.class));
        eventStoreBean.n(eventStoreFactory);
        eventStoreBean.o(kind);
        koinModule.a(eventStoreBean, new e_2(false, false));
      }

      @Override
      public Object invoke(Object o) {
        defineBindings((l.b.c.i.a) o);
        return Unit.INSTANCE;
      }
    }, 3, null);
  }
}
