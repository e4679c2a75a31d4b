/*
 * Gives view models single-shot LiveData streams for errors, titles, messages, loading state and
 * navigation. Its helpers run RxJava streams on the io scheduler, deliver results on the Android
 * main thread and keep each subscription in one CompositeDisposable. Errors from these helpers go
 * to setError, which posts them to errorLiveData and logs them. The constructor resolves a
 * FlowEventBus from Koin and registers a listener whose events pass through checkIsInBackground,
 * which hands them to onEvent or holds them while the lifecycle is stopped. onCleared clears the
 * subscriptions and removes the listener.
 */
package com.alratia.core_app.base_view_model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import app.account.NavRoute;
import app.event.FlowEventBus;
import app.event.FlowEvent;
import app.dialog.LoadingState;
import app.livedata.event.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

/**
 * Base view model that exposes LiveData for communication with the UI
 * and listens to the global event bus. Events received while the
 * lifecycle is stopped are kept and handled on the next start.
 */
public abstract class BaseViewModel extends ViewModel implements KoinComponent, LifecycleObserver {

    /**
     * Set by onStop and reset by onStart. It starts false, so events that arrive before any
     * lifecycle callback go straight to onEvent.
     */
    private boolean isInBackground;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SingleLiveEvent<Throwable> errorLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> titleLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> messageLiveData = new SingleLiveEvent<>();
    private SingleLiveEvent<LoadingState> loadingLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<NavRoute> routeLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<List<NavRoute>> routeStackLiveData = new SingleLiveEvent<>();
    /**
     * Lazy that holds the FlowEventBus resolved by KoinEventBusProvider. The constructor reads it
     * at once, so the lookup happens while this model is built.
     */
    private final Lazy eventBus;
    /**
     * Events received while stopped. Because it is a set, an event equal to one already held is
     * stored only once, and insertion order is kept for replay.
     */
    private final CopyOnWriteArraySet<FlowEvent> pendingEvents;

    public BaseViewModel() {
        Scope rootScope = getKoin().getRootScope();
        // The bus is resolved from the root scope of the Koin instance returned by getKoin, with a
        // null qualifier and null parameters.
        eventBus = LazyKt.lazy(new KoinEventBusProvider(rootScope, null, null));
        pendingEvents = new CopyOnWriteArraySet<>();
        // Bound reference to checkIsInBackground. invoke casts the raw event to FlowEvent and goes
        // through the static access$ bridge because the target method is private.
        final class AddedListener extends FunctionReferenceImpl implements Function1 {
            AddedListener(BaseViewModel model) {
                super(1, model, BaseViewModel.class, "checkIsInBackground",
                        "checkIsInBackground(Lcom/alratia/eventlistener/GlobalEvent;)V", 0);
            }

            @Override
            public Object invoke(Object event) {
                handle((FlowEvent) event);
                return Unit.INSTANCE;
            }

            public final void handle(FlowEvent p1) {
                BaseViewModel.access$checkIsInBackground((BaseViewModel) receiver, p1);
            }
        }
        // getEventBus forces the lazy lookup here, so the bus is resolved and this listener is
        // registered during construction.
        getEventBus().addListener(new AddedListener(this));
    }

    private final FlowEventBus getEventBus() {
        return (FlowEventBus) eventBus.getValue();
    }

    public final SingleLiveEvent<LoadingState> getLoadingLiveData() {
        return loadingLiveData;
    }

    public final SingleLiveEvent<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    public final SingleLiveEvent<NavRoute> getRouteLiveData() {
        return routeLiveData;
    }

    public final SingleLiveEvent<List<NavRoute>> getRouteStackLiveData() {
        return routeStackLiveData;
    }

    public final SingleLiveEvent<String> getTitleLiveData() {
        return titleLiveData;
    }

    protected final void postRoute(NavRoute route) {
        routeLiveData.postValue(route);
    }

    /**
     * The cast only changes the element type seen by the stream; the list object given is the one
     * posted.
     */
    protected final void postRouteStack(List<? extends NavRoute> routes) {
        routeStackLiveData.postValue((List<NavRoute>) routes);
    }

    public final void postEvent(FlowEvent event) {
        getEventBus().dispatch(event);
    }

