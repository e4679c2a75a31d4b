/*
 * Receives Firebase Cloud Messaging callbacks. Incoming data messages are parsed into PNData and
 * passed to a handler, and refreshed registration tokens are saved through the token manager. The
 * parser, handler and token manager are each resolved from Koin's root scope the first time they
 * are used, so nothing is looked up until a message or token arrives. An exception from parsing or
 * handling is logged instead of leaving the callback, and the result of saving a token is only
 * logged.
 */
package com.alratia.feature_pn;

import android.content.ComponentCallbacks;

import com.alratia.feature_pn.access.PnTokenManager;
import com.alratia.feature_pn.entity.PNData;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.rx.extensions.RxExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import java.util.Map;

public final class FirebaseMessageService extends FirebaseMessagingService {

  /**
   * Looked up by class in Koin's root scope on the first getValue call, and later reads reuse the
   * instance held by this Lazy; the two Lazy fields below work the same way.
   */
  private final Lazy handler = LazyKt.lazy(new Function0() {
    public final Object invoke() {
      ComponentCallbacks callbacks = FirebaseMessageService.this;
      return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(PnDataHandler.class), null, null);
    }
  });

  private final Lazy tokenStorage = LazyKt.lazy(new Function0() {
    public final Object invoke() {
      ComponentCallbacks callbacks = FirebaseMessageService.this;
      return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(PnTokenManager.class), null, null);
    }
  });

  private final Lazy parser = LazyKt.lazy(new Function0() {
    public final Object invoke() {
      ComponentCallbacks callbacks = FirebaseMessageService.this;
      return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(PnDataParser.class), null, null);
    }
  });

  /**
   * Each getter casts its Lazy value, which runs that field's one-time Koin lookup if it has not
   * run yet.
   */
  private final PnDataParser getParser() {
    return (PnDataParser) parser.getValue();
  }

  private final PnDataHandler getHandler() {
    return (PnDataHandler) handler.getValue();
  }

  private final PnTokenManager getTokenStorage() {
    return (PnTokenManager) tokenStorage.getValue();
  }

  /**
   * Subscribes to the token manager's save stream through the Rx extension, which takes a success
   * callback and an error callback. The emitted boolean is logged whatever its value, and a
   * failure is logged with its cause.
   */
  private final void storeToken(final String token) {
    // 4 and null leave the last callback at its default
    RxExtensionsKt.subscribeAndDispose$default(getTokenStorage().saveToken(token), new Function1() {
      public final void tokenStored(boolean stored) {
        timber.log.Timber.d("pn token stored");
      }

      @Override
      public Object invoke(Object o) {
        tokenStored(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
      }
    }, new Function1() {
      public final void logError(Throwable it) {
        timber.log.Timber.e(it, "pn token has not been stored");
      }

      @Override
      public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
      }
    }, null, 4, null);
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    timber.log.Timber.d("message received " + remoteMessage);

    // Catches missing keys, unsupported event types, bad JSON and handler exceptions alike, so one
    // malformed push only produces an error log.
    try {
      PnDataParser dataParser = getParser();
      Map<String, String> dataMap = remoteMessage.getData();
      PNData pnData = dataParser.parse((dataMap));
      getHandler().handle(pnData);
    } catch (Exception e1) {
      timber.log.Timber.e(e1, "notification parsing error");
    }
  }

  @Override
  public void onNewToken(String newToken) {
    timber.log.Timber.d("New firebase pn token received");
    storeToken(newToken);
  }
}
