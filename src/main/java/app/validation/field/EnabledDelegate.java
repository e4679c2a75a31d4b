/*
 * Observable enabled flag that pushes changes to its field through applyEnabled.
 */
package app.validation.field;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class EnabledDelegate extends ObservableProperty<Boolean> {
    final FieldBase field;
    final Object value;

    public EnabledDelegate(Object value, Object initialValue, FieldBase fieldBase) {
        super((Boolean) initialValue);
        this.value = value;
        this.field = fieldBase;
    }

    @Override
    protected void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        boolean newEnabled = newValue.booleanValue();
        // Only a real change reaches applyEnabled, and read-only data blocks it. The delegate
        // still stores the new value, so a read-only field can hold a flag that never reached the
        // data.
        if ((oldValue.booleanValue() != newEnabled) && !FieldBase.getData(this.field).isReadOnly()) {
            this.field.applyEnabled(newEnabled);
        }
    }
}
