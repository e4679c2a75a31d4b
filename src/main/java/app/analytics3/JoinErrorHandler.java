/*
 * Recovery step for the join call. A ResourceLimitException becomes a single Unit, so the
 * subdomain switch that follows still runs. Any other error is re-emitted unchanged and ends the
 * stream.
 */
package app.analytics3;

import app.api.error.ResourceLimitException;

import io.reactivex.ObservableSource;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.Unit;

final class JoinErrorHandler<T, R> implements Function<Throwable, ObservableSource<? extends Unit>> {
   public static final JoinErrorHandler INSTANCE = new JoinErrorHandler();

   @Override
   public final ObservableSource<? extends Unit> apply(Throwable e) {
      Observable result;
      if(e instanceof ResourceLimitException) {
         result = Observable.just(Unit.INSTANCE);
      } else {
         result = Observable.error(e);
      }

      return result;
   }
}