    /**
     * Static bridge that lets the listener references reach the private checkIsInBackground.
     */
    public static final void access$checkIsInBackground(BaseViewModel model, FlowEvent event) {
        model.checkIsInBackground(event);
    }

    /**
     * Example: while stopped, events A, B and A arrive. pendingEvents then holds A and B, and the
     * next onStart calls onEvent(A) and then onEvent(B).
     */
    private final void checkIsInBackground(FlowEvent event) {
        if (isInBackground) {
            pendingEvents.add(event);
        } else {
            onEvent(event);
        }
    }

    /**
     * Replays the held events in insertion order through onEvent, then empties the set.
     */
    private final void processPendingEvents() {
        if (!pendingEvents.isEmpty()) {
            Iterator<FlowEvent> iterator = pendingEvents.iterator();
            while (iterator.hasNext()) {
                onEvent(iterator.next());
            }
            pendingEvents.clear();
        }
    }

    /**
     * Global event bus listener
     */
    public void onEvent(FlowEvent event) {
    }

    /**
     * Runs only if this model is added as an observer to a Lifecycle. The flag is cleared before
     * the replay, so events that arrive afterwards go straight to onEvent.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        isInBackground = false;
        processPendingEvents();
    }

    /**
     * While stopped, incoming events are kept as pending
     * and handled in onStart
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        isInBackground = true;
    }

    /**
     * Called by the subscribeWithLoading variants when a stream is subscribed; hideLoading is its
     * counterpart on completion or error.
     */
    protected final void startLoading(LoadingState mode) {
        loadingLiveData.postValue(mode);
    }

