package com.alratia.document_manager_core.activity.main;

import app.navigation.NavigationResult;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an error into a Failure value with its flag true, so onErrorReturn ends the stream
 * normally.
 */
final class ErrorResultMapper<T, R> implements Function<Throwable, NavigationResult> {
  public static final ErrorResultMapper instance = new ErrorResultMapper();
  
  public final NavigationResult apply(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new NavigationResult.Failure(it, true);
  }
}
