package com.alratia.document_manager_core.activity.main;

import app.navigation.NavigationResult;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function1 for flatMap. The function must return an ObservableSource, or the cast
 * throws ClassCastException.
 */
final class StatusResultMapper<T, R> implements Function<ValidationStatusResult, ObservableSource<? extends NavigationResult>> {
  final Function1 function;
  
  StatusResultMapper(Function1 function) {
    this.function = function;
  }
  
  public final ObservableSource<NavigationResult> apply(ValidationStatusResult statusResult) {
    Intrinsics.checkNotNullParameter(statusResult, "statusResult");
    return (ObservableSource<NavigationResult>)function.invoke(statusResult);
  }
}
