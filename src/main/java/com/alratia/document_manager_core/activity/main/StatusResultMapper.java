package com.alratia.document_manager_core.activity.main;

import app.common.interfaces.DmResult;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function1 for flatMap. The function must return an ObservableSource, or the cast
 * throws ClassCastException.
 */
final class StatusResultMapper<T, R> implements Function<ValidationStatusResult, ObservableSource<? extends DmResult>> {
  final Function1 function;
  
  StatusResultMapper(Function1 function) {
    this.function = function;
  }
  
  public final ObservableSource<DmResult> apply(ValidationStatusResult statusResult) {
    Intrinsics.checkNotNullParameter(statusResult, "statusResult");
    return (ObservableSource<DmResult>)function.invoke(statusResult);
  }
}
