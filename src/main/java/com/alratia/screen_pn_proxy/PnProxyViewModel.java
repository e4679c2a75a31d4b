/*
 * Drives the proxy screen's work. addEventData first saves the incoming event and restoreEventData
 * loads the saved one; both then run handleEventData. That step joins the event's organization
 * when it names one and refreshes the push token. It then posts the event's routes as the
 * navigation stack, and finally clears the store. Both public entry points subscribe through
 * BaseViewModel's loading-and-finish helper.
 */
package com.alratia.screen_pn_proxy;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.feature_pn.access.PnTokenManager;
import com.alratia.feature_pn.entity.EventData;
import com.alratia.feature_pn.entity.PnDataKt;
import com.alratia.feature_pn.repository.EventStore;

import app.analytics3.OrganizationSwitcher;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PnProxyViewModel
  extends BaseViewModel
{
  private final OrganizationSwitcher organizationLauncher;
  private final PnTokenManager pnTokenManager;
  private final EventStore pnStorage;
  
  public PnProxyViewModel(OrganizationSwitcher organizationLauncher, PnTokenManager pnTokenManager, EventStore pnStorage)
  {
    Intrinsics.checkNotNullParameter(organizationLauncher, "organizationLauncher");Intrinsics.checkNotNullParameter(pnTokenManager, "pnTokenManager");Intrinsics.checkNotNullParameter(pnStorage, "pnStorage");
    
    this.organizationLauncher = organizationLauncher;
    this.pnTokenManager = pnTokenManager;
    this.pnStorage = pnStorage;
  }
  
  // Switches to the event's organization, if it names one, and refreshes the push token afterwards.
  private final Observable<Unit> handleWorkspace(String organizationId)
  {
    Observable localObservable;
    String expression;
    // A null, empty or whitespace-only id skips the switch and emits one Unit, so routing and
    // clearing still run.
    if (organizationId == null || StringsKt.isBlank(organizationId))
    {
      localObservable = Observable.just(Unit.INSTANCE);
      expression = "Observable.just(Unit)";
    }
    else
    {
      // If joining or the token refresh fails, the error ends the chain before any routes are
      // posted or the store is cleared.
      localObservable = organizationLauncher.joinOrganizationById(organizationId).flatMap(new Function<Unit, ObservableSource<? extends Boolean>>()
      {
        @Override
        public final ObservableSource<? extends Boolean> apply(Unit it)
        {
          Intrinsics.checkNotNullParameter(it, "it");
          // The push token is refreshed only after joining succeeds, so it runs only when an
          // organization switch happens.
          return pnTokenManager.updateTokenOnWeb();
        }
      }).map(BooleanToUnitMapper.INSTANCE);
      expression = "organizationLauncher.lau\u2026            .map { Unit }";
    }
    // The expression string only serves as the message of the null check.
    Intrinsics.checkNotNullExpressionValue(localObservable, expression);
    return localObservable;
  }
  
  private final Observable<Unit> handleEventData(EventData pnData)
  {
    Observable localObservable = handleWorkspace(PnDataKt.getOrganizationId(pnData)).doOnNext(new Consumer<Unit>()
    {
      @Override
      public final void accept(Unit it)
      {
        // Routes are posted on each emission from handleWorkspace, so after any organization
        // switch and token refresh have finished and before the store is cleared.
        PnProxyViewModel.this.postRouteStack(kotlin.collections.ArraysKt.toList(pnData.getRoutes()));
      }
    }).flatMap(new Function<Unit, ObservableSource<? extends Unit>>()
    {
      @Override
      public final ObservableSource<? extends Unit> apply(Unit it)
      {
        Intrinsics.checkNotNullParameter(it, "it");
        // Clearing comes last, so the stored event is removed only after it has been routed; if an
        // earlier step fails it stays stored for restoreEventData.
        return pnStorage.clear();
      }
    });
    Intrinsics.checkNotNullExpressionValue(localObservable, "handleWorkspace(eventDat\u2026Map { pnStorage.clear() }");
    return localObservable;
  }
  
  public final void addEventData(EventData eventData)
  {
    Intrinsics.checkNotNullParameter(eventData, "eventData");
    // Saving before handling keeps the event in the store, so if handling fails, for example when
    // the user must sign in first, a later restoreEventData can still open it.
    Observable localObservable = pnStorage.save(eventData).flatMap(new Function<Unit, ObservableSource<? extends Unit>>()
    {
      @Override
      public final ObservableSource<? extends Unit> apply(Unit it)
      {
        Intrinsics.checkNotNullParameter(it, "it");
        return handleEventData(eventData);
      }
    });
    Intrinsics.checkNotNullExpressionValue(localObservable, "pnStorage.add(eventData)\u2026dleEventData(eventData) }");
    // Nothing runs until this subscription; errors go through the base class's error handling to
    // the activity's onError.
    BaseViewModel.subscribeByWithLoadingAndFinish$default(this, localObservable, null, 1, null);
  }
  
  public final void restoreEventData()
  {
    // If the store has nothing to return, its error reaches the subscriber;
    // PnProxyActivity.onError answers an EventDataNotFoundException by opening the main flows.
    Observable localObservable = pnStorage.get().flatMap(new Function<EventData, ObservableSource<? extends Unit>>()
    {
      @Override
      public final ObservableSource<? extends Unit> apply(EventData eventData)
      {
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        return handleEventData(eventData);
      }
    });
    Intrinsics.checkNotNullExpressionValue(localObservable, "pnStorage.get()\n        \u2026dleEventData(eventData) }");
    BaseViewModel.subscribeByWithLoadingAndFinish$default(this, localObservable, null, 1, null);
  }
}
