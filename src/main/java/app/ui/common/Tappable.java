/*
 * Single-method contract for an object that reacts to a tap.
 */
package app.ui.common;

public interface Tappable {
    void onTap();
}