    // Applies the default argument of startLoading
    public static void startLoading$default(BaseViewModel model, LoadingState mode, int mask, Object handler) {
        // As in each $default method here, handler must be null and any other value throws.
        // Setting bit 1 of mask picks LoadingState.Loading.instance; otherwise the mode passed in
        // is used.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startLoading");
        }
        model.startLoading((mask & 1) != 0 ? LoadingState.Loading.instance : mode);
    }

    protected final void hideLoading() {
        loadingLiveData.postNull();
    }

    /**
     * With withLoading true, each emitted item is posted to liveData through LiveDataPoster under
     * the loader, via the two-argument subscribeWithLoading. With false, LiveDataPosterFlag posts
     * items with no loader. In both cases errors go to setError.
     */
    public final <T> void subscribeAndPostTo(Observable<T> observable, MutableLiveData<T> liveData, boolean withLoading) {
        if (withLoading) {
            subscribeWithLoading(observable, new LiveDataPoster(liveData));
        } else {
            subscribeBy(observable, new LiveDataPosterFlag(liveData));
        }
    }

    public static void subscribeAndPostTo$default(BaseViewModel model, Observable observable, MutableLiveData liveData, boolean withLoading, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeAndPostTo");
        }
        // Bit 2 of mask forces withLoading to true. For example, mask 2 with withLoading false
        // still subscribes with the loader.
        model.subscribeAndPostTo(observable, liveData, (mask & 2) != 0 ? true : withLoading);
    }

    public final <T> Disposable subscribeBy(Observable<T> observable, Function1<? super T, Unit> callback) {
        // Work runs on the io scheduler, while onNext and onError run on the Android main thread.
        Observable<T> observed = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        CallbackConsumer<T> onNext = new CallbackConsumer<>(callback);
        // Bound reference to setError, wrapped in FunctionConsumer below to serve as the error
        // handler.
        final class SetErrorReference extends FunctionReferenceImpl implements Function1 {
            SetErrorReference(BaseViewModel model) {
                super(1, model, BaseViewModel.class, "setError", "setError(Ljava/lang/Throwable;)V", 0);
            }

            @Override
            public Object invoke(Object error) {
                handle((Throwable) error);
                return Unit.INSTANCE;
            }

            public final void handle(Throwable p1) {
                ((BaseViewModel) receiver).setError(p1);
            }
        }
        SetErrorReference onError = new SetErrorReference(this);
        Disposable subscription = observed.subscribe(onNext, new FunctionConsumer(onError));
        // The subscription is kept in the shared composite so that clearDisposables and onCleared
        // dispose it; the returned handle lets a caller dispose it earlier.
        disposables.add(subscription);
        return subscription;
    }

    public static Disposable subscribeBy$default(BaseViewModel model, Observable observable, Function1 callback, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeBy");
        }
        // Bit 1 of mask swaps callback for EmptyConsumer, which ignores the items; errors still
        // reach setError.
        return model.subscribeBy(observable, (mask & 1) != 0 ? EmptyConsumer.INSTANCE : callback);
    }

    /**
     * doOnSubscribe shows the loader only when state is non-null, and doOnComplete and doOnError
     * hide it in every case. Passing null therefore subscribes without showing the loader, but a
     * hide is still posted at the end.
     */
    public final <T> Disposable subscribeWithLoading(Observable<T> observable, LoadingState state, Function1<? super T, Unit> callback) {
        Observable<T> withLoading = observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                LoadingState mode = state;
                if (mode != null) {
                    BaseViewModel.this.startLoading(mode);
                }
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                BaseViewModel.this.hideLoading();
            }
        }).doOnError(new Consumer() {
            @Override
            public final void accept(Object error) {
                BaseViewModel.this.hideLoading();
            }
        });
        return subscribeBy(withLoading, callback);
    }

    /**
     * Shows LoadingState.Loading.instance by delegating to the boolean overload with true.
     */
    public final <T> Disposable subscribeWithLoading(Observable<T> observable, Function1<? super T, Unit> callback) {
        return subscribeWithLoading(observable, true, callback);
    }

    public static Disposable subscribeWithLoading$default(BaseViewModel model, Observable observable, Function1 callback, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeByWithLoading");
        }
        // Bit 1 of mask swaps callback for EmptyLoadingConsumer.
        return model.subscribeWithLoading(observable, (mask & 1) != 0 ? EmptyLoadingConsumer.INSTANCE : callback);
    }

    /**
     * With showLoading true, LoadingState.Loading.instance is shown at subscribe time. With false
     * nothing is shown, although completion or an error still posts a hide.
     */
    public final <T> Disposable subscribeWithLoading(Observable<T> observable, boolean showLoading, Function1<? super T, Unit> callback) {
        Observable<T> withLoading = observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                if (showLoading) {
                    BaseViewModel.this.startLoading(LoadingState.Loading.instance);
                }
            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                BaseViewModel.this.hideLoading();
            }
        }).doOnError(new Consumer() {
            @Override
            public final void accept(Object error) {
                BaseViewModel.this.hideLoading();
            }
        });
        return subscribeBy(withLoading, callback);
    }

    public static Disposable subscribeWithLoading$default(BaseViewModel model, Observable observable, boolean showLoading, Function1 callback, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeByWithLoading");
        }
        // Bit 1 of mask forces showLoading to true, and bit 2 swaps callback for
        // EmptyFlagConsumer. For example, mask 3 gives subscribeWithLoading(observable, true,
        // EmptyFlagConsumer.INSTANCE).
        return model.subscribeWithLoading(observable, (mask & 1) != 0 ? true : showLoading, (mask & 2) != 0 ? EmptyFlagConsumer.INSTANCE : callback);
    }

    public final <T> Disposable subscribeByWithLoadingAndFinish(Observable<T> observable, Function0<Unit> lastAction) {
        // For each emitted item, it first posts a FinishWithOkResultRoute to routeLiveData and
        // then runs lastAction. A stream that emits two items posts the route twice.
        final class FinishLambda extends Lambda implements Function1 {
            FinishLambda() {
                super(1);
            }

            public final void handle(T value) {
                BaseViewModel.this.postRoute(new NavRoute.FinishWithOkResultRoute(null, 1, null));
                lastAction.invoke();
            }

            @Override
            public Object invoke(Object value) {
                handle((T) value);
                return Unit.INSTANCE;
            }
        }
        return subscribeWithLoading(observable, new FinishLambda());
    }

    public static Disposable subscribeByWithLoadingAndFinish$default(BaseViewModel model, Observable observable, Function0 lastAction, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeByWithLoadingAndFinish");
        }
        // Bit 1 of mask swaps lastAction for the no-op EmptyAction.
        return model.subscribeByWithLoadingAndFinish(observable, (mask & 1) != 0 ? EmptyAction.INSTANCE : lastAction);
    }

    /**
     * Posts the error for the UI and also passes it to Timber.e.
     */
    public final void setError(Throwable error) {
        errorLiveData.postValue(error);
        timber.log.Timber.e(error);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the subscriptions made through subscribeBy and subscribeCompletable, so their
        // callbacks stop once the model is cleared.
        clearDisposables();
        final class RemovedListener extends FunctionReferenceImpl implements Function1 {
            RemovedListener(BaseViewModel model) {
                super(1, model, BaseViewModel.class, "checkIsInBackground",
                        "checkIsInBackground(Lcom/alratia/eventlistener/GlobalEvent;)V", 0);
            }

            @Override
            public Object invoke(Object event) {
                handle((FlowEvent) event);
                return Unit.INSTANCE;
            }

            public final void handle(FlowEvent p1) {
                BaseViewModel.access$checkIsInBackground((BaseViewModel) receiver, p1);
            }
        }
        getEventBus().removeListener(new RemovedListener(this));
    }

    /**
     * Works like subscribeBy for a Completable but shows no loader. onComplete runs on the main
     * thread after success, errors go to setError, and the subscription joins the shared
     * composite.
     */
    public final Disposable subscribeCompletable(io.reactivex.Completable completable, Function0<Unit> onComplete) {
        Disposable subscription = completable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public final void run() {
                onComplete.invoke();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                BaseViewModel.this.setError(error);
            }
        });
        disposables.add(subscription);
        return subscription;
    }

    public static Disposable subscribeCompletable$default(BaseViewModel model, io.reactivex.Completable completable, Function0 onComplete, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeCompletable");
        }
        // Bit 1 of mask swaps onComplete for EmptyAction.
        return model.subscribeCompletable(completable, (mask & 1) != 0 ? EmptyAction.INSTANCE : onComplete);
    }

    /**
     * Runs the stream with the loader shown while it lasts; errors reach setError.
     */
    public final <T> Disposable execute(Observable<T> observable, Function1<? super T, Unit> callback) {
        return subscribeWithLoading(observable, callback);
    }

    /**
     * A Single emits one item and then completes, so callback runs once and the loader is hidden
     * afterwards. On failure the loader is hidden and the error goes to setError.
     */
    public final <T> Disposable execute(io.reactivex.Single<T> single, Function1<? super T, Unit> callback) {
        return execute(single.toObservable(), callback);
    }

    public static Disposable execute$default(BaseViewModel model, Observable observable, Function1 callback, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
        }
        // Bit 1 of mask swaps callback for EmptyConsumer.
        return model.execute(observable, (mask & 1) != 0 ? EmptyConsumer.INSTANCE : callback);
    }

    public static Disposable execute$default(BaseViewModel model, io.reactivex.Single single, Function1 callback, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
        }
        // Bit 1 of mask swaps callback for EmptyConsumer.
        return model.execute(single, (mask & 1) != 0 ? EmptyConsumer.INSTANCE : callback);
    }

    public final void clearDisposables() {
        // clear disposes the held subscriptions but leaves the composite usable, so the helpers
        // still work after this call.
        disposables.clear();
    }

    public final <T> Disposable subscribeWithLoading(io.reactivex.Single<T> single, Function1<? super T, Unit> callback) {
        return subscribeWithLoading(single.toObservable(), callback);
    }

    public static Disposable subscribeWithLoading$default(BaseViewModel model, io.reactivex.Single single, Function1 callback, int mask, Object handler) {
        // Converts the Single and reuses the Observable version's handler check and mask handling.
        return subscribeWithLoading$default(model, single.toObservable(), callback, mask, handler);
    }

    /**
     * Adds the subscription to the composite passed in, not to this model's own. Only the $default
     * variant with bit 1 of mask set targets the model's composite, which onCleared clears.
     */
    public final void addToDisposables(Disposable disposable, CompositeDisposable composite) {
        composite.add(disposable);
    }

    public static void addToDisposables$default(BaseViewModel model, Disposable disposable, CompositeDisposable composite, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addToDisposables");
        }
        model.addToDisposables(disposable, (mask & 1) != 0 ? model.disposables : composite);
    }
}
