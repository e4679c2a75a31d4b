/*
 * Generic over the route type, so each implementation fixes which routes it accepts.
 */
package app.ui.fragment;

import androidx.fragment.app.FragmentManager;

/**
 * Shows the screen of a route in the given fragment manager.
 */
public interface ModeRenderer<R> {
    void render(R route, FragmentManager fragmentManager);
}
