/*
 * Field state contract: key, flags and setters that field wrappers read and write.
 */
package app.validation;

public interface FieldData {
    String getKey();

    boolean isEnabled();

    boolean isEnabledValue();

    boolean isReadOnly();

    boolean isVisible();

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);
}
