/*
 * Checked exception raised when a string comparison meets null values.
 */
package app.validation;

public final class ComparisonNullException extends Exception {
    public ComparisonNullException() {
        super("We cannot compare null values because any comparison with null should return false");
    }
}
