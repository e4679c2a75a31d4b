package com.alratia.document_manager_core.activity.main;

import app.navigation.NavigationResult;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the Boolean; any value becomes Success with the first flag true and the second at its
 * default.
 */
final class SuccessResultMapper<T, R> implements Function<Boolean, NavigationResult> {
  public static final SuccessResultMapper instance = new SuccessResultMapper();
  
  public final NavigationResult apply(Boolean it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new NavigationResult.Success(true, false, 2, null);
  }
}
