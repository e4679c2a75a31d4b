/*
 * Wraps a FieldData, caching its key and tracking visible and enabled flags through observable
 * delegates seeded from the data. setVisible and setEnabled write to the delegates, which call
 * applyVisible or applyEnabled only on a change, and those write back to the data. Subclasses can
 * override the apply methods or hasValue.
 */
package app.validation.field;

import app.validation.FieldData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class FieldBase {
    /**
     * Property references passed to the delegates: index 0 is isVisible and index 1 is isEnabled,
     * matching the setters below.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(FieldBase.class, "isVisible", "isVisible()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(FieldBase.class, "isEnabled", "isEnabled()Z", 0))};
    private final FieldData data;
    private final ReadWriteProperty<Object, Boolean> enabledProperty;
    private final String key;
    private final ReadWriteProperty<Object, Boolean> visibleProperty;

    public FieldBase(FieldData fieldData) {
        Intrinsics.checkNotNullParameter(fieldData, "data");
        this.data = fieldData;
        this.key = fieldData.getKey();
        Delegates delegates = Delegates.INSTANCE;
        // Because the delegates are seeded from the data, setting a flag to its current value
        // triggers no apply call.
        Boolean visible = fieldData.isVisible();
        this.visibleProperty = new VisibleDelegate(visible, visible, this);
        Boolean enabled = fieldData.isEnabled();
        this.enabledProperty = new EnabledDelegate(enabled, enabled, this);
    }

    public static final FieldData getData(FieldBase fieldBase) {
        return fieldBase.data;
    }

    public String getKey() {
        return this.key;
    }

    public boolean hasValue() {
        return false;
    }

    /**
     * Reads isEnabledValue from the data, not the delegate's tracked flag.
     */
    public boolean isDataEnabled() {
        return this.data.isEnabledValue();
    }

    public final void setEnabled(boolean enabled) {
        this.enabledProperty.setValue(this, $$delegatedProperties[1], enabled);
    }

    public final void setVisible(boolean visible) {
        this.visibleProperty.setValue(this, $$delegatedProperties[0], visible);
    }

    protected void applyEnabled(boolean enabled) {
        this.data.setEnabled(enabled);
    }

    protected void applyVisible(boolean visible) {
        this.data.setVisible(visible);
    }
}
