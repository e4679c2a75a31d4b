/*
 * Kotlin-style helpers on RxJava 2 Observables: wrapping a value, flat-mapping while keeping the
 * original item, polling a source until a condition holds, zipping a list of streams into Unit
 * ticks, and subscribing with callbacks. Subscriptions made by these helpers dispose themselves
 * when the stream ends. Each $default method fills omitted arguments from the bits of mask and
 * then calls the full method, and the wrappers at the end forward to these. Callbacks reach RxJava
 * through InvokeFunctionConsumer and InvokeFunctionAction. The compose variant first applies
 * IoToMainTransformerFunction, wrapped as an ObservableTransformer.
 */
package app.rx.extensions;

import kotlin.collections.CollectionsKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class RxExtensionsKt {
    /**
     * Every caller gets the same stateless instance, whatever T is.
     */
    public static final <T> Function1<Observable<T>, Observable<T>> ioToMainTransformer() {
        return IoToMainTransformerFunction.INSTANCE;
    }

    /**
     * Defers to a Callable, so the captured value is emitted once per subscription and then the
     * stream completes. A null value makes each subscription signal an error instead of throwing
     * here.
     */
    public static final <T> Observable<T> fromValue(final T $this$fromValue) {
        Observable<T> observable = ((Observable) null).fromCallable(new Callable<T>() {
            @Override
            public final T call() {
                return (T) $this$fromValue;
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable { this }");
        return observable;
    }

    /**
     * For each upstream item, subscribes to the Observable the function returns and replaces each
     * of its emissions with the upstream item through ConstantMapper. An inner stream with two
     * items yields the upstream item twice, an empty one drops it, and inner errors propagate.
     * flatMap may interleave items from different upstream items.
     */
    public static final <T> Observable<T> flatMapSkipResult(Observable<T> $this$flatMapSkipResult, final Function1<? super T, ? extends Observable<?>> skippingResultPredicate) {
        Intrinsics.checkNotNullParameter($this$flatMapSkipResult, "$this$flatMapSkipResult");
        Intrinsics.checkNotNullParameter(skippingResultPredicate, "skippingResultPredicate");
        Observable<T> observable = $this$flatMapSkipResult.flatMap(new Function<T, ObservableSource<T>>() {
            @Override
            public final ObservableSource<T> apply(final T prevResult) {
                Intrinsics.checkNotNullParameter(prevResult, "prevResult");
                return skippingResultPredicate.invoke(prevResult).map(new ConstantMapper(prevResult));
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "this\n            .flatMa…revResult }\n            }");
        return observable;
    }

    /**
     * Polls the source: each item is delayed by delayMillis, the source is subscribed up to
     * countLimit times in total, and only the first item that satisfies endRepeatIf is emitted
     * before completion. With countLimit 5, a source that never matches runs five times and
     * completes with no items; Long.MAX_VALUE repeats without bound.
     */
    public static final <T> Observable<T> repeat(Observable<T> $this$repeat, final Function1<? super T, Boolean> endRepeatIf, long delayMillis, long countLimit) {
        Intrinsics.checkNotNullParameter($this$repeat, "$this$repeat");
        Intrinsics.checkNotNullParameter(endRepeatIf, "endRepeatIf");
        // takeUntil lets the matching item through and then ends the stream, and filter drops the
        // earlier non-matching items. As a result endRepeatIf runs twice on every item, so it
        // should give the same answer both times.
        Observable<T> observable = $this$repeat.delay(delayMillis, TimeUnit.MILLISECONDS).repeat(countLimit).takeUntil(new Predicate<T>() {
            @Override
            public final boolean test(T result) {
                Intrinsics.checkNotNullParameter(result, "result");
                return endRepeatIf.invoke(result);
            }
        }).filter(new Predicate<T>() {
            @Override
            public final boolean test(T result) {
                Intrinsics.checkNotNullParameter(result, "result");
                return endRepeatIf.invoke(result);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "this.delay(delayMillis, … -> endRepeatIf(result) }");
        return observable;
    }

    // Each set bit in mask selects the default value of one optional argument.
    public static Observable repeat$default(Observable receiver, Function1 endRepeatIf, long delayMillis, long countLimit, int mask, Object marker) {
        // Bit 2 selects the 400 ms delay and bit 4 an unbounded repeat count. endRepeatIf has no
        // default, so a mask of 6 keeps only the caller's predicate.
        if ((mask & 2) != 0) {
            delayMillis = 400;
        }
        if ((mask & 4) != 0) {
            countLimit = Long.MAX_VALUE;
        }
        return repeat(receiver, endRepeatIf, delayMillis, countLimit);
    }

    /**
     * Subscribes with the three callbacks adapted to RxJava types and returns the Disposable. The
     * same Disposable is kept in a Ref holder so that the doFinally action, which runs after
     * completion, error or disposal, can dispose it.
     */
    public static final <T> Disposable subscribeAndDispose(Observable<T> $this$subscribeAndDispose, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter($this$subscribeAndDispose, "$this$subscribeAndDispose");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        // A holder is needed because the anonymous Action cannot assign a local, and the
        // Disposable exists only after subscribe returns.
        final Ref.ObjectRef<Disposable> d = new Ref.ObjectRef<>();
        d.element = null;
        // the subscription disposes itself once the stream completes
        Disposable disposable = d.element = $this$subscribeAndDispose.doFinally(new Action() {
            @Override
            public final void run() {
                Disposable current = d.element;
                // If the stream ends during subscribe, before the assignment, the holder is still
                // null and this step is skipped.
                if (current != null) {
                    current.dispose();
                }
            }
        }).subscribe(new InvokeFunctionConsumer(onNext), new InvokeFunctionConsumer(onError), new InvokeFunctionAction(onComplete));
        Intrinsics.checkNotNullExpressionValue(disposable, "d");
        return disposable;
    }

    /**
     * Bit 1 defaults onNext to discarding items, bit 2 defaults onError to logging through Timber,
     * and bit 4 defaults onComplete to doing nothing.
     */
    public static Disposable subscribeAndDispose$default(Observable receiver, Function1 onNext, Function1 onError, Function0 onComplete, int mask, Object marker) {
        if ((mask & 1) != 0) {
            onNext = IgnoreValueFunction.INSTANCE;
        }
        if ((mask & 2) != 0) {
            onError = ErrorLogFunction.INSTANCE;
        }
        if ((mask & 4) != 0) {
            onComplete = NoOpAction.INSTANCE;
        }
        return subscribeAndDispose(receiver, onNext, onError, onComplete);
    }

    /**
     * Works like subscribeAndDispose, except the stream is first composed with the io-to-main
     * transformer. The source is therefore subscribed on Schedulers.io() and the callbacks run on
     * the Android main thread.
     */
    public static final <T> Disposable subscribeAndDisposeCompose(Observable<T> $this$subscribeAndDisposeCompose, Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter($this$subscribeAndDisposeCompose, "$this$subscribeAndDisposeCompose");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        final Ref.ObjectRef<Disposable> d = new Ref.ObjectRef<>();
        d.element = null;
        Function1 ioToMainTransformer = ioToMainTransformer();
        Object transformer = ioToMainTransformer;
        // ioToMainTransformer returns a static instance, so the non-null branch is taken and the
        // Function1 is wrapped in FunctionObservableTransformer before compose.
        Disposable disposable = d.element = $this$subscribeAndDisposeCompose.compose((ObservableTransformer) (transformer != null ? new FunctionObservableTransformer(ioToMainTransformer) : transformer)).doFinally(new Action() {
            @Override
            public final void run() {
                Disposable current = d.element;
                if (current != null) {
                    current.dispose();
                }
            }
        }).subscribe(new InvokeFunctionConsumer(onNext), new InvokeFunctionConsumer(onError), new InvokeFunctionAction(onComplete));
        Intrinsics.checkNotNullExpressionValue(disposable, "d");
        return disposable;
    }

    /**
     * Uses the same mask bits as subscribeAndDispose$default, filled with the Consumer and
     * Completion singletons, which behave the same way.
     */
    public static Disposable subscribeAndDisposeCompose$default(Observable receiver, Function1 onNext, Function1 onError, Function0 onComplete, int mask, Object marker) {
        if ((mask & 1) != 0) {
            onNext = IgnoreValueConsumer.INSTANCE;
        }
        if ((mask & 2) != 0) {
            onError = ErrorLogConsumer.INSTANCE;
        }
        if ((mask & 4) != 0) {
            onComplete = NoOpCompletion.INSTANCE;
        }
        return subscribeAndDisposeCompose(receiver, onNext, onError, onComplete);
    }

    /**
     * An empty list yields one Unit and completes without calling x. Otherwise the streams are
     * zipped and x receives each tuple as a List before a Unit is emitted. For example, three
     * sources of two items each call x twice with three-element lists and emit two Units.
     */
    public static final <E> Observable<Unit> zipObservableToUnit(List<? extends Observable<E>> $this$zipObservableToUnit, final Function1<? super List<? extends Object>, Unit> x) {
        Observable observable;
        String message;
        Intrinsics.checkNotNullParameter($this$zipObservableToUnit, "$this$zipObservableToUnit");
        Intrinsics.checkNotNullParameter(x, "x");
        if ($this$zipObservableToUnit.isEmpty()) {
            observable = ((Observable) null).just(Unit.INSTANCE);
            message = "Observable.just(this)";
        } else {
            Observable zipped = ((Observable) null).zip($this$zipObservableToUnit, new Function() {
                public final void combine(Object[] it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Arrays.asList wraps the zip array in source order without copying it.
                    x.invoke(Arrays.asList(it));
                }

                @Override
                public Object apply(Object it) {
                    combine((Object[]) it);
                    return Unit.INSTANCE;
                }
            });
            message = "Observable.zip(this) { x.invoke(listOf(it)) }";
            observable = zipped;
        }
        Intrinsics.checkNotNullExpressionValue(observable, message);
        return observable;
    }

    /**
     * Bit 1 replaces x with a callback that ignores the tuple.
     */
    public static Observable zipObservableToUnit$default(List list, Function1 x, int mask, Object marker) {
        if ((mask & 1) != 0) {
            x = IgnoreListFunction.INSTANCE;
        }
        return zipObservableToUnit(list, x);
    }

    /**
     * Both aliases call fromValue, so the value is emitted on each subscription.
     */
    public static final <T> Observable<T> asObservable(T $this$asObservable) {
        return fromValue($this$asObservable);
    }

    public static final <T> Observable<T> toObservable(T $this$toObservable) {
        return fromValue($this$toObservable);
    }

    /**
     * This and the three repeat wrappers below take the same mask as repeat$default and behave the
     * same way.
     */
    public static Observable pollUntil(Observable receiver, Function1 endRepeatIf, long delayMillis, long countLimit, int mask, Object marker) {
        return repeat$default(receiver, endRepeatIf, delayMillis, countLimit, mask, marker);
    }

    public static Observable repeatUntil$default(Observable receiver, Function1 endRepeatIf, long delayMillis, long countLimit, int mask, Object marker) {
        return repeat$default(receiver, endRepeatIf, delayMillis, countLimit, mask, marker);
    }

    /**
     * Forwards to subscribeAndDispose$default with the same mask bits, so no io-to-main scheduling
     * is applied.
     */
    public static Disposable subscribeBy(Observable receiver, Function1 onNext, Function1 onError, Function0 onComplete, int mask, Object marker) {
        return subscribeAndDispose$default(receiver, onNext, onError, onComplete, mask, marker);
    }

    /**
     * The Single becomes an Observable that emits its value and then completes, so onComplete also
     * runs after onSuccess.
     */
    public static Disposable subscribeBy(io.reactivex.Single receiver, Function1 onSuccess, Function1 onError, Function0 onComplete, int mask, Object marker) {
        return subscribeAndDispose$default(receiver.toObservable(), onSuccess, onError, onComplete, mask, marker);
    }

    public static Observable repeatWhile(Observable receiver, Function1 endRepeatIf, long delayMillis, long countLimit, int mask, Object marker) {
        return repeat$default(receiver, endRepeatIf, delayMillis, countLimit, mask, marker);
    }

    public static Observable repeatWhileDefault(Observable receiver, Function1 endRepeatIf, long delayMillis, long countLimit, int mask, Object marker) {
        return repeat$default(receiver, endRepeatIf, delayMillis, countLimit, mask, marker);
    }
}
