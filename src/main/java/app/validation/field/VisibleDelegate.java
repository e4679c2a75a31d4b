/*
 * Observable visible flag that pushes changes to its field through applyVisible.
 */
package app.validation.field;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class VisibleDelegate extends ObservableProperty<Boolean> {
    final FieldBase field;
    final Object value;

    public VisibleDelegate(Object value, Object initialValue, FieldBase fieldBase) {
        super((Boolean) initialValue);
        this.value = value;
        this.field = fieldBase;
    }

    @Override
    protected void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        boolean newVisible = newValue.booleanValue();
        // Only a real change is applied, so setting the same visibility twice calls applyVisible
        // once. Unlike the enabled delegate, read-only data does not block it.
        if (oldValue.booleanValue() != newVisible) {
            this.field.applyVisible(newVisible);
        }
    }
}
