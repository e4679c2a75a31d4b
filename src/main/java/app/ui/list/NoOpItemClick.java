/*
 * Shared one-argument callback that ignores the item it gets and returns Unit; ListAdapter uses it
 * as the click listener until setClickListener replaces it.
 */
package app.ui.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpItemClick extends Lambda implements Function1 {
  public static final NoOpItemClick instance = new NoOpItemClick();

  NoOpItemClick() {
    super(1);
  }

  public final void onItemClick(Object item) {
  }

  @Override
  public Object invoke(Object defaultItem) {
    onItemClick(defaultItem);
    return Unit.INSTANCE;
  }
}
