/*
 * An empty interface with no members, so implementing it adds only a type and no behavior.
 */
package app.core.ui;

public interface ActivityContract {
}
