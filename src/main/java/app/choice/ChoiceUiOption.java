/*
 * Holds one option of a choice field: fixed texts and flags, plus a mutable selection, typed
 * content, visibility and availability. Visibility and availability start from initialVisibility
 * and initialAvailability and then change only through the setters, while the initial flags stay
 * fixed. copyWith builds a fresh option from the initial flags, so duplicate() copies the current
 * visibility and availability onto the copy afterwards. Equality and hash use the current
 * visibility and availability and ignore defaultValue, hasCustomName, both initial flags and
 * readOnly.
 */
package app.choice;

import app.validation.FieldData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Option of Choice field
 */
public final class ChoiceUiOption implements FieldData {
  private final boolean otherOption;
  private final String defaultValue;
  private final boolean hasCustomName;
  private final String id;
  private final boolean initialAvailability;
  private final boolean initialVisibility;
  private final String label;
  private final String name;
  private final String placeholder;
  private final String value;
  /**
   * Text entered for this option, updated by the view's watcher; never null.
   */
  private String changedContent;
  private boolean selected;
  private final boolean readOnly;
  /**
   * Current visibility; may differ from initialVisibility after setVisible.
   */
  private boolean visible;
  /**
   * Current availability; may differ from initialAvailability after setEnabled.
   */
  private boolean available;

  public ChoiceUiOption(boolean otherOption, String defaultValue, boolean hasCustomName, String id,
      boolean initialAvailability, boolean initialVisibility, String label, String name,
      String placeholder, String value, String changedContent, boolean selected,
      boolean readOnly) {
    Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(placeholder, "placeholder");
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(changedContent, "changedContent");
    this.otherOption = otherOption;
    this.defaultValue = defaultValue;
    this.hasCustomName = hasCustomName;
    this.id = id;
    this.initialAvailability = initialAvailability;
    this.initialVisibility = initialVisibility;
    this.label = label;
    this.name = name;
    this.placeholder = placeholder;
    this.value = value;
    this.changedContent = changedContent;
    this.selected = selected;
    this.readOnly = readOnly;
    // Live visibility and availability are seeded from the initial flags here and nowhere else.
    this.visible = initialVisibility;
    this.available = initialAvailability;
  }

  // Bits set in the mask mark parameters that take their default value.
  public ChoiceUiOption(boolean otherOption, String defaultValue, boolean hasCustomName,
      String id, boolean initialAvailability, boolean initialVisibility, String label,
      String name, String placeholder, String value, String changedContent, boolean selected,
      boolean readOnly, int mask, DefaultConstructorMarker marker) {
    // Example: mask 16 forces initialAvailability to false, mask 32 forces initialVisibility to
    // false, and mask 1024 makes changedContent equal defaultValue, so a default of "Other" starts
    // the typed text as "Other".
    this(otherOption, defaultValue, hasCustomName, id, (mask & 16) != 0 ? false : initialAvailability,
        (mask & 32) != 0 ? false : initialVisibility, label, name,
        placeholder, value, (mask & 1024) != 0 ? defaultValue : changedContent, selected, readOnly);
  }

  // Bits set in the mask mark parameters that are taken from the given option.
  public static ChoiceUiOption copyWith$default(ChoiceUiOption choiceUiOption,
      boolean otherOption, String defaultValue, boolean hasCustomName, String id,
      boolean initialAvailability, boolean initialVisibility, String label,
      String name, String placeholder, String value, String changedContent, boolean selected,
      boolean readOnly, int mask, Object handler) {
    // Example: mask 8191 sets all thirteen bits from 1 to 4096, so every argument comes from the
    // given option and the passed placeholders are ignored. The id is read through getKey() and
    // readOnly through isReadOnly().
    return choiceUiOption.copyWith((mask & 1) != 0 ? choiceUiOption.otherOption : otherOption,
        (mask & 2) != 0 ? choiceUiOption.defaultValue : defaultValue,
        (mask & 4) != 0 ? choiceUiOption.hasCustomName : hasCustomName,
        (mask & 8) != 0 ? choiceUiOption.getKey() : id,
        (mask & 16) != 0 ? choiceUiOption.initialAvailability : initialAvailability,
        (mask & 32) != 0 ? choiceUiOption.initialVisibility : initialVisibility,
        (mask & 64) != 0 ? choiceUiOption.label : label,
        (mask & 128) != 0 ? choiceUiOption.name : name,
        (mask & 256) != 0 ? choiceUiOption.placeholder : placeholder,
        (mask & 512) != 0 ? choiceUiOption.value : value,
        (mask & 1024) != 0 ? choiceUiOption.changedContent : changedContent,
        (mask & 2048) != 0 ? choiceUiOption.selected : selected,
        (mask & 4096) != 0 ? choiceUiOption.isReadOnly() : readOnly);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Changes only the live availability; initialAvailability keeps its constructor value.
    this.available = enabled;
  }

  @Override
  public boolean isVisible() {
    return this.visible;
  }

  @Override
  public boolean isReadOnly() {
    return this.readOnly;
  }

  @Override
  public String getKey() {
    return this.id;
  }

