/*
 * Defines three singleton kinds of choice, each with a fixed integer read by getKind(): multiple
 * is 3, single is 4 and other is 5. ChoiceView picks its row layout by testing these singletons'
 * classes.
 */
package app.choice;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ChoiceType {
  /**
   * Set once by the subclass constructor and never changed.
   */
  private final int kind;

  private ChoiceType(int kind) {
    this.kind = kind;
  }

  public ChoiceType(int kind, DefaultConstructorMarker marker) {
    this(kind);
  }

  public final int getKind() {
    return this.kind;
  }

  public static final class ChoiceTypeMultiple extends ChoiceType {
    public static final ChoiceTypeMultiple INSTANCE = new ChoiceTypeMultiple();

    private ChoiceTypeMultiple() {
      super(3, null);
    }
  }

  public static final class ChoiceTypeOther extends ChoiceType {
    public static final ChoiceTypeOther INSTANCE = new ChoiceTypeOther();

    private ChoiceTypeOther() {
      super(5, null);
    }
  }

  public static final class ChoiceTypeSingle extends ChoiceType {
    public static final ChoiceTypeSingle INSTANCE = new ChoiceTypeSingle();

    private ChoiceTypeSingle() {
      super(4, null);
    }
  }
}
