package com.alratia.document_manager_core.activity.main;

import app.common.interfaces.DmResult;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the Boolean; any value becomes Success with the first flag true and the second at its
 * default.
 */
final class SuccessResultMapper<T, R> implements Function<Boolean, DmResult> {
  public static final SuccessResultMapper instance = new SuccessResultMapper();
  
  public final DmResult apply(Boolean it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new DmResult.Success(true, false, 2, null);
  }
}
