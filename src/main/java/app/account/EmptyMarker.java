/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package app.account;

public class EmptyMarker {
}