  @Override
  public boolean isEnabledValue() {
    // Reports the selection flag, not availability; availability comes from isEnabled().
    return this.selected;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ChoiceUiOption)) {
      return false;
    }
    // Compares otherOption, key, label, name, placeholder, value, changedContent, selected, live
    // visibility and live availability; this is the same set that hashCode uses, which keeps equal
    // options hashing equally.
    return this.otherOption == ((ChoiceUiOption) obj).otherOption && Intrinsics.areEqual(getKey(),
        ((ChoiceUiOption) obj).getKey())
        && Intrinsics.areEqual(this.label, ((ChoiceUiOption) obj).label) && Intrinsics.areEqual(this.name,
        ((ChoiceUiOption) obj).name) && Intrinsics.areEqual(this.placeholder,
        ((ChoiceUiOption) obj).placeholder) && Intrinsics.areEqual(this.value,
        ((ChoiceUiOption) obj).value) && Intrinsics.areEqual(this.changedContent,
        ((ChoiceUiOption) obj).changedContent) && this.selected == ((ChoiceUiOption) obj).selected
        && isOptionVisible() == ((ChoiceUiOption) obj).isOptionVisible()
        && isAvailable() == ((ChoiceUiOption) obj).isAvailable();
  }

  @Override
  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  @Override
  public boolean isEnabled() {
    return this.available;
  }

  public final ChoiceUiOption copyWith(boolean otherOption, String defaultValue, boolean hasCustomName,
      String id, boolean initialAvailability, boolean initialVisibility, String label, String name,
      String placeholder, String value, String changedContent, boolean selected, boolean readOnly) {
    Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(placeholder, "placeholder");
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(changedContent, "changedContent");
    // The new option's live visibility and availability come from the initial flags passed in, not
    // from this option's current state.
    return new ChoiceUiOption(otherOption, defaultValue, hasCustomName, id, initialAvailability,
        initialVisibility, label, name, placeholder, value, changedContent, selected, readOnly);
  }

  @Override
  public int hashCode() {
    // Folds the fields in a fixed order with multiplier 31: otherOption, key, availability,
    // visibility, label, name, placeholder, value, changedContent, then selected.
    return ((((((((Boolean.hashCode(this.otherOption) * 31 + getKey().hashCode()) * 31
        + Boolean.hashCode(isAvailable())) * 31
        + Boolean.hashCode(isOptionVisible())) * 31
        + this.label.hashCode()) * 31
        + this.name.hashCode()) * 31
        + this.placeholder.hashCode()) * 31
        + this.value.hashCode()) * 31
        + this.changedContent.hashCode()) * 31
        + Boolean.hashCode(this.selected);
  }

  public final ChoiceUiOption duplicate() {
    // Mask 8191 takes every field from this option, and the new object is independent, so later
    // edits to selection or typed text on one option do not reach the other.
    ChoiceUiOption copy = copyWith$default(this, false, null, false,
        null, false, false, null, null, null, null, null, false, false, 8191, null);
    // The copy's visibility and availability are reset to the initial flags by the constructor, so
    // the live values are copied over here.
    copy.setEnabled(isEnabled());
    copy.setVisible(isVisible());
    return copy;
  }

  public final String getChangedContent() {
    return this.changedContent;
  }

  public final String getDefaultValue() {
    return this.defaultValue;
  }

  public final String getLabel() {
    return this.label;
  }

  public final String getName() {
    return this.name;
  }

  public final String getPlaceholder() {
    return this.placeholder;
  }

  public final boolean isAvailable() {
    // Same value as isEnabled(); both read the live availability.
    return isEnabled();
  }

  public final boolean isOtherOption() {
    return this.otherOption;
  }

  public final boolean isSelected() {
    return this.selected;
  }

  public final boolean isOptionVisible() {
    // Same value as isVisible(); both read the live visibility.
    return isVisible();
  }

  public final void setChangedContent(String changedContent) {
    // Rejects null so that changedContent stays non-null for equals, hashCode and the view.
    Intrinsics.checkNotNullParameter(changedContent, "<set-?>");
    this.changedContent = changedContent;
  }

  public final void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override
  public String toString() {
    // Lists the initial flags and readOnly, but not the live visibility or availability that
    // equals compares.
    StringBuilder p = new StringBuilder("ChoiceUiOption(isOtherOption=");
    p.append(this.otherOption);
    p.append(", defaultValue=");
    p.append(this.defaultValue);
    p.append(", hasCustomName=");
    p.append(this.hasCustomName);
    p.append(", id=");
    p.append(getKey());
    p.append(", initialAvailability=");
    p.append(this.initialAvailability);
    p.append(", initialVisibility=");
    p.append(this.initialVisibility);
    p.append(", label=");
    p.append(this.label);
    p.append(", name=");
    p.append(this.name);
    p.append(", placeholder=");
    p.append(this.placeholder);
    p.append(", value=");
    p.append(this.value);
    p.append(", changedContent=");
    p.append(this.changedContent);
    p.append(", isSelected=");
    p.append(this.selected);
    p.append(", isReadOnly=");
    p.append(isReadOnly());
    p.append(")");
    return p.toString();
  }
}
