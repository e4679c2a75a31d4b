/*
 * Keeps the latest push event for each user in a static in-memory HashMap, so every UserEventStore
 * instance shares the same data, and that data lasts only for the life of the process. save and
 * get look up the current user through UserRepository and use that user's id as the map key. If
 * the lookup fails during save, the event is stored under the user id carried by the event. clear
 * replaces the whole map.
 */
package com.alratia.feature_pn.repository;

import com.alratia.feature_pn.entity.BasePnEntity;
import com.alratia.feature_pn.entity.EventData;

import app.settings.UserRepository;
import app.model.local.UserLocal;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class UserEventStore implements EventStore {
  public static final Companion Companion = new Companion(null);
  // event data kept in memory, keyed by user id
  private static HashMap<String, EventData> events = new HashMap<>();
  private final UserRepository userRepository;

  public UserEventStore(UserRepository userRepository) {
    this.userRepository = userRepository;
  }

  public static final HashMap getEvents() {
    return events;
  }

  public static final void setEvents(HashMap<String, EventData> newEvents) {
    events = newEvents;
  }

  @Override
  public Observable<Unit> save(final EventData eventData) {
    // Nothing runs until the stream is subscribed. Each subscription repeats the user lookup and
    // overwrites any earlier event for that user, so only the latest event remains.
    Observable observable = UserRepository.DefaultImpls.getUser(userRepository, false, 1, null)
        .doOnNext(new Consumer<UserLocal>() {
      @Override
      public final void accept(UserLocal user) {
        getEvents().put(user.getId(), eventData);
      }
    })
        .map(new Function() {
      public final void toUnit(UserLocal it) {
      }

      @Override
      public Object apply(Object o) {
        toUnit((UserLocal) o);
        return Unit.INSTANCE;
      }
    });
    // Signed out there is no current user, so the event is kept under the user it was sent to.
    observable = observable.doOnError(new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable error) {
        // Events that are not a BasePnEntity carry no user id and are not stored on this path. The
        // error still reaches the subscriber, because doOnError does not consume it.
        if (eventData instanceof BasePnEntity) {
          getEvents().put(((BasePnEntity) eventData).getUserId(), eventData);
        }
      }
    });
    return observable;
  }

  @Override
  public Observable<Unit> clear() {
    // Deferred: the map is swapped for a new empty one only when the stream is subscribed.
    Observable observable = Observable.fromCallable(new Callable() {
      public final void clearEvents() {
        setEvents(new HashMap<>());
      }

      @Override
      public Object call() {
        clearEvents();
        return Unit.INSTANCE;
      }
    });
    return observable;
  }

  @Override
  public Observable<EventData> get() {
    Observable observable = UserRepository.DefaultImpls.getUser(userRepository, false, 1, null)
        .map(new Function<UserLocal, EventData>() {
      @Override
      public final EventData apply(UserLocal user) throws EventDataNotFoundException {
        // A missing entry ends the stream with EventDataNotFoundException through RxJava's error
        // channel. Reading a stored event does not remove it from the map.
        EventData data = (EventData) getEvents().get(user.getId());
        if (data != null) {
          return data;
        } else {
          throw new EventDataNotFoundException();
        }
      }
    });

    return observable;
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
