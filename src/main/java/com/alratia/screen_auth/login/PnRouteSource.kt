/*
 * Picks the start route from stored event data. The first emitted item leads to ClearTokenRoute,
 * whatever its content. A missing-data error leads to BrowseWorkspacesRoute, and any other error
 * is passed on.
 */
package com.alratia.screen_auth.login

import com.alratia.feature_pn.entity.EventData
import com.alratia.feature_pn.repository.EventDataNotFoundException
import com.alratia.feature_pn.repository.EventStore
import app.account.NavRoute as GlobalRoute
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class PnRouteSource(private val pnStorage: EventStore) {

  fun getPnRoutes(): Single<out GlobalRoute> {
    // If the store completes without emitting, firstOrError fails with NoSuchElementException.
    // That error is passed on rather than turned into the workspaces route.
    return pnStorage.get().firstOrError().map(Function<EventData, GlobalRoute> {
      GlobalRoute.ClearTokenRoute.instance
    }).onErrorResumeNext(Function<Throwable, SingleSource<out GlobalRoute>> { t ->
      // Missing event data is not an error: fall back to the workspaces route.
      if (t is EventDataNotFoundException) {
        Single.just(GlobalRoute.BrowseWorkspacesRoute(true))
      } else {
        Single.error(t)
      }
    })
  }

}
