/*
 * Reactive contract for saving, clearing and reading the push event kept for each user.
 */
package com.alratia.feature_pn.repository;

import com.alratia.feature_pn.entity.EventData;

import io.reactivex.Observable;

import kotlin.Unit;

public interface EventStore {
  Observable<Unit> save(EventData eventData);
  Observable<Unit> clear();
  Observable<EventData> get();
}
