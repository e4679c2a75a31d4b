package com.alratia.document_manager_core.activity.main;

import io.reactivex.functions.Consumer;

/**
 * Swallows errors, so RxJava does not raise OnErrorNotImplementedException for the subscription.
 */
final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
  public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();
  
  public final void accept(Throwable e) {}
}
