/*
 * Adapts a Kotlin Function1 to the RxJava Function that flatMap expects: it null-checks the
 * UserSlate and returns the Observable the wrapped mapper builds, cast to ObservableSource.
 */
package com.alratia.document_manager_core.activity.main;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class UserSlateFlatMapper<T, R> implements Function<UserSlate, ObservableSource<? extends RevisionDocuments>> {
  final Function1 mapper;

  UserSlateFlatMapper(Function1 mapper) {
    this.mapper = mapper;
  }

  @Override
  public final ObservableSource<? extends RevisionDocuments> apply(UserSlate userSlate) {
    Intrinsics.checkNotNullParameter(userSlate, "userSlate");
    return (ObservableSource) mapper.invoke(userSlate);
  }
}
