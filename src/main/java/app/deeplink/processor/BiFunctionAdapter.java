/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction, so apply just forwards both
 * arguments to invoke and returns its result unchanged.
 */
package app.deeplink.processor;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.functions.Function2;

final class BiFunctionAdapter implements BiFunction {

  private final Function2 function;

  BiFunctionAdapter(Function2 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object t1, Object t2) {
    return function.invoke(t1, t2);
  }
}
